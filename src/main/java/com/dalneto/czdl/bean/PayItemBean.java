/*
 * Holds one EleUserQueryBean.DataListBean together with a payfee string and an int pos. Nothing
 * links them beyond sharing the same object, and pos reads 0 until setPos is called.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

public class PayItemBean implements Serializable {

    private EleUserQueryBean.DataListBean payInfo;
    private String payfee;
    private int pos;

    public String getPayfee() {
        return payfee;
    }

    public void setPayfee(String payfee) {
        this.payfee = payfee;
    }

    public EleUserQueryBean.DataListBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(EleUserQueryBean.DataListBean payInfo) {
        this.payInfo = payInfo;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
