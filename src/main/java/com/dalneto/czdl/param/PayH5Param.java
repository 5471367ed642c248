/*
 * Envelope whose payload is a PayH5Bean, so the order fields live in that bean and this class only
 * pairs it with a serviceCode.
 */
package com.dalneto.czdl.param;

import com.dalneto.czdl.bean.PayH5Bean;

/**
 * Request envelope for creating a payment order.
 */
public class PayH5Param {

    private String serviceCode;
    private PayH5Bean data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public PayH5Bean getData() {
        return data;
    }

    public void setData(PayH5Bean data) {
        this.data = data;
    }
}
