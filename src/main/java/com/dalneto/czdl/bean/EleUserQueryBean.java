/*
 * Holds the accounts bound to the user, and is also the data of HomeEleBean's bind-user section.
 * Each DataListBean describes one account and owns its own list of EleDepListBean rows. Both
 * nested classes are Serializable, so a whole account, rows included, can be written into an
 * Intent.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Accounts bound to the user. DataListBean travels in Intents (and in PayItemBean), so it and
 * EleDepListBean are Serializable.
 */
public class EleUserQueryBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Serializing an account also writes its eleDepList, which works only because EleDepListBean
     * implements Serializable too. A new field whose type is not Serializable would make writing
     * the account throw NotSerializableException.
     */
    public static class DataListBean implements Serializable {

        private String consNo;
        private String consName;
        private String elecAddr;
        private String consSortCode;
        private String isHuzhu;
        /**
         * prepayBal is text while the two maxima below are doubles, so any arithmetic on the
         * balance has to parse it first.
         */
        private String prepayBal;
        /**
         * settlePqMax and sumTamtMax are primitive doubles and start at 0.0 rather than null. The
         * matching per-row settlePq and sumTamt are strings.
         */
        private double settlePqMax;
        private double sumTamtMax;
        private String userGuid;
        private String userMobile;
        /**
         * Starts null until set; with it null, an account carries no rows.
         */
        private List<EleDepListBean> eleDepList;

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

        public String getConsSortCode() {
            return consSortCode;
        }

        public void setConsSortCode(String consSortCode) {
            this.consSortCode = consSortCode;
        }

        public String getIsHuzhu() {
            return isHuzhu;
        }

        public void setIsHuzhu(String isHuzhu) {
            this.isHuzhu = isHuzhu;
        }

        public String getPrepayBal() {
            return prepayBal;
        }

        public void setPrepayBal(String prepayBal) {
            this.prepayBal = prepayBal;
        }

        public double getSettlePqMax() {
            return settlePqMax;
        }

        public void setSettlePqMax(double settlePqMax) {
            this.settlePqMax = settlePqMax;
        }

        public double getSumTamtMax() {
            return sumTamtMax;
        }

        public void setSumTamtMax(double sumTamtMax) {
            this.sumTamtMax = sumTamtMax;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public List<EleDepListBean> getEleDepList() {
            return eleDepList;
        }

        public void setEleDepList(List<EleDepListBean> eleDepList) {
            this.eleDepList = eleDepList;
        }

        /**
         * Every row value is a string, so a row keeps the exact text it was given and needs
         * parsing before any sum.
         */
        public static class EleDepListBean implements Serializable {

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
}
