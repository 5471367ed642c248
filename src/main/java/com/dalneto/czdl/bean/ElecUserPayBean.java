/*
 * Holds the accounts shown on the pay list. Each DataListBean gives an account's number, name,
 * address, prepaid balance and binDin. Only the element class is Serializable; the wrapper holding
 * the list is not.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Accounts on the pay list. DataListBean is held by the Serializable ElecUserItemBean, so it is
 * Serializable too.
 */
public class ElecUserPayBean {

    /**
     * Starts null until set, so a caller must check before iterating.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean implements Serializable {

        private String consNo;
        private String consName;
        private String elecAddr;
        /**
         * prepayBal is kept as text, as in EleUserQueryBean, so any sum or comparison must parse
         * it first.
         */
        private String prepayBal;
        private String binDin;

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

        public String getPrepayBal() {
            return prepayBal;
        }

        public void setPrepayBal(String prepayBal) {
            this.prepayBal = prepayBal;
        }

        public String getBinDin() {
            return binDin;
        }

        public void setBinDin(String binDin) {
            this.binDin = binDin;
        }
    }
}
