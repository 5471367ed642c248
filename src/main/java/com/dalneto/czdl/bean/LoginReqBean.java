/*
 * Request envelope of a serviceCode text and a LoginDate payload; both levels implement
 * Serializable. The sample uses serviceCode LOGIN_UP with userPassWord, userYzm and phoneType,
 * leaving mobileNumber and userMobile null unless a caller sets them.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

/**
 * 类说明：LoginReqBean
 */

public class LoginReqBean implements Serializable{


    /**
     * serviceCode : LOGIN_UP
     * data : {"userPassWord":"123456","userYzm":"887801","phoneType":"Android"}
     */

    private String serviceCode;
    private LoginDate data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public LoginDate getData() {
        return data;
    }

    public void setData(LoginDate data) {
        this.data = data;
    }

    /**
     * Carries two phone-number fields, mobileNumber and userMobile; nothing here fills one from
     * the other, so the caller sets whichever one the request needs.
     */
    public static class LoginDate implements Serializable{
        /**
         * userPassWord : 123456
         * userYzm : 887801
         * phoneType : Android
         */

        private String mobileNumber;
        private String userPassWord;
        private String userMobile;
        private String userYzm;
        /**
         * Free text, Android in the sample; no values are checked.
         */
        private String phoneType;
        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public String getUserPassWord() {
            return userPassWord;
        }

        public void setUserPassWord(String userPassWord) {
            this.userPassWord = userPassWord;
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

        public String getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }
    }
}
