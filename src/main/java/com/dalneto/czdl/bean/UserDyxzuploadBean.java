/*
 * Request model whose outer class carries userGuid, appTypeCode and appTypeName next to one Data
 * record of fourteen string fields. Each accessor only reads or writes one field, so every value
 * stays null until set and none is checked. Unlike GyUploadBean and ImagePostBean, neither class
 * here implements Serializable and there is no serviceCode field. Instances therefore cannot be
 * written with Java serialization or passed where a Serializable is required.
 */
package com.dalneto.czdl.bean;

public class UserDyxzuploadBean {

    /**
     * These three fields live on the outer object here, while GyUploadBean and ImagePostBean keep
     * same-named fields inside their data record, so mapping between the beans moves them up or
     * down a level.
     */
    private String userGuid;
    private String appTypeCode;
    private String appTypeName;
    /**
     * Null until setData runs, so a getData().getX() call made before then throws
     * NullPointerException.
     */
    private Data data;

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

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Has no contactName, countyCode, certEffectDate, certExpireDate or file list. The contact
     * name is held in dyContactName instead, which a mapper writes under a different key from the
     * contactName used by the other beans' records.
     */
    public static class Data {

        private String acceptTime;
        private String proIdcardType;
        private String proName;
        private String proCertNo;
        private String proMobile;
        private String cap;

        private String orgNo;
        private String elecArea;
        private String elecAddr;
        private String serviceTimeQuantum;

        private String proType;
        private String applicantStatus;
        private String mobile;
        /**
         * This is the only field in Data without a same-named field in ImagePostBean.PostInfoData.
         */
        private String dyContactName;

        public String getOrgNo() {
            return orgNo;
        }

        public void setOrgNo(String orgNo) {
            this.orgNo = orgNo;
        }

        public String getElecArea() {
            return elecArea;
        }

        public void setElecArea(String elecArea) {
            this.elecArea = elecArea;
        }

        public String getElecAddr() {
            return elecAddr;
        }

        public void setElecAddr(String elecAddr) {
            this.elecAddr = elecAddr;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getCap() {
            return cap;
        }

        public void setCap(String cap) {
            this.cap = cap;
        }

        public String getProType() {
            return proType;
        }

        public void setProType(String proType) {
            this.proType = proType;
        }

        public String getApplicantStatus() {
            return applicantStatus;
        }

        public void setApplicantStatus(String applicantStatus) {
            this.applicantStatus = applicantStatus;
        }

        public String getProIdcardType() {
            return proIdcardType;
        }

        public void setProIdcardType(String proIdcardType) {
            this.proIdcardType = proIdcardType;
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

        public String getDyContactName() {
            return dyContactName;
        }

        public void setDyContactName(String dyContactName) {
            this.dyContactName = dyContactName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getServiceTimeQuantum() {
            return serviceTimeQuantum;
        }

        public void setServiceTimeQuantum(String serviceTimeQuantum) {
            this.serviceTimeQuantum = serviceTimeQuantum;
        }
    }


}
