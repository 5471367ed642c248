// Stand-in for com.xuexiang.xupdate.entity.UpdateEntity (XUpdate): the version to offer.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate, force;
    private String versionName, updateContent, downloadUrl;

    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }

    public UpdateEntity setForce(boolean force) { this.force = force; return this; }

    public UpdateEntity setVersionName(String versionName) { this.versionName = versionName; return this; }

    public UpdateEntity setUpdateContent(String updateContent) { this.updateContent = updateContent; return this; }

    public UpdateEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }

    public boolean isHasUpdate() { return hasUpdate; }

    public boolean isForce() { return force; }

    public String getVersionName() { return versionName; }

    public String getUpdateContent() { return updateContent; }

    public String getDownloadUrl() { return downloadUrl; }
}
