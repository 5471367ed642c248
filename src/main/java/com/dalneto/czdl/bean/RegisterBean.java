/*
 * Carries a registration request: a serviceCode String and a nested DataBean with the user's
 * fields. Callers build a DataBean, attach it with setData and set serviceCode in either order;
 * every accessor only stores or returns the reference it is given, with no checks.
 */
package com.dalneto.czdl.bean;

public class RegisterBean {

    private String serviceCode;
    /**
     * Null until setData is called, so reading a field through getData() on a fresh bean throws
     * NullPointerException.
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
        private String userYzm;
        private String logonPwd;
        private String phoneType;

        /**
         * invitationCode is kept apart from the four fields above and, like them, may be left
         * null.
         */
        private String invitationCode;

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

        public String getLogonPwd() {
            return logonPwd;
        }

        public void setLogonPwd(String logonPwd) {
            this.logonPwd = logonPwd;
        }

        public String getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }
    }
}
