package com.dalneto.czdl.bean;

import java.io.Serializable;

/**
 * Account and form data handed between the change screens in an Intent.
 */
public class BianGenBean implements Serializable {

    private String type;
    private String typeSort;
    private String typeSortCode;
    private String consNo;
    private String consName;
    private String consSortCode;
    private String elecAddr;
    private String orgnRunCap;
    private String capRunCap;
    private String tRunCap;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeSort() {
        return typeSort;
    }

    public void setTypeSort(String typeSort) {
        this.typeSort = typeSort;
    }

    public String getTypeSortCode() {
        return typeSortCode;
    }

    public void setTypeSortCode(String typeSortCode) {
        this.typeSortCode = typeSortCode;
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

    public String getConsSortCode() {
        return consSortCode;
    }

    public void setConsSortCode(String consSortCode) {
        this.consSortCode = consSortCode;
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
}
