/*
 * Request model holding a serviceCode string and one PostInfoData record. That record holds twenty
 * string fields and a list of AppDataListss entries, each pairing a fileId with a fileEmploi.
 * Accessors only read or write their own field, so values are never checked, and every field, the
 * list included, stays null until set. Unlike GyUploadBean, the outer class has no image-path
 * list, and its record adds orgNo while leaving out fields such as legalRerson, companyName,
 * bankAcct, taxpayerTel and effectDate.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no serialVersionUID, so the JVM derives one from the class shape.
 * Adding or renaming a field in any of these classes changes that class's derived ID, and older
 * serialized instances of it no longer load.
 */
public class ImagePostBean implements Serializable {

    private String serviceCode;

    /**
     * Named data with type PostInfoData, so a field- or getter-based mapper writes it under the
     * key data, the same key GyUploadBean uses for its Data record.
     */
    private PostInfoData data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public PostInfoData getData() {
        return data;
    }

    public void setData(PostInfoData data) {
        this.data = data;
    }

    public static class PostInfoData implements Serializable {

        private String acceptTime;
        private String proIdcardType;
        private String proName;
        private String proCertNo;
        private String proMobile;
        private String contactName;
        private String countyCode;
        private String certEffectDate;
        private String certExpireDate;

        private String appTypeCode;
        private String appTypeName;
        /**
         * Present here and in UserDyxzuploadBean.Data but not in GyUploadBean.Data, so copying
         * this record into GyUploadBean drops it.
         */
        private String orgNo;
        private String elecArea;
        private String elecAddr;
        private String serviceTimeQuantum;
        private String cap;
        private String proType;
        private String applicantStatus;
        private String mobile;
        /**
         * userGuid sits inside the data record here, whereas UserDyxzuploadBean keeps it on the
         * outer class next to appTypeCode and appTypeName.
         */
        private String userGuid;

        /**
         * Null until setAppDataList runs. The list is stored by reference, so entries the caller
         * adds afterwards are visible through getAppDataList. Unlike those in GyUploadBean.Data,
         * both accessors use the name appDataList.
         */
        private List<AppDataListss> appDataList;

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

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getCertEffectDate() {
            return certEffectDate;
        }

        public void setCertEffectDate(String certEffectDate) {
            this.certEffectDate = certEffectDate;
        }

        public String getCertExpireDate() {
            return certExpireDate;
        }

        public void setCertExpireDate(String certExpireDate) {
            this.certExpireDate = certExpireDate;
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

        public String getServiceTimeQuantum() {
            return serviceTimeQuantum;
        }

        public void setServiceTimeQuantum(String serviceTimeQuantum) {
            this.serviceTimeQuantum = serviceTimeQuantum;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public List<AppDataListss> getAppDataList() {
            return appDataList;
        }

        public void setAppDataList(List<AppDataListss> appDataList) {
            this.appDataList = appDataList;
        }

        /**
         * Has the same two fields as GyUploadBean.AppDataList, but is nested inside PostInfoData
         * and has accessors getFileEmploi/setFileEmploi that match the field spelling. The two
         * types are unrelated, so each entry must be copied field by field between them.
         */
        public static class AppDataListss implements Serializable {

            private String fileId;
            private String fileEmploi;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getFileEmploi() {
                return fileEmploi;
            }

            public void setFileEmploi(String fileEmploi) {
                this.fileEmploi = fileEmploi;
            }
        }

    }


}
