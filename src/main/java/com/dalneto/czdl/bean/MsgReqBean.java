/*
 * Builds the request body for message lists, push polling and version checks. The service code
 * picks the call, and DataBean carries the fields that call uses while the rest stay unset.
 */
package com.dalneto.czdl.bean;

/**
 * Request envelope for the message, push-poll and version calls.
 */
public class MsgReqBean {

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
     * Has the same paging fields as CodeTypeBean.Data, but the two types are separate, so paging
     * code cannot take either one interchangeably.
     */
    public static class DataBean {

        private String messageId;
        private String messageType;
        /**
         * operatingSystem is free text; nothing here limits it to known values.
         */
        private String operatingSystem;
        /**
         * pageIndex and pageSize are ints, so a request that never set them still sends 0 for both
         * rather than leaving them out.
         */
        private int pageIndex;
        private int pageSize;
        private String userGuid;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getOperatingSystem() {
            return operatingSystem;
        }

        public void setOperatingSystem(String operatingSystem) {
            this.operatingSystem = operatingSystem;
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

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }
    }
}
