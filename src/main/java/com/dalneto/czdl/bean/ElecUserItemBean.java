/*
 * Pairs one ElecUserPayBean.DataListBean record with a payfee text value; Java serialization of
 * this bean works only if that payInfo object is itself serializable.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

public class ElecUserItemBean implements Serializable{
    private ElecUserPayBean.DataListBean payInfo;
   private String payfee;

    public String getPayfee() {
        return payfee;
    }

    public void setPayfee(String payfee) {
        this.payfee = payfee;
    }

    public ElecUserPayBean.DataListBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(ElecUserPayBean.DataListBean payInfo) {
        this.payInfo = payInfo;
    }
}
