/*
 * Holds one customer account record: identity and role codes, balances, three double maxima, a
 * selection flag and a list of EleDepListBean rows. Nothing is computed here; the maxima are
 * separate fields, so no code in this class derives them from the rows. The class and its row type
 * implement Serializable, so a filled instance serializes with standard Java serialization when
 * its List implementation does.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

public class TestBean implements Serializable {

    /**
     * consNo : ABCDEFGHIJK --> 用电客户编号
     * isHuzhu : 1 --> 是否为户主 1为是  2不是是户主
     * consName : ABCDEFG --> 户主名称
     * elecAddr : 地址地址地址 --> 用电地址
     * statusCode : 1 --> 用户权限 1:户主若过年绑定  2:家属
     * consSortCode : 1 --> 用电类别编码 1居民  2非居民
     */

    private String consNo;
    private String isHuzhu;
    private String consName;
    private String elecAddr;
    private String statusCode;
    private String consSortCode;
    /**
     * userGuid sits beside consNo; nothing here checks that the two belong to the same account.
     */
    private String userGuid;

    /**
     * acctBal and prepayBal stay Strings, while the three maxima below are primitive doubles that
     * read 0.0 until set, never null.
     */
    private String acctBal;
    private String prepayBal;
    private double settlePqMax;
    private double tamtMax;
    private double sumTamtMax;

    public String getConsWordIsFinish() {
        return consWordIsFinish;
    }

    public void setConsWordIsFinish(String consWordIsFinish) {
        this.consWordIsFinish = consWordIsFinish;
    }

    /**
     * consWordIsFinish is a String flag with no fixed set of values enforced here.
     */
    private String consWordIsFinish;


    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * 用户手机号
     */
    private String userMobile;

    /**
     * Explicitly false for a new bean; the isCheck and setCheck accessors expose it as the
     * JavaBeans boolean property check.
     */
    private boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public double getTamtMax() {
        return tamtMax;
    }

    public void setTamtMax(double tamtMax) {
        this.tamtMax = tamtMax;
    }

    public double getSumTamtMax() {
        return sumTamtMax;
    }

    public void setSumTamtMax(double sumTamtMax) {
        this.sumTamtMax = sumTamtMax;
    }

    public double getSettlePqMax() {
        return settlePqMax;
    }

    public void setSettlePqMax(double settlePqMax) {
        this.settlePqMax = settlePqMax;
    }

    public String getPrepayBal() {
        return prepayBal;
    }

    public void setPrepayBal(String prepayBal) {
        this.prepayBal = prepayBal;
    }

    public String getAcctBal() {
        return acctBal;
    }

    public void setAcctBal(String acctBal) {
        this.acctBal = acctBal;
    }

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

    /**
     * Starts null; getEleDepList returns this reference itself, so callers that add rows change
     * this bean's list directly.
     */
    private List<EleDepListBean> eleDepList;

    public String getIsHuzhu() {
        return isHuzhu;
    }

    public void setIsHuzhu(String isHuzhu) {
        this.isHuzhu = isHuzhu;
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

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public List<EleDepListBean> getEleDepList() {
        return eleDepList;
    }

    /**
     * One row of eleDepList. Its three values are Strings, so comparing a row with the double
     * maxima of the outer class needs the caller to parse them first, and a non-numeric value
     * makes Double.parseDouble throw NumberFormatException.
     */
    public static class EleDepListBean implements Serializable {
        /**
         * amtYm :  记账月份
         * settlePq :  结算电量
         * sumTamt ： 欠费金额
         */

        private String amtYm;
        private String settlePq;
        private String sumTamt;

        public String getAmtYm() {
            return amtYm;
        }

        public void setAmtYm(String amtYm) {
            this.amtYm = amtYm;
        }

        public String getSettlePq() {
            return settlePq;
        }

        public void setSettlePq(String settlePq) {
            this.settlePq = settlePq;
        }

        public String getSumTamt() {
            return sumTamt;
        }

        public void setSumTamt(String sumTamt) {
            this.sumTamt = sumTamt;
        }
    }
}
