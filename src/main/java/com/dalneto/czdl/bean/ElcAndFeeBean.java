/*
 * Collects one customer's electricity usage and fee summary: text fields for amounts, quantities,
 * a year-month, name, number and address, plus three lists of priced lines. NearFee and queryJieti
 * entries carry the same price-code, quantity, unit-price, amount and level fields, with
 * queryJieti adding a year-month, while MonthDetails groups one month's totals with its own
 * QueryMothDesList lines. Top-level amounts are strings but nested amounts and maxSettlePq are
 * doubles, so combining them needs parsing. All nested types are static and implement
 * Serializable.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用电信息bean
 * */

public class ElcAndFeeBean implements Serializable {

    /**
     * devantTamt : 499.26  devantSettlePq : 179.72 结算用电量  devantAmtYm : 201805 电费年月
     * sumTamt : 67.0352 总电费  sumSettlePq : 24.13 总电量
     * queryDesList : {"elecTypeName":"一户一表","prcTcCode":"0401","settlePq":179.720,"kwhPrc":0.5255,"tAmt":44.58}   queryJietiList : {"elecTypeName":"一户一表","amtYm":"201804","prcTcCode":"0401","settlePq":179.720,"kwhPrc":0.5255,"tAmt":34.58,"levelNum":"1"}
     */

    private String devantTamt;//电费
    /**
     * Kept as text like the other top-level amounts, so any arithmetic first needs parsing, and a
     * null or non-numeric value fails at that point.
     */
    private String devantSettlePq;//结算用电量
    private String devantAmtYm;//电费年月
    private String consName;//用户姓名
    private String consNo;//用户编号
    private String sumTamt;//总电费
    private String sumSettlePq;//总电量
    private String elecAddr;//地址
    /**
     * List fields are null until their setter runs; each setter keeps the given list itself, so
     * later changes to that list are seen through the getter.
     */
    private List<NearFee> queryDesList;//用电信息
    /**
     * The element type keeps its lowercase name queryJieti; it is a nested class of this bean, not
     * a field or method.
     */
    private List<queryJieti> queryJietiList;
    /**
     * Held as a string rather than a boolean, so checks compare against the text values, and null
     * means it was never set.
     */
    private String tsFlag;//0 不能用产权分界点计算 1 能用
    /**
     * Each entry is one month's totals together with that month's own breakdown lines.
     */
    private List<MonthDetails> sumMonthList;
    /**
     * A primitive double, so it reads 0.0 when never set, which cannot be told apart from a real
     * zero maximum; it holds whatever was set and is not computed from sumMonthList.
     */
    private double maxSettlePq;//几个月内用电量最大

    public double getMaxSettlePq() {
        return maxSettlePq;
    }

    public void setMaxSettlePq(double maxSettlePq) {
        this.maxSettlePq = maxSettlePq;
    }

    public String getTsFlag() {
        return tsFlag;
    }

    public void setTsFlag(String tsFlag) {
        this.tsFlag = tsFlag;
    }

    public List<MonthDetails> getSumMonthList() {
        return sumMonthList;
    }

    public void setSumMonthList(List<MonthDetails> sumMonthList) {
        this.sumMonthList = sumMonthList;
    }

    public String  getDevantTamt() {
        return devantTamt;
    }

    public void  setDevantTamt(String  devantTamt) {
        this.devantTamt = devantTamt;
    }

    public String getDevantSettlePq() {
        return devantSettlePq;
    }

    public void setDevantSettlePq(String devantSettlePq) {
        this.devantSettlePq = devantSettlePq;
    }

    public String getSumTamt() {
        return sumTamt;
    }

    public void setSumTamt(String sumTamt) {
        this.sumTamt = sumTamt;
    }

    public String getElecAddr() {
        return elecAddr;
    }

    public void setElecAddr(String elecAddr) {
        this.elecAddr = elecAddr;
    }

    public String getSumSettlePq() {
        return sumSettlePq;
    }

    public void setSumSettlePq(String sumSettlePq) {
        this.sumSettlePq = sumSettlePq;
    }

    public String getDevantAmtYm() {
        return devantAmtYm;
    }

    public void setDevantAmtYm(String devantAmtYm) {
        this.devantAmtYm = devantAmtYm;
    }

    public String  getConsName() {
        return consName;
    }

    public void  setConsName(String  consName) {
        this.consName = consName;
    }

    public String  getConsNo() {
        return consNo;
    }

    public void  setConsNo(String  consNo) {
        this.consNo = consNo;
    }

    public List<NearFee> getQueryDesList() {
        return queryDesList;
    }

    public void setQueryDesList(List<NearFee> queryDesList) {
        this.queryDesList = queryDesList;
    }

    /**
     * The qualified return type ElcAndFeeBean.queryJieti names the same nested class as the
     * field's element type.
     */
    public List<ElcAndFeeBean.queryJieti> getQueryJietiList() {
        return queryJietiList;
    }

    public void setQueryJietiList(List<queryJieti> queryJietiList) {
        this.queryJietiList = queryJietiList;
    }

    /**
     * One month in sumMonthList: its year-month, amount and quantity as doubles, plus a list of
     * priced lines for that month.
     */
    public static class MonthDetails implements Serializable{
        private String amtYm;
        private double tAmt;
        private double settlePq;

        public String getAmtYm() {
            return amtYm;
        }

        public void setAmtYm(String amtYm) {
            this.amtYm = amtYm;
        }

        /**
         * Accessors are spelled gettAmt and settAmt, so JavaBeans introspection derives the
         * property name tAmt, matching the field; renaming them to getTAmt would derive TAmt
         * instead.
         */
        public double gettAmt() {
            return tAmt;
        }

        public void settAmt(double tAmt) {
            this.tAmt = tAmt;
        }

        public double getSettlePq() {
            return settlePq;
        }

        public void setSettlePq(double settlePq) {
            this.settlePq = settlePq;
        }

        /**
         * Declared after the accessors above; field position has no effect, and like the other
         * lists it is null until set.
         */
        private List<QueryMothDesList>  queryMothDesList;

        public List<QueryMothDesList> getQueryMothDesList() {
            return queryMothDesList;
        }

        public void setQueryMothDesList(List<QueryMothDesList> queryMothDesList) {
            this.queryMothDesList = queryMothDesList;
        }

        /**
         * One priced line inside a month: price code, quantity, unit price, amount, level and type
         * name.
         */
        public static class QueryMothDesList implements Serializable{
            private String prcTcCode;
            private double settlePq;
            private double kwhPrc;
            private double tAmt;
            /**
             * An int, so it reads 0 when never set.
             */
            private int levelNum;
            private String elecTypeName;

            public String getPrcTcCode() {
                return prcTcCode;
            }

            public void setPrcTcCode(String prcTcCode) {
                this.prcTcCode = prcTcCode;
            }

            public double getSettlePq() {
                return settlePq;
            }

            public void setSettlePq(double settlePq) {
                this.settlePq = settlePq;
            }

            public double getKwhPrc() {
                return kwhPrc;
            }

            public void setKwhPrc(double kwhPrc) {
                this.kwhPrc = kwhPrc;
            }

            public double gettAmt() {
                return tAmt;
            }

            public void settAmt(double tAmt) {
                this.tAmt = tAmt;
            }

            public int getLevelNum() {
                return levelNum;
            }

            public void setLevelNum(int levelNum) {
                this.levelNum = levelNum;
            }

            public String getElecTypeName() {
                return elecTypeName;
            }

            public void setElecTypeName(String elecTypeName) {
                this.elecTypeName = elecTypeName;
            }
        }
    }


    /**
     * Tiered price line with the same fields as NearFee plus amtYm; the class name is lowercase
     * and is referenced that way in the list field and accessors.
     */
    public static class queryJieti implements Serializable{
        /**
         * elecTypeName : 一户一表
         * amtYm : 201804
         * prcTcCode : 0401
         * settlePq : 179.720
         * kwhPrc : 0.5255
         * tAmt : 34.58
         * levelNum : 1
         */

        private String elecTypeName;
        private String amtYm;
        private String prcTcCode;
        /**
         * Amounts and prices are doubles, so a value such as 34.58 is held as the nearest binary
         * fraction and sums may carry small rounding differences.
         */
        private double settlePq;
        private double kwhPrc;
        private double tAmt;
        private int levelNum;

        public String getPrcTcCode() {
            return prcTcCode;
        }

        public void setPrcTcCode(String prcTcCode) {
            this.prcTcCode = prcTcCode;
        }

        public String getAmtYm() {
            return amtYm;
        }

        public void setAmtYm(String amtYm) {
            this.amtYm = amtYm;
        }

        public int getLevelNum() {
            return levelNum;
        }

        public void setLevelNum(int levelNum) {
            this.levelNum = levelNum;
        }

        /**
         * Same gettAmt and settAmt spelling as MonthDetails, so the derived property name is tAmt.
         */
        public double gettAmt() {
            return tAmt;
        }

        public void settAmt(double tAmt) {
            this.tAmt = tAmt;
        }

        public double getSettlePq() {
            return settlePq;
        }

        public void setSettlePq(double settlePq) {
            this.settlePq = settlePq;
        }

        public double getKwhPrc() {
            return kwhPrc;
        }

        public void setKwhPrc(double kwhPrc) {
            this.kwhPrc = kwhPrc;
        }

        public String getElecTypeName() {
            return elecTypeName;
        }

        public void setElecTypeName(String elecTypeName) {
            this.elecTypeName = elecTypeName;
        }
    }


    /**
     * Priced line for queryDesList: like queryJieti but without a year-month field.
     */
    public static class NearFee implements Serializable{
        /**
         * elecTypeName : 一户一表
         * prcTcCode : 0401
         * settlePq : 179.720
         * kwhPrc : 0.5255
         * tAmt : 44.58
         */

        private String elecTypeName;
        private String prcTcCode;
        private double settlePq;
        private double kwhPrc;
        private double tAmt;
        /**
         * Carries a level even though the sample above omits it; if the data has no level, this
         * int stays 0.
         */
        private int levelNum;

        public String getPrcTcCode() {
            return prcTcCode;
        }

        public void setPrcTcCode(String prcTcCode) {
            this.prcTcCode = prcTcCode;
        }

        public double getSettlePq() {
            return settlePq;
        }

        public void setSettlePq(double settlePq) {
            this.settlePq = settlePq;
        }

        public double getKwhPrc() {
            return kwhPrc;
        }

        public void setKwhPrc(double kwhPrc) {
            this.kwhPrc = kwhPrc;
        }

        public double gettAmt() {
            return tAmt;
        }

        public void settAmt(double tAmt) {
            this.tAmt = tAmt;
        }

        public int getLevelNum() {
            return levelNum;
        }

        public void setLevelNum(int levelNum) {
            this.levelNum = levelNum;
        }

        public String getElecTypeName() {
            return elecTypeName;
        }

        public void setElecTypeName(String elecTypeName) {
            this.elecTypeName = elecTypeName;
        }
    }
}
