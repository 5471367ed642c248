/*
 * Wraps a list of ImageData entries, each holding fileId, fileName and fileemploi as text; the
 * list is null until set, and the getter returns it without copying.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

public class ImgBackBean implements Serializable{

    private List<ImageData> dataList;
    public List<ImageData> getDataList() {
        return dataList;
    }
    public void setDataList(List<ImageData> dataList) {
        this.dataList = dataList;
    }
    /**
     * Static nested and Serializable, so entries can be created without an outer instance and
     * serialized along with the wrapper.
     */
    public static class ImageData implements Serializable{
        private String fileId;
        private String fileName;
        private String fileemploi;
        public String getFileName() {
            return fileName;
        }
        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
        public String getFileemploi() {
            return fileemploi;
        }
        public void setFileemploi(String fileemploi) {
            this.fileemploi = fileemploi;
        }
        public String getFileId() {
            return fileId;
        }
        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }
}
