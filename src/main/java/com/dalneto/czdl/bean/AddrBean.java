/*
 * Holds one entry of the area picker, a display name paired with a county code, behind plain
 * getters and setters.
 */
package com.dalneto.czdl.bean;

/**
 * One area of the area picker.
 */
public class AddrBean {

    private String addrName;
    private String countyCode;

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }
}
