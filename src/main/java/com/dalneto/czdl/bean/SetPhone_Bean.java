/*
 * Wraps a request as a serviceCode plus a nested DataBean of userGuid, userMobile, userYzm and
 * consNo, all Strings stored and returned exactly as set.
 */
package com.dalneto.czdl.bean;

public class SetPhone_Bean {

    private String serviceCode;
    /**
     * Null until setData is called; the setter keeps the caller's DataBean reference rather than a
     * copy.
     */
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

        private String userGuid;
        private String userMobile;
        private String userYzm;
        /**
         * consNo travels in the same DataBean as the user fields, but nothing here ties it to
         * userGuid or userMobile.
         */
        private String consNo;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserYzm() {
            return userYzm;
        }

        public void setUserYzm(String userYzm) {
            this.userYzm = userYzm;
        }

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }
    }
}
