/*
 * Holds one customer's electricity account record as a tree of serializable objects. The top level
 * has scalar text fields and three lists whose element types are nested here, and MpList elements
 * carry two more lists of their own. No method computes anything: each getter returns the stored
 * value and each setter overwrites it. So the record is filled by whoever builds it and then read
 * field by field. Every field, lists included, starts as null and stays null until its setter
 * runs. No list is created empty by default.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no serialVersionUID, so the JVM derives one from the class's shape.
 * Adding, removing or renaming members changes that value, and copies serialized before the change
 * then fail to deserialize.
 */
public class UserElecInfoBean implements Serializable{
    /**
     * Every scalar field is plain text, including values such as contractCap and voltCode. The
     * bean never parses, trims or checks them, so any format rule belongs to the code that fills
     * it.
     */
    private String consId;
    private String consName;
    private String consNo;
    private String consSortCode;
    private String contractCap;
    private String elecAdde;
    private String elecTypeCode;
    private String lineName;
    private String lineinMode;
    private String orgName;
    private String subsName;
    private String voltCode;
    /**
     * The element types of these three lists are inner classes, so each element must be created
     * from an existing UserElecInfoBean, for example bean.new CsList().
     */
    private List<CsList>csList ;
    private List<PsList> psList ;
    private List<MpList> mpList ;

    /**
     * This accessor pair is named in the plural although the field is csList. Tools that derive
     * property names from getters and setters therefore see csLists, while tools that read fields
     * directly see csList.
     */
    public List<CsList> getCsLists() {
        return csList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * bean. Null is accepted and simply clears the field.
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

    /**
     * Returns the stored list reference, so adding to or removing from it changes this bean's
     * contents. The result is null if setPsList was never called.
     */
    public List<PsList> getPsList() {
        return psList;
    }

    public void setPsList(List<PsList> psLists) {
        this.psList = psLists;
    }

    public List<MpList> getMpList() {
        return mpList;
    }

    /**
     * Replaces the whole list reference. Passing null clears it, and the earlier list is no longer
     * reachable from this bean.
     */
    public void setMpList(List<MpList> mpLists) {
        this.mpList = mpLists;
    }

    /**
     * A non-static inner class: each instance holds a hidden reference to the UserElecInfoBean
     * that created it. It must be built as outer.new CsList(), and serializing a CsList also
     * serializes that enclosing bean through the hidden field.
     */
    public class CsList implements Serializable{
        private String frstsideVoltCode;
        private String instAddr;
        private String madeNo;
        private String tranName;
        private String plateCap;
        private String modelNo;
        private String factoryName;
        /**
         * Dates such as madeDate, instDate and frstRunDate are kept as unparsed text, so no date
         * format is enforced or checked.
         */
        private String madeDate;

        private String msFlag;
        /**
         * A separate field from instAddr despite the matching name. getINSTADDR and getInstAddr
         * can return different values, and each stays null until its own setter is called.
         */
        private String INSTADDR;
        private String instDate;
        private String frstRunDate;
        private String  runStatusCode;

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
     * An inner class like CsList, which also owns two inner classes of its own. A DnList or HgList
     * therefore needs an MpList instance (mp.new DnList()), which in turn needs a
     * UserElecInfoBean, and serializing either one carries both enclosing objects with it.
     */
    public class MpList implements Serializable{
        private String catPrcAbbr;
        private String mpAttrCode;
        private String mpName;
        private String mpLevelMp;
        private String typeCode;
        private String usageTypeCode;

        private String sideCode;
        private String wiringMode;
        /**
         * Both lists are null until set, so iterating getDnList() or getHgList() on a fresh MpList
         * throws NullPointerException.
         */
        private List<DnList> dnList ;
        private List<HgList> hgList ;


        /**
         * Reads the same mpName field as getMpName. Bean tools see two properties here, mpname and
         * mpName, backed by one value.
         */
        public String getMpname() {
            return mpName;
        }

        /**
         * Writing through either setMpname or setMpName overwrites what both getters return. The
         * last call wins.
         */
        public void setMpname(String mpName) {
            this.mpName = mpName;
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


        /**
         * Element type of dnList. Its typeCode and voltCode are its own fields and are independent
         * of MpList's typeCode and the outer bean's voltCode.
         */
        public class DnList implements Serializable{
            private String  barCode;
            private String  typeCode;
            private String  voltCode;
            private String  ratedCurRent;
            /**
             * The accessors are gettFactor and settFactor. Because the name after get already
             * starts in lower case, bean tools name this property tFactor, matching the field.
             */
            private String tFactor;
            private String  modelCode;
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


        /**
         * Element type of hgList. It keeps voltRatioCode and rcRatioCode as separate text values,
         * and the bean does not relate or parse them.
         */
        public class HgList implements Serializable{
            private String instDate;
            private String manufacturer;
            private String instLoc;
            private String barCode;
            private String typeCode;
            private String voltRatioCode;
            private String rcRatioCode;
            private String sortCode;

            /**
             * Spelled modelcode here, unlike DnList's modelCode. getModelcode gives the property
             * name modelcode, so code handling both classes must use each one's own spelling.
             */
            private String modelcode;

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

    /**
     * An inner class like CsList. Its subsName and lineName belong to each entry and are not
     * linked to the outer bean's fields of the same names, so setting one never changes the other.
     */
    public class PsList implements Serializable{
        private String psNo;
        private String psCap;
        private String psVolt;
        private String phaseCode;
        private String psAttr;
        private String typeCode;
        private String subsName;
        private String lineName;
        private String lineinPoleNo;

        private String psAttrType;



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
}
