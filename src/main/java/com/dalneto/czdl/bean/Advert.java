/*
 * Serializable holder of three advertisement strings, each stored and returned by its own accessor
 * pair without checks, so null passes straight through.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java serialization derives one from the class shape, so
 * adding or removing fields changes it.
 */
public class Advert implements Serializable {

    /**
     * 广告图片路径
     * */
    private String dvaPhoto;

    /**
     * 广告名称
     * */
    private String dvaName;

    /**
     * 备用字段
     * */
    private String status;

    public String getDvaPhoto() {
        return dvaPhoto;
    }

    public void setDvaPhoto(String dvaPhoto) {
        this.dvaPhoto = dvaPhoto;
    }

    public String getDvaName() {
        return dvaName;
    }

    public void setDvaName(String dvaName) {
        this.dvaName = dvaName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
