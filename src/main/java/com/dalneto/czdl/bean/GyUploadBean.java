/*
 * Request model in three levels: a GyUploadBean carries a serviceCode string, one Data record and
 * a list of ImgLists entries, and Data in turn carries a list of AppDataList entries. No method
 * does more than read or write one field, so nothing is validated, defaulted or copied. Every
 * field stays null until its setter runs, and lists are stored by reference, so later changes to a
 * caller's list show through the bean. Each class implements Serializable with no
 * serialVersionUID, so the JVM derives one from the class shape, and adding, removing or renaming
 * a field makes previously serialized instances of that class unreadable.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

public class GyUploadBean implements Serializable {

   private String serviceCode;
   /**
    * Null until setData runs, so a getData().getX() call made before then throws
    * NullPointerException.
    */
   private Data data;

    /**
     * The field and both accessors use the name imgDataListss, so any mapper that names properties
     * by field or by accessor writes this list under that key; renaming either side changes the
     * key. A null list is distinct from an empty one.
     */
    private List<ImgLists> imgDataListss;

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

    public List<ImgLists> getImgDataListss() {
        return imgDataListss;
    }

    public void setImgDataListss(List<ImgLists> imgDataListss) {
        this.imgDataListss = imgDataListss;
    }

    /**
     * One entry of imgDataListss: a filepath string paired with a fileemploi string. Both stay
     * null until set, and nothing here checks the path against the file system.
     */
    public static class ImgLists implements Serializable {

        private String filepath;

        private String fileemploi;

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getFileemploi() {
            return fileemploi;
        }

        public void setFileemploi(String fileemploi) {
            this.fileemploi = fileemploi;
        }
    }

    /**
     * One entry of Data's appDataList: a fileId string paired with a fileEmploi string. The field
     * is spelled fileEmploi while its accessors are getFileemploi/setFileemploi, so a mapper that
     * works from fields sees fileEmploi and one that works from getters sees fileemploi.
     * ImagePostBean.PostInfoData.AppDataListss has the same two fields but uses
     * getFileEmploi/setFileEmploi, so code copying between the two must call different method
     * names.
     */
    public static class AppDataList implements Serializable {

        private String fileId;
        private String fileEmploi;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileemploi() {
            return fileEmploi;
        }

        public void setFileemploi(String fileEmploi) {
            this.fileEmploi = fileEmploi;
        }
    }


    /**
     * Flat record of String fields plus the appDataList list. Values such as certEffectDate,
     * certExpireDate, effectDate and acceptTime are plain Strings too, so their format is whatever
     * the caller puts in. Every field of ImagePostBean.PostInfoData except orgNo has a same-named
     * field here, apart from the list's element type.
     */
    public static class Data implements Serializable {

        private String serviceTimeQuantum;
        private String cap;
        private String applicantStatus;
        private String userGuid;
        private String proType;
        private String proIdcardType;
        private String proName;
        private String proCertNo;
        private String proMobile;
        private String contactName;
        private String mobile;
        /**
         * The field and both accessors use the spelling legalRerson, so that is the property name
         * any mapper sees.
         */
        private String legalRerson;
        private String certEffectDate;
        private String certExpireDate;
        private String effectDate;
        private String appTypeCode;
        private String appTypeName;
        private String elecArea;
        private String elecAddr;
        private String acceptTime;
        private String companyType;
        private String companyName;
        private String addBillType;
        private String vatName;
        private String usci;
        private String bankName;
        private String bankAcct;
        private String regAddr;
        private String taxpayerTel;
        private String countyCode;
        private String bankCode;
        /**
         * isInstTrans and gyIsInstTrans are separate fields with separate accessors; setting one
         * leaves the other unchanged.
         */
        private String isInstTrans;

        private String gyIsInstTrans;
        /**
         * The element type is the nested AppDataList, not ImagePostBean's AppDataListss, so a list
         * cannot move between the two beans without converting each entry.
         */
        private List<AppDataList> appDataList;

        public String getIsInstTrans() {
            return isInstTrans;
        }

        public void setIsInstTrans(String isInstTrans) {
            this.isInstTrans = isInstTrans;
        }

        public String getGyIsInstTrans() {
            return gyIsInstTrans;
        }

        public void setGyIsInstTrans(String gyIsInstTrans) {
            this.gyIsInstTrans = gyIsInstTrans;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getCountyCode() {
            return countyCode;
        }

        /**
         * The getter is named getAppDataListss while the field and setter use appDataList. A
         * getter-based mapper therefore sees a read-only appDataListss and a write-only
         * appDataList rather than one property, while field-based mappers use appDataList.
         */
        public List<AppDataList> getAppDataListss() {
            return appDataList;
        }

        public void setAppDataList(List<AppDataList> appDataList) {
            this.appDataList = appDataList;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getServiceTimeQuantum() {
            return serviceTimeQuantum;
        }

        public void setServiceTimeQuantum(String serviceTimeQuantum) {
            this.serviceTimeQuantum = serviceTimeQuantum;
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

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getApplicantStatus() {
            return applicantStatus;
        }

        public void setApplicantStatus(String applicantStatus) {
            this.applicantStatus = applicantStatus;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLegalRerson() {
            return legalRerson;
        }

        public void setLegalRerson(String legalRerson) {
            this.legalRerson = legalRerson;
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

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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
    }


}
