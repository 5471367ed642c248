/*
 * Builds the request body for calls that act on a bound account or the user's settings. The
 * service code picks the operation, and DataBean carries whatever that operation needs, with the
 * fields it does not use left null.
 */
package com.dalneto.czdl.bean;

import java.util.List;

/**
 * Request envelope for account-bound calls (binding list, unbind, menu save, query password).
 */
public class EleUserBean {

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

        private String consNo;
        /**
         * Uses HomeMenuBean.CyListBean as its element type. Menu items read from a HomeMenuBean,
         * including their checked flag, can therefore be placed here without conversion.
         */
        private List<HomeMenuBean.CyListBean> menuList;
        /**
         * Old and new password sit side by side, so one payload can carry both values of a change.
         */
        private String newPassword;
        private String oldPassword;
        /**
         * operType and typeCode are plain strings; nothing here checks their values.
         */
        private String operType;
        private String typeCode;
        private String userGuid;

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }

        public List<HomeMenuBean.CyListBean> getMenuList() {
            return menuList;
        }

        public void setMenuList(List<HomeMenuBean.CyListBean> menuList) {
            this.menuList = menuList;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }

        public String getOldPassword() {
            return oldPassword;
        }

        public void setOldPassword(String oldPassword) {
            this.oldPassword = oldPassword;
        }

        public String getOperType() {
            return operType;
        }

        public void setOperType(String operType) {
            this.operType = operType;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }
    }
}
