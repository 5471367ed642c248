/*
 * Serializable holder for a banner entry's name, photo and link strings, each set and read
 * directly with no validation.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    /**
     * dvaName : 首页电价高涨装空调？
     */

    private String dvaName;
    private String dvaPhoto;
    /**
     * The banner carries this link string in addition to name and photo; its form is not checked
     * here.
     */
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
