/*
 * Carries a request made of a service code and a nested data object holding a device type, user
 * GUID and device hash, each read and written through plain accessors with no checks or defaults.
 */
package com.dalneto.czdl.param;

import java.io.Serializable;

public class DeviceInviteParam implements Serializable {

    private String serviceCode;
    /**
     * The payload stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * Every field starts null and is kept exactly as set, since no setter trims or validates its
     * value.
     */
    public static class DataBean {

        private String deviceType;
        private String userGuid;
        private String deviceHash;

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceHash() {
            return deviceHash;
        }

        public void setDeviceHash(String deviceHash) {
            this.deviceHash = deviceHash;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }
    }
}
