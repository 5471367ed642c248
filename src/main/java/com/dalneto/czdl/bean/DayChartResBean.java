/*
 * Holds a list of per-day records, each with a customer number, a meter number, a date string and
 * two float values. The list is stored by reference and is null until set.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 日用用电信息
 * */

public class DayChartResBean implements Serializable{

    /**
     * Xdata : 20121231  Ydata1 : 40.983  Ydata2 : 28.839
     */

    private List<DayDetail> queryDataList;

    public List<DayDetail> getQueryDataList() {
        return queryDataList;
    }

    public void setQueryDataList(List<DayDetail> queryDataList) {
        this.queryDataList = queryDataList;
    }

    /**
     * DayDetail is an inner, non-static class, so creating one needs an enclosing DayChartResBean
     * instance, and serializing it also serializes that enclosing instance.
     */
    public class DayDetail implements Serializable{

        /**
         * Xdata : 20121231
         * Ydata1 : 40.983
         * Ydata2 : 28.839
         */

        private String consNO;//用户编号
        private String meterId;//表号
        private String Xdata;//日期
        /**
         * A float keeps about seven significant digits, so a value such as 40.983 is held as the
         * nearest float rather than exactly; unset values read 0.
         */
        private float Ydata1;//日电量
        private float Ydata2;//日电费

        public String getConsNO() {
            return consNO;
        }

        public void setConsNO(String consNO) {
            this.consNO = consNO;
        }

        public String getMeterId() {
            return meterId;
        }

        public void setMeterId(String meterId) {
            this.meterId = meterId;
        }

        public String getXdata() {
            return Xdata;
        }

        public void setXdata(String xdata) {
            Xdata = xdata;
        }

        public float getYdata1() {
            return Ydata1;
        }

        public void setYdata1(float ydata1) {
            Ydata1 = ydata1;
        }

        public float getYdata2() {
            return Ydata2;
        }

        public void setYdata2(float ydata2) {
            Ydata2 = ydata2;
        }
    }
}
