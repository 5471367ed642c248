/*
 * Holds one code record: codeId and codeLevel, the address, month and creation time, personal
 * usage and charge, year-over-year comparison figures, and owner and merchant details, all as
 * Strings. Values are stored and returned unchanged; the comparison fields are set independently
 * of the usage and charge beside them, so nothing here recomputes them.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

/**
 * Every field is a String, so any instance, including one with null fields, serializes with
 * standard Java serialization.
 */
public class TransCodeBean implements Serializable {

    /**
     * comparisonMonth : 较上年同期月用电情况
     * mainConsName :户主姓名
     */

    private String codeId;
    private String elecAddr;
    /**
     * queryMonth and creationTime are free text; no date format is enforced, so writer and reader
     * must agree on the pattern.
     */
    private String queryMonth;
    private String creationTime;
    private String personalPower;
    private String energyCharge;
    private String comparisonMonth;
    /**
     * comparisoPower and comparisoCharge pair with comparisonMonth by name only; setting
     * personalPower or energyCharge leaves them unchanged.
     */
    private String comparisoPower;

    public String getComparisoPower() {
        return comparisoPower;
    }

    public void setComparisoPower(String comparisoPower) {
        this.comparisoPower = comparisoPower;
    }



    public String getQueryMonth() {
        return queryMonth;
    }

    public void setQueryMonth(String queryMonth) {
        this.queryMonth = queryMonth;
    }

    public String getComparisonMonth() {
        return comparisonMonth;
    }

    public void setComparisonMonth(String comparisonMonth) {
        this.comparisonMonth = comparisonMonth;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getEnergyCharge() {
        return energyCharge;
    }

    public void setEnergyCharge(String energyCharge) {
        this.energyCharge = energyCharge;
    }

    public String getPersonalPower() {
        return personalPower;
    }

    public void setPersonalPower(String personalPower) {
        this.personalPower = personalPower;
    }

    /**
     * consNo : 编号
     */
    private String consNo;
    /**
     * 商家姓名
     */
    private String merchantName;
    /**
     * merchantAddress
     * 商家地址
     */
    private String merchantAddress;




    /**
     * comparisoCharge : 较上年同期月电费情况
     */
    private String comparisoCharge;
    /**
     * phoneNumber :户主联系方式
     */
    private String phoneNumber;
    /**
     * mainConsName : 户主名字
     */
    private String mainConsName;



    /**
     * consNo is stored apart from codeId; nothing checks that they refer to the same record.
     */
    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getComparisoCharge() {
        return comparisoCharge;
    }

    public void setComparisoCharge(String comparisoCharge) {
        this.comparisoCharge = comparisoCharge;
    }

    /**
     * phoneNumber and mainConsName are independent of merchantName and merchantAddress; setting
     * owner details never fills the merchant ones.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    /**
     * Reads codeLevel, declared at the end of the class; it is null until setCodeLevel runs, and
     * no range of levels is enforced.
     */
    public String getCodeLevel() {
        return codeLevel;
    }

    public void setCodeLevel(String codeLevel) {
        this.codeLevel = codeLevel;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    /**
     * codeLevel : 等级1 2 3
     */
    private String codeLevel;

}
