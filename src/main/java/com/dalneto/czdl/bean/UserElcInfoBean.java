/*
 * Holds one record as plain text fields plus three lists of nested records, and does nothing
 * beyond storing and returning what it is given. The nested types form a tree: the top object owns
 * csList, psList and mpList, and each MpList owns its own dnList and hgList. Every nested type is
 * a non-static inner class, so an instance can only be made through an enclosing instance (for
 * example bean.new CsList()), and it keeps a hidden reference to that enclosing object, which Java
 * serialization writes out along with it. No field has a default, so each reads as null until its
 * setter runs.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class members; adding, removing or renaming a member changes that value, and streams written
 * before the change can no longer be read back.
 */
public class UserElcInfoBean implements Serializable {

    /**
     * Stored as whatever list the setter receives, null included; the getter returns that same
     * reference, so changes a caller makes to the returned list show up in this object.
     */
    private List<CsList> csList;
    /**
     * Every scalar here, including values named like dates, capacities or codes, is kept as a
     * String; nothing in these classes parses or checks them, so callers convert and validate on
     * their own side.
     */
    private String consId;
    private String consNo;
    private String consName;
    private String orgName;
    private String elecTypeCode;
    private String elecAdde;
    private String voltCode;
    private String lineName;
    private List<PsList> psList;
    private List<MpList> mpList;
    private String subsName;
    private String contractCap;
    private String consSortCode;
    private String lineinMode;

    /**
     * The accessor pair is named csLists (plural) while the field is csList, so tools that map by
     * getter and setter names see a property called csLists, whereas tools that map by field name
     * see csList.
     */
    public List<CsList> getCsLists() {
        return csList;
    }

    /**
     * Replaces the stored reference as given; no copy, null check or validation is made.
     */
    public void setCsLists(List<CsList> csLists) {
        this.csList = csLists;
    }

    public String getLineinMode() {
        return lineinMode;
    }

    public void setLineinMode(String lineinMode) {
        this.lineinMode = lineinMode;
    }

    public String getSubsName() {
        return subsName;
    }

    public void setSubsName(String subsName) {
        this.subsName = subsName;
    }

    public String getContractCap() {
        return contractCap;
    }

    public void setContractCap(String contractCap) {
        this.contractCap = contractCap;
    }

    public String getElecAdde() {
        return elecAdde;
    }

    public void setElecAdde(String elecAdde) {
        this.elecAdde = elecAdde;
    }

    public String getVoltCode() {
        return voltCode;
    }

    public void setVoltCode(String voltCode) {
        this.voltCode = voltCode;
    }

    public String getConsId() {
        return consId;
    }

    public void setConsId(String consId) {
        this.consId = consId;
    }

    public String getConsSortCode() {
        return consSortCode;
    }

    public void setConsSortCode(String consSortCode) {
        this.consSortCode = consSortCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getElecTypeCode() {
        return elecTypeCode;
    }

    public void setElecTypeCode(String elecTypeCode) {
        this.elecTypeCode = elecTypeCode;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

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

    public List<PsList> getPsList() {
        return psList;
    }

    /**
     * Same reference rule as csList: the list passed in is the list later returned.
     */
    public void setPsList(List<PsList> psList) {
        this.psList = psList;
    }

    public List<MpList> getMpList() {
        return mpList;
    }

    /**
     * Same reference rule again; each MpList in it carries its own nested lists, which are set
     * separately on that entry.
     */
    public void setMpList(List<MpList> mpList) {
        this.mpList = mpList;
    }

    /**
     * Entries of csList; because this is an inner class, each entry keeps a reference to the
     * UserElcInfoBean it was created from, and serializing an entry on its own also serializes
     * that whole enclosing bean.
     */
    public class CsList implements Serializable {
        private String factoryName;
        private String instAddr;
        private String tranName;
        private String plateCap;
        private String modelNo;
        private String madeNo;
        private String madeDate;
        /**
         * A separate field from instAddr, with its own accessor pair; a value set through one is
         * not returned by the other.
         */
        private String INSTADDR;
        private String instDate;
        private String frstRunDate;
        private String runStatusCode;
        private String frstsideVoltCode;
        private String msFlag;

        public String getFrstsideVoltCode() {
            return frstsideVoltCode;
        }

        public void setFrstsideVoltCode(String frstsideVoltCode) {
            this.frstsideVoltCode = frstsideVoltCode;
        }

        public String getInstAddr() {
            return instAddr;
        }

        public void setInstAddr(String instAddr) {
            this.instAddr = instAddr;
        }

        public String getMadeNo() {
            return madeNo;
        }

        public void setMadeNo(String madeNo) {
            this.madeNo = madeNo;
        }

        public String getTranName() {
            return tranName;
        }

        public void setTranName(String tranName) {
            this.tranName = tranName;
        }

        public String getPlateCap() {
            return plateCap;
        }

        public void setPlateCap(String plateCap) {
            this.plateCap = plateCap;
        }

        public String getModelNo() {
            return modelNo;
        }

        public void setModelNo(String modelNo) {
            this.modelNo = modelNo;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public String getMadeDate() {
            return madeDate;
        }

        public void setMadeDate(String madeDate) {
            this.madeDate = madeDate;
        }

        public String getMsFlag() {
            return msFlag;
        }

        public void setMsFlag(String msFlag) {
            this.msFlag = msFlag;
        }

        /**
         * Returns only the upper-case field; the lower-case one is read through getInstAddr.
         */
        public String getINSTADDR() {
            return INSTADDR;
        }

        public void setINSTADDR(String INSTADDR) {
            this.INSTADDR = INSTADDR;
        }

        public String getInstDate() {
            return instDate;
        }

        public void setInstDate(String instDate) {
            this.instDate = instDate;
        }

        public String getFrstRunDate() {
            return frstRunDate;
        }

        public void setFrstRunDate(String frstRunDate) {
            this.frstRunDate = frstRunDate;
        }

        public String getRunStatusCode() {
            return runStatusCode;
        }

        public void setRunStatusCode(String runStatusCode) {
            this.runStatusCode = runStatusCode;
        }
    }

    /**
     * Entries of psList; subsName and lineName here are per-entry fields, independent of the
     * bean's own subsName and lineName, so an entry may hold values that differ from them.
     */
    public class PsList implements Serializable {
        private String psNo;
        private String psCap;
        private String psVolt;
        private String phaseCode;
        private String psAttr;
        private String psAttrType;
        private String typeCode;
        private String subsName;
        private String lineName;
        private String lineinPoleNo;

        public String getPsAttrType() {
            return psAttrType;
        }

        public void setPsAttrType(String psAttrType) {
            this.psAttrType = psAttrType;
        }

        public String getPsNo() {
            return psNo;
        }

        public void setPsNo(String psNo) {
            this.psNo = psNo;
        }

        public String getPsCap() {
            return psCap;
        }

        public void setPsCap(String psCap) {
            this.psCap = psCap;
        }

        public String getPsVolt() {
            return psVolt;
        }

        public void setPsVolt(String psVolt) {
            this.psVolt = psVolt;
        }

        public String getPhaseCode() {
            return phaseCode;
        }

        public void setPhaseCode(String phaseCode) {
            this.phaseCode = phaseCode;
        }

        public String getPsAttr() {
            return psAttr;
        }

        public void setPsAttr(String psAttr) {
            this.psAttr = psAttr;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getSubsName() {
            return subsName;
        }

        public void setSubsName(String subsName) {
            this.subsName = subsName;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getLineinPoleNo() {
            return lineinPoleNo;
        }

        public void setLineinPoleNo(String lineinPoleNo) {
            this.lineinPoleNo = lineinPoleNo;
        }
    }

    /**
     * Entries of mpList and the parent of two further lists; DnList and HgList are inner classes
     * of MpList, so each of their instances is tied to one MpList, which is in turn tied to one
     * UserElcInfoBean, and creating one takes mp.new DnList() or mp.new HgList().
     */
    public class MpList implements Serializable {
        private String mpName;

        private String mpAttrCode;
        private String usageTypeCode;
        private String typeCode;
        private String sideCode;
        private String catPrcAbbr;
        private String wiringMode;
        /**
         * dnList and hgList follow the same reference rule as the top-level lists: they stay null
         * until set, and the getter returns the stored list.
         */
        private List<DnList> dnList;
        private List<HgList> hgList;
        private String mpLevelMp;

        /**
         * getMpname/setMpname and getMpName/setMpName are two accessor pairs over the same mpName
         * field, so a value set through either is seen through both; bean introspection derives
         * two property names from them, mpname and mpName, for one value.
         */
        public String getMpname() {
            return mpName;
        }

        public void setMpname(String mpname) {
            this.mpName = mpname;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getMpAttrCode() {
            return mpAttrCode;
        }

        public void setMpAttrCode(String mpAttrCode) {
            this.mpAttrCode = mpAttrCode;
        }

        public String getMpName() {
            return mpName;
        }

        public void setMpName(String mpName) {
            this.mpName = mpName;
        }

        public String getMpLevelMp() {
            return mpLevelMp;
        }

        public void setMpLevelMp(String mpLevelMp) {
            this.mpLevelMp = mpLevelMp;
        }

        public String getUsageTypeCode() {
            return usageTypeCode;
        }

        public void setUsageTypeCode(String usageTypeCode) {
            this.usageTypeCode = usageTypeCode;
        }

        public String getSideCode() {
            return sideCode;
        }

        public void setSideCode(String sideCode) {
            this.sideCode = sideCode;
        }

        public String getCatPrcAbbr() {
            return catPrcAbbr;
        }

        public void setCatPrcAbbr(String catPrcAbbr) {
            this.catPrcAbbr = catPrcAbbr;
        }

        public String getWiringMode() {
            return wiringMode;
        }

        public void setWiringMode(String wiringMode) {
            this.wiringMode = wiringMode;
        }

        public List<DnList> getDnList() {
            return dnList;
        }

        public void setDnList(List<DnList> dnList) {
            this.dnList = dnList;
        }

        public List<HgList> getHgList() {
            return hgList;
        }

        public void setHgList(List<HgList> hgList) {
            this.hgList = hgList;
        }

        public class DnList implements Serializable { //电能计量装置

            private String barCode;
            private String typeCode;
            /**
             * Independent of the outer bean's voltCode; each DnList holds its own value.
             */
            private String voltCode;
            private String ratedCurRent;
            /**
             * Its accessors are gettFactor and settFactor; bean introspection takes tFactor from
             * those names and keeps the lower-case first letter, matching the field, whereas
             * accessors named getTFactor would yield TFactor because the first two letters are
             * upper-case.
             */
            private String tFactor;
            private String modelCode;
            private String manufacturer;

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getVoltCode() {
                return voltCode;
            }

            public void setVoltCode(String voltCode) {
                this.voltCode = voltCode;
            }

            public String getRatedCurRent() {
                return ratedCurRent;
            }

            public void setRatedCurRent(String ratedCurRent) {
                this.ratedCurRent = ratedCurRent;
            }

            public String gettFactor() {
                return tFactor;
            }

            public void settFactor(String tFactor) {
                this.tFactor = tFactor;
            }

            public String getModelCode() {
                return modelCode;
            }

            public void setModelCode(String modelCode) {
                this.modelCode = modelCode;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }
        }

        public class HgList implements Serializable {  //互感器设备

            private String barCode;
            private String typeCode;
            private String instLoc;
            private String sortCode;
            /**
             * Spelled modelcode here but modelCode in DnList, so code that handles both types must
             * use each spelling.
             */
            private String modelcode;
            private String manufacturer;
            private String instDate;
            /**
             * Kept as text; nothing in this class computes a ratio from rcRatioCode or
             * voltRatioCode.
             */
            private String rcRatioCode;
            private String voltRatioCode;

            public String getRcRatioCode() {
                return rcRatioCode;
            }

            public void setRcRatioCode(String rcRatioCode) {
                this.rcRatioCode = rcRatioCode;
            }

            public String getVoltRatioCode() {
                return voltRatioCode;
            }

            public void setVoltRatioCode(String voltRatioCode) {
                this.voltRatioCode = voltRatioCode;
            }

            public String getInstDate() {
                return instDate;
            }

            public void setInstDate(String instDate) {
                this.instDate = instDate;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getInstLoc() {
                return instLoc;
            }

            public void setInstLoc(String instLoc) {
                this.instLoc = instLoc;
            }

            public String getSortCode() {
                return sortCode;
            }

            public void setSortCode(String sortCode) {
                this.sortCode = sortCode;
            }

            public String getModelcode() {
                return modelcode;
            }

            public void setModelcode(String modelcode) {
                this.modelcode = modelcode;
            }
        }
    }
}
