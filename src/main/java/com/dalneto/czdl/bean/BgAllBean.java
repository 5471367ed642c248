package com.dalneto.czdl.bean;

import java.util.List;

/**
 * Request envelope for a change application; Data holds the form and its uploaded files.
 */
public class BgAllBean {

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

        private String userGuid;
        private String appTypeCode;
        private String appTypeName;
        private String applicantStatus;
        private String proName;
        private String proCertNo;
        private String proMobile;
        private String proType;
        private String proIdcardType;
        private String companyType;
        private String contactName;
        private String mobile;
        private String consNo;
        private String consName;
        private String elecAddr;
        private String orgnRunCap;
        private String capRunCap;
        private String tRunCap;
        private String changeRunCap;
        private String applyResumeCap;
        private String bgnDate;
        private String endDate;
        private String applyRemark;
        private String acceptTime;
        private String addBillType;
        private String vatName;
        private String usci;
        private String bankName;
        private String bankCode;
        private String bankAcct;
        private String regAddr;
        private String taxpayerTel;
        private String effectDate;
        private List<AppDataListss> appDataListss;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getAppTypeCode() {
            return appTypeCode;
        }

        public void setAppTypeCode(String appTypeCode) {
            this.appTypeCode = appTypeCode;
        }

        public String getAppTypeName() {
            return appTypeName;
        }

        public void setAppTypeName(String appTypeName) {
            this.appTypeName = appTypeName;
        }

        public String getApplicantStatus() {
            return applicantStatus;
        }

        public void setApplicantStatus(String applicantStatus) {
            this.applicantStatus = applicantStatus;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getProCertNo() {
            return proCertNo;
        }

        public void setProCertNo(String proCertNo) {
            this.proCertNo = proCertNo;
        }

        public String getProMobile() {
            return proMobile;
        }

        public void setProMobile(String proMobile) {
            this.proMobile = proMobile;
        }

        public String getProType() {
            return proType;
        }

        public void setProType(String proType) {
            this.proType = proType;
        }

        public String getProIdcardType() {
            return proIdcardType;
        }

        public void setProIdcardType(String proIdcardType) {
            this.proIdcardType = proIdcardType;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }

        public String getConsName() {
            return consName;
        }

        public void setConsName(String consName) {
            this.consName = consName;
        }

        public String getElecAddr() {
            return elecAddr;
        }

        public void setElecAddr(String elecAddr) {
            this.elecAddr = elecAddr;
        }

        public String getOrgnRunCap() {
            return orgnRunCap;
        }

        public void setOrgnRunCap(String orgnRunCap) {
            this.orgnRunCap = orgnRunCap;
        }

        public String getCapRunCap() {
            return capRunCap;
        }

        public void setCapRunCap(String capRunCap) {
            this.capRunCap = capRunCap;
        }

        public String gettRunCap() {
            return tRunCap;
        }

        public void settRunCap(String tRunCap) {
            this.tRunCap = tRunCap;
        }

        public String getChangeRunCap() {
            return changeRunCap;
        }

        public void setChangeRunCap(String changeRunCap) {
            this.changeRunCap = changeRunCap;
        }

        public String getApplyResumeCap() {
            return applyResumeCap;
        }

        public void setApplyResumeCap(String applyResumeCap) {
            this.applyResumeCap = applyResumeCap;
        }

        public String getBgnDate() {
            return bgnDate;
        }

        public void setBgnDate(String bgnDate) {
            this.bgnDate = bgnDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public void setApplyRemark(String applyRemark) {
            this.applyRemark = applyRemark;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getAddBillType() {
            return addBillType;
        }

        public void setAddBillType(String addBillType) {
            this.addBillType = addBillType;
        }

        public String getVatName() {
            return vatName;
        }

        public void setVatName(String vatName) {
            this.vatName = vatName;
        }

        public String getUsci() {
            return usci;
        }

        public void setUsci(String usci) {
            this.usci = usci;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankAcct() {
            return bankAcct;
        }

        public void setBankAcct(String bankAcct) {
            this.bankAcct = bankAcct;
        }

        public String getRegAddr() {
            return regAddr;
        }

        public void setRegAddr(String regAddr) {
            this.regAddr = regAddr;
        }

        public String getTaxpayerTel() {
            return taxpayerTel;
        }

        public void setTaxpayerTel(String taxpayerTel) {
            this.taxpayerTel = taxpayerTel;
        }

        public String getEffectDate() {
            return effectDate;
        }

        public void setEffectDate(String effectDate) {
            this.effectDate = effectDate;
        }

        public List<AppDataListss> getAppDataListss() {
            return appDataListss;
        }

        public void setAppDataListss(List<AppDataListss> appDataListss) {
            this.appDataListss = appDataListss;
        }
    }

    public static class AppDataListss {

        private String fileId;
        private String fileemploi;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileemploi() {
            return fileemploi;
        }

        public void setFileemploi(String fileemploi) {
            this.fileemploi = fileemploi;
        }
    }
}
