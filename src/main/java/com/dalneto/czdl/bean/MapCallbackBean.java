/*
 * Wraps the dataList of MapMark entries; the list is null until set and is returned without
 * copying.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

public class MapCallbackBean implements Serializable{
    private List<MapMark> dataList;

    public List<MapMark> getDataList() {
        return dataList;
    }

    public void setDataList(List<MapMark> dataList) {
        this.dataList = dataList;
    }
}
