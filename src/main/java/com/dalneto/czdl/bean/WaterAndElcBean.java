package com.dalneto.czdl.bean;

import java.io.Serializable;

public class WaterAndElcBean implements Serializable {
    private String serviceCode;
   /**
    * Stays null until setData is called.
    */
   private Datee data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public Datee getData() {
        return data;
    }

    public void setData(Datee data) {
        this.data = data;
    }


    /**
     * A static nested class, so it can be created without a WaterAndElcBean. Like its outer
     * class it implements Serializable.
     */
    public static class Datee implements Serializable {
        private String userGuid;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }
    }
}
