/*
 * Holds the request for an account call: a service code plus a nested data object carrying a
 * mobile number, user GUID, password and userYzm, all read and written through plain getters and
 * setters. No field is checked or defaulted, so anything the caller leaves unset stays null.
 */
package com.dalneto.czdl.param;

public class AccLogoutParam {

    private String serviceCode;
    /**
     * The nested payload stays null until setData is called, so callers must build and attach a
     * DataBean themselves.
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
        private String userMobile;
        private String userGuid;
        private String passWord;
        private String userYzm;

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public String getUserYzm() {
            return userYzm;
        }

        public void setUserYzm(String userYzm) {
            this.userYzm = userYzm;
        }
    }
}
