/*
 * Pairs a service code string with a nested DayCharInfo holding a customer number, a user
 * identifier and a start and end date. The outer object is filled by constructing the nested part,
 * passing it to setData and setting the code; all values stay null until set.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

/**
 * 日用户图标信息
 * */

public class DayChartQueryBean implements Serializable {

    /**
     * serviceCode : 30006
     */

    private String serviceCode;
    private DayCharInfo data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public DayCharInfo getData() {
        return data;
    }

    public void setData(DayCharInfo data) {
        this.data = data;
    }

    /**
     * Static nested, so instances are made without an outer DayChartQueryBean and serialize
     * without one.
     */
    public static class DayCharInfo implements Serializable{
        /**
         * thisYmdStart : 20121201
         * thisYmdEnd : 20121231
         */

        private String consNo;
        /**
         * Dates are plain strings: nothing here checks the format or that start comes before end,
         * so a range such as 20121231 to 20121201 is stored unchanged.
         */
        private String thisYmdStart;//格式：YYYYMMDD
        private String thisYmdEnd;//格式：YYYYMMDD
        private String userGuid;

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }

        public String getThisYmdStart() {
            return thisYmdStart;
        }

        public void setThisYmdStart(String thisYmdStart) {
            this.thisYmdStart = thisYmdStart;
        }

        public String getThisYmdEnd() {
            return thisYmdEnd;
        }

        public void setThisYmdEnd(String thisYmdEnd) {
            this.thisYmdEnd = thisYmdEnd;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }
    }
}
