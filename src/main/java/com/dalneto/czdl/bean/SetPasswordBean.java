/*
 * Wraps a password request as a serviceCode String plus a nested DataBean holding userGuid,
 * verifiedCode, userPass, newPassWord and userMobile; each accessor stores or returns its value
 * unchanged.
 */
package com.dalneto.czdl.bean;

public class SetPasswordBean {

    private String serviceCode;
    /**
     * Null until setData runs; getData returns the stored DataBean itself, so setting fields
     * through it changes this request.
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
        /**
         * userMobile : 用户手机号
         */

        private String userGuid;
        /**
         * The fields are not checked against each other, so for example a newPassWord equal to
         * userPass, or a null verifiedCode, is kept as given.
         */
        private String verifiedCode;
        private String userPass;
        private String newPassWord;
        private String userMobile;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getVerifiedCode() {
            return verifiedCode;
        }

        public void setVerifiedCode(String verifiedCode) {
            this.verifiedCode = verifiedCode;
        }

        public String getUserPass() {
            return userPass;
        }

        public void setUserPass(String userPass) {
            this.userPass = userPass;
        }

        public String getNewPassWord() {
            return newPassWord;
        }

        public void setNewPassWord(String newPassWord) {
            this.newPassWord = newPassWord;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }
    }
}
