package com.dalneto.czdl.bean;

import java.io.Serializable;

/**
 * Taxpayer data returned by the taxpayer screen in an Intent.
 */
public class nasuirenBean implements Serializable {

    private String addBillType;
    private String vatName;
    private String usci;
    private String bankName;
    private String bankCode;
    private String bankAcct;
    private String regAddr;
    private String taxpayerTel;
    private String effectDate;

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
