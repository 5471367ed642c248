/*
 * Carries three text values, payMoney, userGuid and consNo, and renders all three in toString.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

public class PayH5Bean implements Serializable {
    private  String payMoney;
    private String userGuid;
    private String consNo;

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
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

    @Override
    public String toString() {
        // Quotes each value, so payMoney 10.00, userGuid u1 and consNo c1 print as
        // PayH5Bean{payMoney='10.00', userGuid='u1', consNo='c1'}; a null field prints as 'null'
        // inside the quotes.
        return "PayH5Bean{" +
                "payMoney='" + payMoney + '\'' +
                ", userGuid='" + userGuid + '\'' +
                ", consNo='" + consNo + '\'' +
                '}';
    }
}

/**
 * "payMoney":金额，
 * "userGuid":经办人编号,
 * "consNo":用户编号
 * */
