package com.dalneto.czdl.bean;

/**
 * Request envelope for real-name authentication.
 */
public class shimingRenzhengBean {

    private String serviceCode;
    private Data data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String authCode;
        private String authName;
        private String authSfficaceDate;
        private String authType;
        private String userGuid;

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public String getAuthSfficaceDate() {
            return authSfficaceDate;
        }

        public void setAuthSfficaceDate(String authSfficaceDate) {
            this.authSfficaceDate = authSfficaceDate;
        }

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }
    }
}
