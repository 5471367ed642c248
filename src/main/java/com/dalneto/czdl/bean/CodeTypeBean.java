/*
 * Builds the request body for several calls. The outer class holds the service code that picks the
 * operation and a Data payload. Each call fills only the Data fields it uses and leaves the other
 * String fields null.
 */
package com.dalneto.czdl.bean;

/**
 * Request envelope shared by the code-table, SMS, list and paging calls; the service code picks the
 * operation and only the fields it needs are set.
 */
public class CodeTypeBean {

    /**
     * Chooses which operation the server runs; the Data fields are read only in light of it.
     */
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

    /**
     * One payload type is shared by code-table, SMS, list and paging requests, so most fields stay
     * unset for any single call.
     */
    public static class Data {

        private String codeType;
        private String consNo;
        /**
         * pageIndex and pageSize are primitive ints and cannot be null. A request therefore always
         * carries both, as 0 when the caller did not set them, so a paging call must set each one.
         */
        private int pageIndex;
        private int pageSize;
        private String selectType;
        private String userGuid;
        private String userMobile;
        private String verifiedCode;
        private String yzmType;

        public String getCodeType() {
            return codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getSelectType() {
            return selectType;
        }

        public void setSelectType(String selectType) {
            this.selectType = selectType;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getVerifiedCode() {
            return verifiedCode;
        }

        public void setVerifiedCode(String verifiedCode) {
            this.verifiedCode = verifiedCode;
        }

        public String getYzmType() {
            return yzmType;
        }

        public void setYzmType(String yzmType) {
            this.yzmType = yzmType;
        }
    }
}
