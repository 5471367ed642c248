/*
 * Builds the request body for changing the user's nickname. The service code picks the operation,
 * and the payload holds the user's GUID with the new nickname. Both payload fields start null, and
 * nothing here checks the nickname's length or content.
 */
package com.dalneto.czdl.bean;

/**
 * Request envelope for changing the nickname.
 */
public class NickNameBean {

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

        private String userGuid;
        private String userNickName;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }
    }
}
