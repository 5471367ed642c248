/*
 * Wraps a service code and one Datee payload of application details, all stored as text, in a
 * two-level serializable object. The outer object starts with data set to null. Callers must
 * therefore set it or check for null before reading any of its fields.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class's shape. Changing the fields
 * of either class breaks the reading of copies serialized earlier.
 */
public class WaterAndElcBean implements Serializable {
    private String serviceCode;
   /**
    * Null until setData is called. On a fresh bean, getData().getUserGuid() throws
    * NullPointerException.
    */
   private Datee data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public Datee getData() {
        return data;
    }

    public void setData(Datee data) {
        this.data = data;
    }


    /**
     * A static nested class, so it can be created without a WaterAndElcBean. Like its outer
     * class it implements Serializable.
     */
    public static class Datee implements Serializable {
        private String userGuid;
        /** The form of 下一步 (next); 查看 (see) sends the user alone. */
        private String appType;
        private String applyUnit;
        /**
         * creditCode and certNo are separate fields. Neither is validated, and the bean allows
         * both, either or neither to be set.
         */
        private String creditCode;
        private String certNo;
        private String elecAddr;
        private String contactName;
        private String contactPhone;
        private String projectCode;
        /**
         * Stored as text, and no date or time format is checked.
         */
        private String bookTime;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getApplyUnit() {
            return applyUnit;
        }

        public void setApplyUnit(String applyUnit) {
            this.applyUnit = applyUnit;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getElecAddr() {
            return elecAddr;
        }

        public void setElecAddr(String elecAddr) {
            this.elecAddr = elecAddr;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getBookTime() {
            return bookTime;
        }

        public void setBookTime(String bookTime) {
            this.bookTime = bookTime;
        }
    }
}
