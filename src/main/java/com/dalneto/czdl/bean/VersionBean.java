/*
 * Holds the text fields of a version-check result: an update description, the new version, a
 * download location and a force-update flag, plus two status strings. The bean stores them without
 * interpretation.
 */
package com.dalneto.czdl.bean;

/**
 * Unlike the other beans here, it does not implement Serializable.
 */
public class VersionBean {
    private String updatedesc;//更新描述
    private String newVersion;//新版本
    private String androidApkurl;//下载链接
    /**
     * Held as a String, not a boolean, so callers decide which text counts as a forced update.
     */
    private String forceupdate;//是否需要强制更新
    private String operXxt;
    private String versionStatus;

    public String getUpdatedesc() {
        return updatedesc;
    }

    public void setUpdatedesc(String updatedesc) {
        this.updatedesc = updatedesc;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getAndroidApkurl() {
        return androidApkurl;
    }

    public void setAndroidApkurl(String androidApkurl) {
        this.androidApkurl = androidApkurl;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
    }

    public String getOperXxt() {
        return operXxt;
    }

    public void setOperXxt(String operXxt) {
        this.operXxt = operXxt;
    }

    public String getVersionStatus() {
        return versionStatus;
    }

    public void setVersionStatus(String versionStatus) {
        this.versionStatus = versionStatus;
    }
}
