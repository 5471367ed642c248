/*
 * Envelope of a serviceCode and a nested DataBean of ten strings: the six identity fields also
 * found in TransApplyParam.DataBean, plus merchantAddress, queryMonth, personalPower and
 * energyCharge. Everything, including the month and the two numeric-looking values, is kept as a
 * String, so no parsing, rounding or range check happens here.
 */
package com.dalneto.czdl.param;

/**
 * Request envelope for creating a transfer-supply code record.
 */
public class TransCodeParam {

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
     * Static nested and separate from TransApplyParam.DataBean, so building one from the other
     * means copying each shared field explicitly.
     */
    public static class DataBean {

        private String userGuid;
        private String consNo;
        private String elecAddr;
        private String mainConsName;
        private String merchantName;
        private String merchantAddress;
        private String phoneNumber;
        /**
         * Stored as text with no pattern enforced; a caller that needs a particular month format
         * must produce it before calling setQueryMonth.
         */
        private String queryMonth;
        /**
         * Kept as text, like energyCharge below; any arithmetic on either needs the reader to
         * parse it and to handle null or non-numeric values itself.
         */
        private String personalPower;
        private String energyCharge;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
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

        public String getMainConsName() {
            return mainConsName;
        }

        public void setMainConsName(String mainConsName) {
            this.mainConsName = mainConsName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getQueryMonth() {
            return queryMonth;
        }

        public void setQueryMonth(String queryMonth) {
            this.queryMonth = queryMonth;
        }

        public String getPersonalPower() {
            return personalPower;
        }

        public void setPersonalPower(String personalPower) {
            this.personalPower = personalPower;
        }

        public String getEnergyCharge() {
            return energyCharge;
        }

        public void setEnergyCharge(String energyCharge) {
            this.energyCharge = energyCharge;
        }
    }
}
