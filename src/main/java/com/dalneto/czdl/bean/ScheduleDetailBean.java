/*
 * Holds one application record for a customer: customer identity, dates, bank, applicant and
 * company details, several capacity figures, and two lists of file entries. It does no computation
 * or validation; each getter returns exactly what its setter stored, including null. Many values
 * come in code and name pairs, such as applicantStatus and applicantStatusName, that are stored
 * separately, so a caller changing one must update the other. The class and both nested row types
 * implement Serializable.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * String fields always serialize, so only the List implementations held in appDataList and
 * fileList can make standard Java serialization of an instance fail.
 */
public class ScheduleDetailBean implements Serializable {

    /**
     * 用电客户编号
     */
    private String consNo;
    /**
     * 户主名
     */
    private String consName;
    /**
     * elecAddr and countyCode carry no validation; any String, including null or empty, is stored
     * as given.
     */
    private String elecAddr;
    /**
     * 行业分类
     */
    private String consSortCode;
    private String countyCode;

    /**
     * contactName is independent of consName; setting one never fills the other.
     */
    private String contactName;

    //===============================================================================================
    /**
     * 生效时间
     */
    private String effectDate;
    /**
     * appNo is stored apart from appId below, and nothing checks that the two refer to the same
     * application.
     */
    private String appNo;

    //收费信息子表模块
    /**
     * 银行账户
     */
    private String bankAcct;

    /**
     * 银行编号
     */
    private String bankCode;

    /**
     * 银行名称
     */
    private String bankName;


    /**
     * userGuid is a free-form String; no format check is done.
     */
    private String userGuid;


    /**
     * mobile, proMobile and taxpayerTel are three separate phone fields; each must be set on its
     * own.
     */
    private String mobile;

    /**
     * acceptTime, like every date and time field in this class, is plain text with no parsing, so
     * its format is whatever the caller supplies.
     */
    private String acceptTime;

    /**
     * Null until setAppDataList runs; the setter keeps the caller's list reference, so later
     * changes to that list show through getAppDataList.
     */
    private List<AppDataList> appDataList;

    /**
     * Returns the internal list itself, not a copy, so adding or removing ImageBean entries
     * through it changes this bean.
     */
    public List<ImageBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<ImageBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Kept apart from appDataList: the two lists hold different element types and nothing here
     * links an ImageBean entry to an AppDataList entry.
     */
    private List<ImageBean> fileList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * type has no companion name field, and no fixed set of values is enforced.
     */
    private String type;

    public String getConsSortCode() {
        return consSortCode;
    }

    public void setConsSortCode(String consSortCode) {
        this.consSortCode = consSortCode;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    /**
     * proType is paired with proTypeName; neither setter touches the other, so both must be set
     * together to stay consistent.
     */
    private String proType;

    /**
     * 租约有效期始
     */
    private String bgnDate;
    /**
     * 租约有效期止
     */
    private String endDate;
    /**
     * 租约单位
     */
    private String companyName;
    /**
     * 用电核准单运行容量
     */
    private String tRunCap;

    /**
     * applicantStatusName is the text half of applicantStatus; a caller changing the status must
     * also set this name, since nothing keeps them in step.
     */
    private String applicantStatusName;
    /**
     * certExpireDate and certEffectDate are Strings; nothing checks that the effect date comes
     * before the expiry date, so a reversed pair is stored as given.
     */
    private String certExpireDate;
    /**
     * Field and accessors share the spelling legalRerson, so any mapping by property name must use
     * exactly that spelling.
     */
    private String legalRerson;
    private String regAddr;
    private String orgNo;
    private String serviceTimeQuantum;
    /**
     * proIdcardTypeName is the name half of proIdcardType and is set separately from it.
     */
    private String proIdcardTypeName;
    private String proMobile;
    private String appId;
    /**
     * orgnRunCap, capRunCap, changeRunCap, cap, applyResumeCap and tRunCap are all Strings with no
     * arithmetic between them; for example changeRunCap is not derived from orgnRunCap and
     * capRunCap here.
     */
    private String orgnRunCap;
    /**
     * companyTypeName is the name half of companyType; each keeps whatever was last set.
     */
    private String companyTypeName;

    private String capRunCap;
    /**
     * proCertNo and usci are separate identifiers with no format check, so either may be empty
     * while the other is filled.
     */
    private String proCertNo;
    private String usci;
    /**
     * appTypeCode pairs with appTypeName by name only; setAppTypeCode does not look up or change
     * appTypeName.
     */
    private String appTypeCode;
    private String applyRemark;
    private String taxpayerTel;
    /**
     * isInstTrans and gyIsInstTrans are flags stored as Strings, so callers must compare text
     * values rather than test a boolean, and null is possible.
     */
    private String isInstTrans;
    private String changeRunCap;
    private String proTypeName;
    private String applicantStatus;
    private String elecArea;
    private String cap;
    private String proIdcardType;
    private String addBillType;
    private String proName;
    private String applyResumeCap;
    private String certEffectDate;
    private String companyType;
    private String appTypeName;
    private String vatName;
    private String gyIsInstTrans;

    public String getGyIsInstTrans() {
        return gyIsInstTrans;
    }

    public void setGyIsInstTrans(String gyIsInstTrans) {
        this.gyIsInstTrans = gyIsInstTrans;
    }

    public List<AppDataList> getAppDataList() {
        return appDataList;
    }

    /**
     * Stores the given reference as is; passing null clears the list, and an empty list stays
     * distinct from null.
     */
    public void setAppDataList(List<AppDataList> appDataList) {
        this.appDataList = appDataList;
    }

    /**
     * One attached file record; its five Strings are independent, and fileContent is held in
     * memory as one String of whatever length the caller sets.
     */
    public static class ImageBean implements Serializable {
        private String fileName;
        private String appFileId;
        private String fileContent;
        private String codeType;
        private String fileChannelCode;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getAppFileId() {
            return appFileId;
        }

        public void setAppFileId(String appFileId) {
            this.appFileId = appFileId;
        }

        public String getFileContent() {
            return fileContent;
        }

        public void setFileContent(String fileContent) {
            this.fileContent = fileContent;
        }

        public String getCodeType() {
            return codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public String getFileChannelCode() {
            return fileChannelCode;
        }

        public void setFileChannelCode(String fileChannelCode) {
            this.fileChannelCode = fileChannelCode;
        }
    }

    /**
     * One entry of appDataList with fileId, fileEmploi and filePath; unlike ImageBean it has no
     * content field, and it has no link to fileList entries.
     */
    public static class AppDataList implements Serializable {
        private String fileId;
        private String fileEmploi;
        private String filePath;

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

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    public String getVatName() {
        return vatName;
    }

    public void setVatName(String vatName) {
        this.vatName = vatName;
    }

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public void setAppTypeCode(String appTypeCode) {
        this.appTypeCode = appTypeCode;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getTaxpayerTel() {
        return taxpayerTel;
    }

    public void setTaxpayerTel(String taxpayerTel) {
        this.taxpayerTel = taxpayerTel;
    }

    public String getIsInstTrans() {
        return isInstTrans;
    }

    public void setIsInstTrans(String isInstTrans) {
        this.isInstTrans = isInstTrans;
    }

    /**
     * The accessor names keep the field's lowercase t, so under JavaBeans naming the property is
     * tRunCap, matching the field.
     */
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

    public String getProTypeName() {
        return proTypeName;
    }

    public void setProTypeName(String proTypeName) {
        this.proTypeName = proTypeName;
    }

    /**
     * bankAcct, bankCode and bankName are set separately; setBankCode does not look up or fill
     * bankName.
     */
    public String getBankAcct() {
        return bankAcct;
    }

    public void setBankAcct(String bankAcct) {
        this.bankAcct = bankAcct;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getApplicantStatus() {
        return applicantStatus;
    }

    public void setApplicantStatus(String applicantStatus) {
        this.applicantStatus = applicantStatus;
    }

    public String getElecArea() {
        return elecArea;
    }

    public void setElecArea(String elecArea) {
        this.elecArea = elecArea;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getProIdcardType() {
        return proIdcardType;
    }

    public void setProIdcardType(String proIdcardType) {
        this.proIdcardType = proIdcardType;
    }

    public String getAddBillType() {
        return addBillType;
    }

    public void setAddBillType(String addBillType) {
        this.addBillType = addBillType;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getApplyResumeCap() {
        return applyResumeCap;
    }

    public void setApplyResumeCap(String applyResumeCap) {
        this.applyResumeCap = applyResumeCap;
    }

    public String getCertEffectDate() {
        return certEffectDate;
    }

    public void setCertEffectDate(String certEffectDate) {
        this.certEffectDate = certEffectDate;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getAppTypeName() {
        return appTypeName;
    }

    public void setAppTypeName(String appTypeName) {
        this.appTypeName = appTypeName;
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

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getElecAddr() {
        return elecAddr;
    }

    public void setElecAddr(String elecAddr) {
        this.elecAddr = elecAddr;
    }

    public String getBgnDate() {
        return bgnDate;
    }

    public void setBgnDate(String bgnDate) {
        this.bgnDate = bgnDate;
    }

    /**
     * endDate is not checked against bgnDate, so a lease end earlier than its start is stored
     * unchanged.
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getApplicantStatusName() {
        return applicantStatusName;
    }

    public void setApplicantStatusName(String applicantStatusName) {
        this.applicantStatusName = applicantStatusName;
    }

    public String getCertExpireDate() {
        return certExpireDate;
    }

    public void setCertExpireDate(String certExpireDate) {
        this.certExpireDate = certExpireDate;
    }

    public String getLegalRerson() {
        return legalRerson;
    }

    public void setLegalRerson(String legalRerson) {
        this.legalRerson = legalRerson;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public String getOrgNo() {
        return orgNo;
    }

    public void setOrgNo(String orgNo) {
        this.orgNo = orgNo;
    }

    public String getServiceTimeQuantum() {
        return serviceTimeQuantum;
    }

    public void setServiceTimeQuantum(String serviceTimeQuantum) {
        this.serviceTimeQuantum = serviceTimeQuantum;
    }

    public String getProIdcardTypeName() {
        return proIdcardTypeName;
    }

    public void setProIdcardTypeName(String proIdcardTypeName) {
        this.proIdcardTypeName = proIdcardTypeName;
    }

    public String getProMobile() {
        return proMobile;
    }

    public void setProMobile(String proMobile) {
        this.proMobile = proMobile;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOrgnRunCap() {
        return orgnRunCap;
    }

    public void setOrgnRunCap(String orgnRunCap) {
        this.orgnRunCap = orgnRunCap;
    }

    public String getCompanyTypeName() {
        return companyTypeName;
    }

    public void setCompanyTypeName(String companyTypeName) {
        this.companyTypeName = companyTypeName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getCapRunCap() {
        return capRunCap;
    }

    public void setCapRunCap(String capRunCap) {
        this.capRunCap = capRunCap;
    }

    public String getProCertNo() {
        return proCertNo;
    }

    public void setProCertNo(String proCertNo) {
        this.proCertNo = proCertNo;
    }

    public String getConsName() {
        return consName;
    }

    public void setConsName(String consName) {
        this.consName = consName;
    }

    public String getUsci() {
        return usci;
    }

    public void setUsci(String usci) {
        this.usci = usci;
    }


}
