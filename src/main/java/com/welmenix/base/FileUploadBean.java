package com.welmenix.base;

import java.io.Serializable;

/**
 * Serializable holder for the fields that describe one file upload: the user's unique identifier,
 * the upload type, a label for its purpose and a service code. Because it implements Serializable,
 * it can be passed whole through Java serialization, so adding, removing or renaming fields
 * changes its serialized form.
 */
public class FileUploadBean implements Serializable {
    private String userGuid;//用户唯一标识
    private String fileType;//上传类型
    private String fileEmploi;//用途的描述  只要是标识
    private String serviceCode;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileEmploi() {
        return fileEmploi;
    }

    public void setFileEmploi(String fileEmploi) {
        this.fileEmploi = fileEmploi;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}
