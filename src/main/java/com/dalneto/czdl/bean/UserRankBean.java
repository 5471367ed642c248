/*
 * Carries one leaderboard page: an int page index and a list of DataListBean rows. Every row
 * value, count and rank alike, is a String.
 */
package com.dalneto.czdl.bean;

import java.util.List;

/**
 * Invitation leaderboard; ranks is text because it goes straight to setText.
 */
public class UserRankBean {

    private int pageIndex;
    private List<DataListBean> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        /**
         * TextView.setText given an int looks the number up as a string resource id instead of
         * showing it; for example, rank 3 passed as an int would be treated as resource id 3.
         */
        private String ranks;
        private String fileUrl;
        private String userNickname;
        private String userMobile;
        /**
         * Also a String, so it can go to setText without conversion as well.
         */
        private String cnt;

        public String getRanks() {
            return ranks;
        }

        public void setRanks(String ranks) {
            this.ranks = ranks;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getCnt() {
            return cnt;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
        }
    }
}
