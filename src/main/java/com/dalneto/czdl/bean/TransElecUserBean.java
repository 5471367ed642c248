/*
 * Implements Serializable with only String fields, so the whole object can be written as an Intent
 * extra. No serialVersionUID is declared, so the serialized form follows the field layout; the
 * three fields match UserMsgBean.DataListBean's.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

/**
 * A consumer found by name; travels back in an Intent.
 */
public class TransElecUserBean implements Serializable {

    private String consName;
    private String consNo;
    private String elecAddr;

    public String getConsName() {
        return consName;
    }

    public void setConsName(String consName) {
        this.consName = consName;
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
}
