/*
 * Pairs a service code string with a nested ChartInfoData object holding a customer number, a user
 * identifier and a year-month. A caller builds the nested object, attaches it with setData and
 * sets the code; the required and optional marks on the fields are not enforced, so every value
 * stays null until set.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

/**
 * 日用户图标信息
 * */

public class ChartInfoBean implements Serializable {

    /**
     * serviceCode : 30001
     */

    private String serviceCode;
    private ChartInfoData data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public ChartInfoData getData() {
        return data;
    }

    public void setData(ChartInfoData data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer ChartInfoBean instance.
     */
    public static class ChartInfoData implements Serializable{
        /**
         * amtYm : 201812
         */

        private String consNo;//必填
        private String userGuid;//必填
        private String amtYm;//可选

        public String getAmtYm() {
            return amtYm;
        }

        public void setAmtYm(String amtYm) {
            this.amtYm = amtYm;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }
    }
}
