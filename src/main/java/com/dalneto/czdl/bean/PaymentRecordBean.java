/*
 * Carries a page of payment rows: an int page index and a list of PayBean entries. Every PayBean
 * value, amount and date included, stays a String, so any arithmetic or date handling is left to
 * whoever reads the page.
 */
package com.dalneto.czdl.bean;

import java.util.List;

/**
 * One page of payment records.
 */
public class PaymentRecordBean {

    private int pageIndex;
    private List<PayBean> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<PayBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<PayBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One row; its three fields are independent and none of them is checked or converted here.
     */
    public static class PayBean {

        private String payName;
        private String rcvAmt;
        private String chargeDate;

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getRcvAmt() {
            return rcvAmt;
        }

        public void setRcvAmt(String rcvAmt) {
            this.rcvAmt = rcvAmt;
        }

        public String getChargeDate() {
            return chargeDate;
        }

        public void setChargeDate(String chargeDate) {
            this.chargeDate = chargeDate;
        }
    }
}
