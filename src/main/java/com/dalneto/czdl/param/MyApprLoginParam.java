/*
 * Envelope of a serviceCode and a nested DataBean with userNo, password and userGuid, all plain
 * strings without validation.
 */
package com.dalneto.czdl.param;

/**
 * Request envelope for the staff login of the approval screens.
 */
public class MyApprLoginParam {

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

    /**
     * Static nested; unset fields read back as null.
     */
    public static class DataBean {

        private String userNo;
        /**
         * Held exactly as the caller sets it; the bean applies no transformation, so getPassword
         * returns whatever form was stored.
         */
        private String password;
        private String userGuid;

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }
    }
}
