/*
 * Wraps a dataList of PdfListData entries; the list is null until set, and the getter returns that
 * same list.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

public class PdfResponeBean implements Serializable {
    private List<PdfListData> dataList;

    public List<PdfListData> getDataList() {
        return dataList;
    }

    public void setDataList(List<PdfListData> dataList) {
        this.dataList = dataList;
    }
}
