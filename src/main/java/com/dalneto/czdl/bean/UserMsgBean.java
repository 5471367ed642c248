/*
 * Holds only a list of DataListBean rows, each with consName, consNo and elecAddr as strings. The
 * list is null until set, and TransElecUserBean has the same three fields, so a chosen row can be
 * copied across one setter at a time.
 */
package com.dalneto.czdl.bean;

import java.util.List;

/**
 * Accounts found by account number or ID number.
 */
public class UserMsgBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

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
}
