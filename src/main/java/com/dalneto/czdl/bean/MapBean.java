/*
 * Builds the request body for the service outlet query. The payload holds only the user's GUID,
 * and the service code the caller sets chooses the operation.
 */
package com.dalneto.czdl.bean;

/**
 * Request envelope for the service outlet query.
 */
public class MapBean {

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

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }
    }
}
