/*
 * Holds a single String under the key da, with plain get and set.
 */
package com.dalneto.czdl.bean;

public class EncodingBean {

    private String da;

    public String getDa() {
        return da;
    }

    public void setDa(String da) {
        this.da = da;
    }
}
