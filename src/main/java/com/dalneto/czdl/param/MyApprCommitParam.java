/*
 * Plain mutable bean: a serviceCode string beside a nested DataBean holding appNo, userId and
 * userName. Nothing is validated or defaulted, so every field stays null until its setter is
 * called.
 */
package com.dalneto.czdl.param;

/**
 * Request envelope for submitting an approval.
 */
public class MyApprCommitParam {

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

    /**
     * Static nested, so a DataBean can be created on its own and attached with setData; it keeps
     * no link back to the envelope.
     */
    public static class DataBean {

        private String appNo;
        private String userId;
        private String userName;

        public String getAppNo() {
            return appNo;
        }

        public void setAppNo(String appNo) {
            this.appNo = appNo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
