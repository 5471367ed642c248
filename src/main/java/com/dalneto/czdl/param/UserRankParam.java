/*
 * Envelope of a serviceCode and a nested DataBean with pageIndex, pageSize and userGuid.
 */
package com.dalneto.czdl.param;

/**
 * Request envelope for one page of the invitation leaderboard.
 */
public class UserRankParam {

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
         * Primitive ints default to 0 rather than null, so an unset pageIndex or pageSize cannot
         * be told apart from an explicit zero; whether paging starts at 0 or 1 is not fixed by
         * this bean.
         */
        private int pageIndex;
        private int pageSize;
        private String userGuid;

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
