/*
 * Request envelope that pairs a serviceCode text with a DataBean payload of account and
 * verification fields. The sample shows serviceCode FINDCONS_UP with only userPass and
 * verifiedCode filled, so the other fields stay null unless set. Neither class implements
 * Serializable, so ObjectOutputStream rejects them with NotSerializableException.
 */
package com.dalneto.czdl.bean;

/**
 * 类说明：Forget_Bean
 */

public class Forget_Bean {


    /**
     * serviceCode : FINDCONS_UP
     * data : {"userPass":"123456","verifiedCode":"654321"}
     */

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
     * Holds both userPass and newPassWord, and both mobileNumber and userMobile; nothing here
     * picks or checks one field of each pair, so the caller decides which ones a request fills.
     */
    public static class DataBean {
        /**
         * userPass : 123456
         * verifiedCode : 654321
         */
        private String userGuid;
        private String mobileNumber;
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
        public String getMobileNumber() {
            return mobileNumber;
        }
        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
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
        public String getUserMobile(){
            return userMobile;
        }
        public void setUserMobile(String userMobile){
            this.userMobile = userMobile;
        }
    }
}
