/*
 * Mirrors a nested record, shaped like the JSON samples in its comments, as a tree of plain
 * holders. At the top are text fields plus three lists: monthlList of charge rows,
 * propertyDetailList of reading rows, and monthJiliangList of groups that each carry seven more
 * row lists. Values stay as the text received, including forms such as 5,040.00 with a separator
 * and empty strings, so parsing and totals fall to callers. Getters return the stored value or
 * list reference, and setters store it without copying. Every class is static nested and
 * Serializable, so the whole tree can go through Java serialization when its lists are
 * serializable.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only holds data: no constructor is declared, so the implicit no-argument one leaves every field
 * null until a setter or a deserializer fills it. No serialVersionUID is declared, so Java
 * serialization derives one from the class shape. Adding, removing or retyping any field changes
 * that value and stops earlier serialized instances from being read back.
 */
public class EleDepDetailBean implements Serializable{

    /**
     * thisYMD : 201709,
     * settlePq : 46
     * tsFlag : 0
     * monthlList : [{"settlePq":"1230","kwhPrc":"0.840000000","tAmt":"1033.20000","codeType":"CB04"},{"settlePq":"1230","kwhPrc":"0.840000000","tAmt":"1033.20000","codeType":"CD04"},{"settlePq":"170.00","kwhPrc":"1.807252941","tAmt":"309.00000","codeType":""},{"settlePq":"0.00","kwhPrc":"0.000000000","tAmt":"0.00000000","codeType":"FB04"},{"settlePq":"0.00","kwhPrc":"0.000000000","tAmt":"0.00000000","codeType":"FD04"}]
     * propertyDetailList : [{"assetNo":"02000018522","tFactor":"60.00","lastMrNum":"136","thisRead":"714","thisReadPq":"5,040.00","readTypeCode":"表底数"},{"assetNo":"","tFactor":"","lastMrNum":"","thisRead":"","thisReadPq":"","readTypeCode":""}]
     */

    private String orgName;
    private String elecAddr;
    private String consName;
    /**
     * Kept as raw text; nothing here checks its length or format, so code that splits it into
     * parts must validate it first.
     */
    private String thisYMD;
    private String consNo;
    /**
     * Top-level quantity as text; the sample shows a bare integer (46), while row quantities
     * elsewhere carry decimals or a thousands separator, so each form needs its own parsing.
     */
    private String settlePq;
    /**
     * A flag held as a String, not a boolean; the sample value is the text 0, and an absent key
     * leaves null, so compare it with "0".equals(tsFlag) rather than ==.
     */
    private String tsFlag;
    /**
     * Top-level amount as text; the nested rows carry their own tAmt values, and nothing here sums
     * them into this field or checks that they agree.
     */
    private String tAmt;
    /**
     * Groups of per-meter detail; stays null when never set, which callers must tell apart from an
     * empty list before iterating.
     */
    private List<MonthJiliangList> monthJiliangList;

    /**
     * Charge rows; in the sample, the first row's settlePq 1230 × kwhPrc 0.84 = 1033.2 matches its
     * tAmt, but no code here computes or checks that product, and one sample row has an empty
     * codeType.
     */
    private List<MonthlList> monthlList;
    /**
     * Reading rows; the sample's second element has every field set to an empty string, so a row
     * can exist with no usable values and must be skipped rather than parsed.
     */
    private List<PropertyDetailList> propertyDetailList;


    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean; every list getter and setter in this class works the same way.
     */
    public List<MonthJiliangList> getMonthJiliangList() {
        return monthJiliangList;
    }

    /**
     * Stores the given reference as is; passing null makes the getter return null again.
     */
    public void setMonthJiliangList(List<MonthJiliangList> monthJiliangList) {
        this.monthJiliangList = monthJiliangList;
    }

    /**
     * Named gettAmt/settAmt to keep the field's lowercase first letter; under java.beans naming
     * this maps to the property tAmt, while getTAmt would map to TAmt, so tools that bind by
     * accessor name would stop matching.
     */
    public String gettAmt() {
        return tAmt;
    }

    public void settAmt(String tAmt) {
        this.tAmt = tAmt;
    }

    public String getTsFlag() {
        return tsFlag;
    }

    public void setTsFlag(String tsFlag) {
        this.tsFlag = tsFlag;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getElecAddr() {
        return elecAddr;
    }

    public void setElecAddr(String elecAddr) {
        this.elecAddr = elecAddr;
    }

    public String getConsName() {
        return consName;
    }

    public void setConsName(String consName) {
        this.consName = consName;
    }

    public String getThisYMD() {
        return thisYMD;
    }

    public void setThisYMD(String thisYMD) {
        this.thisYMD = thisYMD;
    }

    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public String getSettlePq() {
        return settlePq;
    }

    public void setSettlePq(String settlePq) {
        this.settlePq = settlePq;
    }

    public List<MonthlList> getMonthlList() {
        return monthlList;
    }

    public void setMonthlList(List<MonthlList> monthlList) {
        this.monthlList = monthlList;
    }

    public List<PropertyDetailList> getPropertyDetailList() {
        return propertyDetailList;
    }

    public void setPropertyDetailList(List<PropertyDetailList> propertyDetailList) {
        this.propertyDetailList = propertyDetailList;
    }


    /**
     * One charge row of four text values. kwhPrc keeps the nine decimals of the sample exactly;
     * parsing into BigDecimal preserves them, while double would round them.
     */
    public static class MonthlList  implements Serializable{
        /**
         * settlePq : 1230
         * kwhPrc : 0.840000000
         * tAmt : 1033.20000
         * codeType : CB04
         */

        private String settlePq;
        private String kwhPrc;
        private String tAmt;
        /**
         * Empty in one sample row, so a switch on codeType needs a branch for the empty string as
         * well as for null.
         */
        private String codeType;

        public String getSettlePq() {
            return settlePq;
        }

        public void setSettlePq(String settlePq) {
            this.settlePq = settlePq;
        }

        public String getKwhPrc() {
            return kwhPrc;
        }

        public void setKwhPrc(String kwhPrc) {
            this.kwhPrc = kwhPrc;
        }

        public String gettAmt() {
            return tAmt;
        }

        public void settAmt(String tAmt) {
            this.tAmt = tAmt;
        }

        public String getCodeType() {
            return codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }
    }

    /**
     * One meter-reading row; the class derives nothing from its readings. In the sample, (714 −
     * 136) × 60 = 34680 differs from thisReadPq 5,040.00, so thisReadPq is kept as received rather
     * than treated as that product.
     */
    public static class PropertyDetailList  implements Serializable{
        /**
         * assetNo : 02000018522
         * tFactor : 60.00
         * lastMrNum : 136
         * thisRead : 714
         * thisReadPq : 5,040.00
         * readTypeCode : 表底数
         */

        private String assetNo;
        private String tFactor;
        private String lastMrNum;
        private String thisRead;
        /**
         * The sample value 5,040.00 has a comma separator, which Double.parseDouble rejects, so
         * strip separators or use a locale-aware NumberFormat before doing arithmetic.
         */
        private String thisReadPq;
        /**
         * Despite the name, the sample holds display text rather than a short code.
         */
        private String readTypeCode;

        public String getAssetNo() {
            return assetNo;
        }

        public void setAssetNo(String assetNo) {
            this.assetNo = assetNo;
        }

        public String gettFactor() {
            return tFactor;
        }

        public void settFactor(String tFactor) {
            this.tFactor = tFactor;
        }

        public String getLastMrNum() {
            return lastMrNum;
        }

        public void setLastMrNum(String lastMrNum) {
            this.lastMrNum = lastMrNum;
        }

        public String getThisRead() {
            return thisRead;
        }

        public void setThisRead(String thisRead) {
            this.thisRead = thisRead;
        }

        public String getThisReadPq() {
            return thisReadPq;
        }

        public void setThisReadPq(String thisReadPq) {
            this.thisReadPq = thisReadPq;
        }

        public String getReadTypeCode() {
            return readTypeCode;
        }

        public void setReadTypeCode(String readTypeCode) {
            this.readTypeCode = readTypeCode;
        }

    }

    /**
     * One group inside monthJiliangList: summary text fields, an isclick boolean and seven row
     * lists, each of which can be null, empty or filled independently of the others. The sample
     * comment fills its rows with heading text instead of numbers, so any field here may hold
     * non-numeric text.
     */
    public static class MonthJiliangList implements Serializable{
        /**
         * assetNo : 表号,
         * sumThisReadPq : 表底数
         * sumAmt : 租司金额
         * tbList : [{"tuibu01":" 镇","tuibu02":"普","tuibu03":"电","tuibu04":"合"}]
         * jfpgList : [{"prcTsCode":"11","kwhPrc":"0.61800","tAmt":"0.61800","thisReadPq":"1.00"}]
         * lsjyList : [{"lsjyExchgPq":"临时交易(kWh)","lsjyExchgPrc":"单价","lsjyExchgAmt":"金额"}]
         * jbList : [{"typeCode":"费用类型","capBaValue":"基本容量","capPrc":"单价(元/kVA)","capBa":"费用(元)","dmdBaValue":"核算需量","dmdPrc":"单价(元/kW)","dmdBa":"费用(元)"}]
         * ltList : [{"typeCode":"部门名称","pfStdCode":"标准电价(元/kW.h)","actualPf":"电价(元/kW.h)","pfAdjAmt":"电费(元)"}]
         * dnList : [{"assetNo":"电价小计：","tFactor":"500"}]
         */

        private String assetNo;
        /**
         * Group totals as text; nothing sums jfpgList or the other row amounts into sumThisReadPq
         * or sumAmt.
         */
        private String sumThisReadPq;
        private String sumAmt;
        /**
         * mpNo also appears on each LeibieList row; this class does not link the two, so any
         * grouping by mpNo is left to the caller.
         */
        private String mpNo;
        /**
         * Not among the sample keys: a boolean that starts false and is serialized like any
         * non-transient field; the accessors isIsclick/setIsclick map to the property isclick
         * under java.beans naming.
         */
        private boolean isclick = false;

        public boolean isIsclick() {
            return isclick;
        }

        /**
         * Because the flag is serialized with the rest of the group, a group passed through Java
         * serialization keeps whatever value was last set here.
         */
        public void setIsclick(boolean isclick) {
            this.isclick = isclick;
        }

        public String getMpNo() {
            return mpNo;
        }

        public void setMpNo(String mpNo) {
            this.mpNo = mpNo;
        }

        /**
         * Four-column text rows, tuibu01 to tuibu04.
         */
        private List<TbList> tbList;
        /**
         * Rows of prcTsCode, kwhPrc, tAmt and thisReadPq; the sample's 0.618 × 1.00 = 0.618 for
         * kwhPrc × thisReadPq = tAmt is not enforced here.
         */
        private List<JfpgList> jfpgList;
        private List<LsjyList> lsjyList;
        private List<JbList> jbList;
        private List<LtList> ltList;
        private List<DnList> dnList;
        /**
         * Not in the sample comment above; each element is a LeibieList reading line.
         */
        private List<LeibieList> leibieList;

        public String getAssetNo() {
            return assetNo;
        }

        public void setAssetNo(String assetNo) {
            this.assetNo = assetNo;
        }

        public String getSumThisReadPq() {
            return sumThisReadPq;
        }

        public void setSumThisReadPq(String sumThisReadPq) {
            this.sumThisReadPq = sumThisReadPq;
        }

        public String getSumAmt() {
            return sumAmt;
        }

        public void setSumAmt(String sumAmt) {
            this.sumAmt = sumAmt;
        }

        public List<JfpgList> getJfpgList() {
            return jfpgList;
        }

        public void setJfpgList(List<JfpgList> jfpgList) {
            this.jfpgList = jfpgList;
        }

        public List<LsjyList> getLsjyList() {
            return lsjyList;
        }

        public void setLsjyList(List<LsjyList> lsjyList) {
            this.lsjyList = lsjyList;
        }

        public List<TbList> getTbList() {
            return tbList;
        }

        public void setTbList(List<TbList> tbList) {
            this.tbList = tbList;
        }

        public List<JbList> getJbList() {
            return jbList;
        }

        public void setJbList(List<JbList> jbList) {
            this.jbList = jbList;
        }

        public List<LtList> getLtList() {
            return ltList;
        }

        public void setLtList(List<LtList> ltList) {
            this.ltList = ltList;
        }

        public List<DnList> getDnList() {
            return dnList;
        }

        public void setDnList(List<DnList> dnList) {
            this.dnList = dnList;
        }

        public List<LeibieList> getLeibieList() {
            return leibieList;
        }

        public void setLeibieList(List<LeibieList> leibieList) {
            this.leibieList = leibieList;
        }

        /**
         * A reading row with the same reading fields as PropertyDetailList plus mpNo. The two are
         * separate types, so moving a value from one to the other means copying each field.
         */
        public static class LeibieList implements Serializable{
            /**
             * assetNo;//表号,
             * readTypeCode;//抄见类别名称,
             * lastMrNum;//表读底数,
             * thisRead;//表读底数,
             * tFactor;//表计倍率,
             * thisReadPq;//止读电量
             */

            private String assetNo;
            private String readTypeCode;
            private String lastMrNum;
            private String thisRead;
            private String tFactor;
            private String thisReadPq;
            private String mpNo;
            public String getMpNo() {
                return mpNo;
            }

            public void setMpNo(String mpNo) {
                this.mpNo = mpNo;
            }

            public String getAssetNo() {
                return assetNo;
            }

            public void setAssetNo(String assetNo) {
                this.assetNo = assetNo;
            }

            public String getReadTypeCode() {
                return readTypeCode;
            }

            public void setReadTypeCode(String readTypeCode) {
                this.readTypeCode = readTypeCode;
            }

            public String getLastMrNum() {
                return lastMrNum;
            }

            public void setLastMrNum(String lastMrNum) {
                this.lastMrNum = lastMrNum;
            }

            public String getThisRead() {
                return thisRead;
            }

            public void setThisRead(String thisRead) {
                this.thisRead = thisRead;
            }

            public String gettFactor() {
                return tFactor;
            }

            public void settFactor(String tFactor) {
                this.tFactor = tFactor;
            }

            public String getThisReadPq() {
                return thisReadPq;
            }

            public void setThisReadPq(String thisReadPq) {
                this.thisReadPq = thisReadPq;
            }
        }
        /**
         * Getters return the text exactly as set, with no trimming; the sample's tuibu01 value
         * begins with a space.
         */
        public static class TbList  implements Serializable{
            /**
             * tuibu01 : 镇
             * tuibu02 : 普
             * tuibu03 : 电
             * tuibu04 : 合
             */

            private String tuibu01;
            private String tuibu02;
            private String tuibu03;
            private String tuibu04;

            public String getTuibu01() {
                return tuibu01;
            }

            public void setTuibu01(String tuibu01) {
                this.tuibu01 = tuibu01;
            }

            public String getTuibu02() {
                return tuibu02;
            }

            public void setTuibu02(String tuibu02) {
                this.tuibu02 = tuibu02;
            }

            public String getTuibu03() {
                return tuibu03;
            }

            public void setTuibu03(String tuibu03) {
                this.tuibu03 = tuibu03;
            }

            public String getTuibu04() {
                return tuibu04;
            }

            public void setTuibu04(String tuibu04) {
                this.tuibu04 = tuibu04;
            }
        }

        /**
         * prcTsCode is text such as 11, so compare it as a string; "011" and "11" are not equal.
         */
        public static class JfpgList  implements Serializable{
            /**
             * prcTsCode : 11
             * kwhPrc : 0.61800
             * tAmt : 0.61800
             * thisReadPq : 1.00
             */

            private String prcTsCode;
            private String kwhPrc;
            private String tAmt;
            private String thisReadPq;

            public String getPrcTsCode() {
                return prcTsCode;
            }

            public void setPrcTsCode(String prcTsCode) {
                this.prcTsCode = prcTsCode;
            }

            public String getKwhPrc() {
                return kwhPrc;
            }

            public void setKwhPrc(String kwhPrc) {
                this.kwhPrc = kwhPrc;
            }

            public String gettAmt() {
                return tAmt;
            }

            public void settAmt(String tAmt) {
                this.tAmt = tAmt;
            }

            public String getThisReadPq() {
                return thisReadPq;
            }

            public void setThisReadPq(String thisReadPq) {
                this.thisReadPq = thisReadPq;
            }
        }

        /**
         * Three text values per row; the sample labels read as a quantity, a price and an amount,
         * and none is computed from the others.
         */
        public static class LsjyList  implements Serializable{
            /**
             * lsjyExchgPq : 临时交易(kWh)
             * lsjyExchgPrc : 单价
             * lsjyExchgAmt : 金额
             */

            private String lsjyExchgPq;
            private String lsjyExchgPrc;
            private String lsjyExchgAmt;

            public String getLsjyExchgPq() {
                return lsjyExchgPq;
            }

            public void setLsjyExchgPq(String lsjyExchgPq) {
                this.lsjyExchgPq = lsjyExchgPq;
            }

            public String getLsjyExchgPrc() {
                return lsjyExchgPrc;
            }

            public void setLsjyExchgPrc(String lsjyExchgPrc) {
                this.lsjyExchgPrc = lsjyExchgPrc;
            }

            public String getLsjyExchgAmt() {
                return lsjyExchgAmt;
            }

            public void setLsjyExchgAmt(String lsjyExchgAmt) {
                this.lsjyExchgAmt = lsjyExchgAmt;
            }
        }

        /**
         * Two parallel triples, capBaValue/capPrc/capBa and dmdBaValue/dmdPrc/dmdBa. The sample
         * labels read as quantity, unit price and fee for each, with prices per kVA for cap and
         * per kW for dmd, so the two fees are not interchangeable.
         */
        public static class JbList  implements Serializable{
            /**
             * typeCode : 费用类型
             * capBaValue : 基本容量
             * capPrc : 单价(元/kVA)
             * capBa : 费用(元)
             * dmdBaValue : 核算需量
             * dmdPrc : 单价(元/kW)
             * dmdBa : 费用(元)
             */

            private String typeCode;
            private String capBaValue;
            private String capPrc;
            private String capBa;
            private String dmdBaValue;
            private String dmdPrc;
            private String dmdBa;

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getCapBaValue() {
                return capBaValue;
            }

            public void setCapBaValue(String capBaValue) {
                this.capBaValue = capBaValue;
            }

            public String getCapPrc() {
                return capPrc;
            }

            public void setCapPrc(String capPrc) {
                this.capPrc = capPrc;
            }

            public String getCapBa() {
                return capBa;
            }

            public void setCapBa(String capBa) {
                this.capBa = capBa;
            }

            public String getDmdBaValue() {
                return dmdBaValue;
            }

            public void setDmdBaValue(String dmdBaValue) {
                this.dmdBaValue = dmdBaValue;
            }

            public String getDmdPrc() {
                return dmdPrc;
            }

            public void setDmdPrc(String dmdPrc) {
                this.dmdPrc = dmdPrc;
            }

            public String getDmdBa() {
                return dmdBa;
            }

            public void setDmdBa(String dmdBa) {
                this.dmdBa = dmdBa;
            }
        }

        /**
         * Four text values per row; the sample labels read as a name, a standard price, an actual
         * price and a fee, and no difference or product is computed here.
         */
        public static class LtList  implements Serializable{
            /**
             * typeCode : 部门名称
             * pfStdCode : 标准电价(元/kW.h)
             * actualPf : 电价(元/kW.h)
             * pfAdjAmt : 电费(元)
             */

            private String typeCode;
            private String pfStdCode;
            private String actualPf;
            private String pfAdjAmt;

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getPfStdCode() {
                return pfStdCode;
            }

            public void setPfStdCode(String pfStdCode) {
                this.pfStdCode = pfStdCode;
            }

            public String getActualPf() {
                return actualPf;
            }

            public void setActualPf(String actualPf) {
                this.actualPf = actualPf;
            }

            public String getPfAdjAmt() {
                return pfAdjAmt;
            }

            public void setPfAdjAmt(String pfAdjAmt) {
                this.pfAdjAmt = pfAdjAmt;
            }
        }

        /**
         * Only two fields; the sample puts a subtotal label ending in a colon into assetNo and a
         * number into tFactor, so display code treats them as a label/value pair.
         */
        public static class DnList  implements Serializable{
            /**
             * assetNo : 电价小计：
             * tFactor : 500
             */

            private String assetNo;
            private String tFactor;

            public String getAssetNo() {
                return assetNo;
            }

            public void setAssetNo(String assetNo) {
                this.assetNo = assetNo;
            }

            public String gettFactor() {
                return tFactor;
            }

            public void settFactor(String tFactor) {
                this.tFactor = tFactor;
            }
        }
    }
}
