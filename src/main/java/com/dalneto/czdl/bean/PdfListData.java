/*
 * Describes one listed file entry by seven text fields: ftpName, ftpUarl, ftpType, ftpRemark,
 * ftpCode, ftpVersion and id, each null until set.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

public class PdfListData implements Serializable {
    private String ftpName;
    /**
     * Kept under this exact name; renaming the field or its accessors changes the property name
     * that java.beans tools derive.
     */
    private String ftpUarl;
    private String ftpType;
    private String ftpRemark;
    private String ftpCode;
    /**
     * Declares ftpVersion and id together; each has its own accessors. Because ftpVersion is text,
     * ordering versions needs parsing, since string comparison ranks 10 before 9.
     */
    private String ftpVersion,id;

    public String getFtpName() {
        return ftpName;
    }

    public void setFtpName(String ftpName) {
        this.ftpName = ftpName;
    }

    public String getFtpUarl() {
        return ftpUarl;
    }

    public void setFtpUarl(String ftpUarl) {
        this.ftpUarl = ftpUarl;
    }

    public String getFtpType() {
        return ftpType;
    }

    public void setFtpType(String ftpType) {
        this.ftpType = ftpType;
    }

    public String getFtpRemark() {
        return ftpRemark;
    }

    public void setFtpRemark(String ftpRemark) {
        this.ftpRemark = ftpRemark;
    }

    public String getFtpCode() {
        return ftpCode;
    }

    public void setFtpCode(String ftpCode) {
        this.ftpCode = ftpCode;
    }

    public String getFtpVersion() {
        return ftpVersion;
    }

    public void setFtpVersion(String ftpVersion) {
        this.ftpVersion = ftpVersion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
