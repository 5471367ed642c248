/*
 * Request body in the serviceCode plus data shape: a service code and a DataBean that carries a
 * single location value. Neither field has a default, so both stay null until set.
 */
package com.dalneto.czdl.param;

/**
 * Request envelope for the adverts of one location.
 */
public class AdvertParam {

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

    public static class DataBean {

        /**
         * The location key of the adverts being requested. Its accepted values are not defined in
         * this class.
         */
        private String dvaLoca;

        public String getDvaLoca() {
            return dvaLoca;
        }

        public void setDvaLoca(String dvaLoca) {
            this.dvaLoca = dvaLoca;
        }
    }
}
