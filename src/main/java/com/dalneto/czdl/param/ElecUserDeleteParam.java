/*
 * Request body in the serviceCode plus data envelope. It has the same DataBean shape as the add
 * request: an account number and the user guid, both plain strings that stay null until set.
 */
package com.dalneto.czdl.param;

/**
 * Request envelope for removing an account from the pay list.
 */
public class ElecUserDeleteParam {

    private String serviceCode;
    private DataBean data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Account number string with no format check here. Whichever value the caller sets is the
         * one sent.
         */
        private String consNo;
        private String userGuid;

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }
    }
}
