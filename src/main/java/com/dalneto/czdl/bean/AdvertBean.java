/*
 * Wraps a list of Advert entries, stored and returned as the same list reference.
 */
package com.dalneto.czdl.bean;

import java.util.List;

public class AdvertBean {

    private List<Advert> dataList;

    public List<Advert> getDataList() {
        return dataList;
    }

    public void setDataList(List<Advert> dataList) {
        this.dataList = dataList;
    }
}
