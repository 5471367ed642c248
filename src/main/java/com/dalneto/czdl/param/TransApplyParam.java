/*
 * Envelope of a serviceCode and a nested DataBean of six strings: userGuid, mainConsName, consNo,
 * elecAddr, merchantName and phoneNumber. The class only stores them; it does not check that
 * consNo or phoneNumber are well formed or that any field is present, so callers must fill every
 * field the receiving side expects before passing the object on.
 */
package com.dalneto.czdl.param;

/**
 * Request envelope for a transfer-supply application: the supplying user not found by the search
 * (name, account number, address) and the applicant (merchant name, stored phone).
 */
public class TransApplyParam {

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
     * Static nested; its field names overlap TransCodeParam.DataBean (userGuid, consNo, elecAddr,
     * mainConsName, merchantName, phoneNumber), but the two classes share no type, so values must
     * be copied field by field between them.
     */
    public static class DataBean {

        private String userGuid;
        private String mainConsName;
        private String consNo;
        private String elecAddr;
        private String merchantName;
        private String phoneNumber;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getMainConsName() {
            return mainConsName;
        }

        public void setMainConsName(String mainConsName) {
            this.mainConsName = mainConsName;
        }

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }

        public String getElecAddr() {
            return elecAddr;
        }

        public void setElecAddr(String elecAddr) {
            this.elecAddr = elecAddr;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
