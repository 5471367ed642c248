/*
 * Envelope of a serviceCode and a nested DataBean with userGuid, cityCode, countyCode and
 * mainConsName. The codes are plain strings, so the bean does not confirm that countyCode lies
 * within cityCode or that either is non-empty.
 */
package com.dalneto.czdl.param;

/**
 * Request envelope for searching consumers by name within a county.
 */
public class TransUserParam {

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

        private String userGuid;
        private String cityCode;
        private String countyCode;
        /**
         * The name to search by, passed through untouched; no trimming or case change happens in
         * this bean.
         */
        private String mainConsName;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getMainConsName() {
            return mainConsName;
        }

        public void setMainConsName(String mainConsName) {
            this.mainConsName = mainConsName;
        }
    }
}
