/*
 * Serializable wrapper around one list of AddrBean items, stored and returned by reference; it
 * stays null until set.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

public class AreaBean implements Serializable {

    private List<AddrBean> dataList;

    public List<AddrBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<AddrBean> dataList) {
        this.dataList = dataList;
    }
}
