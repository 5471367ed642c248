/*
 * Envelope of a serviceCode and a nested DataBean whose only field is appNo; both start null and
 * are filled through setters.
 */
package com.dalneto.czdl.param;

/**
 * Request envelope for one application.
 */
public class ScheduleDetailParam {

    private String serviceCode;
    private DataBean data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested so it can be created on its own before setData attaches it.
     */
    public static class DataBean {

        private String appNo;

        public String getAppNo() {
            return appNo;
        }

        public void setAppNo(String appNo) {
            this.appNo = appNo;
        }
    }
}
