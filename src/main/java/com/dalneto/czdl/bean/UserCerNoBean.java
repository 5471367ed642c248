/*
 * Wraps one consNo in the serviceCode plus data envelope. BianGengActivity fills a Data with the
 * tapped account's consNo and passes it to presenter.getUserCerNoData without setting serviceCode
 * itself.
 */
package com.dalneto.czdl.bean;

/**
 * Request envelope for the householder identity of an account.
 */
public class UserCerNoBean {

    private String serviceCode;
    private Data data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String consNo;

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }
    }
}
