/*
 * Wraps the banners returned for one advert location. Each BannerBean holds a name, a photo and a
 * target URL for one slide, and the outer class only carries the list.
 */
package com.dalneto.czdl.bean;

import java.util.List;

/**
 * Banner list of one advert location.
 */
public class BannerListBean {

    /**
     * Starts null until set, so a caller must check it before iterating.
     */
    private List<BannerBean> dataList;

    public List<BannerBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<BannerBean> dataList) {
        this.dataList = dataList;
    }

    public static class BannerBean {

        private String dvaName;
        private String dvaPhoto;
        private String dvaUrl;

        public String getDvaName() {
            return dvaName;
        }

        public void setDvaName(String dvaName) {
            this.dvaName = dvaName;
        }

        public String getDvaPhoto() {
            return dvaPhoto;
        }

        public void setDvaPhoto(String dvaPhoto) {
            this.dvaPhoto = dvaPhoto;
        }

        public String getDvaUrl() {
            return dvaUrl;
        }

        public void setDvaUrl(String dvaUrl) {
            this.dvaUrl = dvaUrl;
        }
    }
}
