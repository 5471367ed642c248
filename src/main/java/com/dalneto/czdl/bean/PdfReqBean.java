/*
 * Wraps a service code and a DataInfo block of four strings; toString prints both levels, and
 * because the outer toString concatenates data, its text embeds DataInfo's own toString output, or
 * the word null when no data was set.
 */
package com.dalneto.czdl.bean;

/**
 * Request envelope for the document catalog query.
 */
public class PdfReqBean {

    private String serviceCode;
    private DataInfo data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public DataInfo getData() {
        return data;
    }

    public void setData(DataInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null rather than throwing, so this
        // works on partly filled requests.
        return "PdfReqBean{serviceCode=" + serviceCode +
                ", data=" + data + "}";
    }

    /**
     * Four optional string fields; nothing ties seType to type or checks either of them.
     */
    public static class DataInfo {

        private String code;
        private String name;
        private String seType;
        private String type;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSeType() {
            return seType;
        }

        public void setSeType(String seType) {
            this.seType = seType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "DataInfo{code=" + code +
                    ", name=" + name +
                    ", seType=" + seType +
                    ", type=" + type + "}";
        }
    }
}
