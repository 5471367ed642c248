/*
 * Envelope that pairs a serviceCode with a ScheduleDetailBean payload; the application fields
 * themselves belong to that bean, and both references stay null until set.
 */
package com.dalneto.czdl.param;

import com.dalneto.czdl.bean.ScheduleDetailBean;

/**
 * Request envelope for submitting an application.
 */
public class ScheUploadParam {

    private String serviceCode;
    private ScheduleDetailBean data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public ScheduleDetailBean getData() {
        return data;
    }

    public void setData(ScheduleDetailBean data) {
        this.data = data;
    }
}
