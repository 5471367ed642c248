/*
 * Holds one page of messages: the page index it belongs to and the MsgViewBean rows on it, with no
 * total count.
 */
package com.dalneto.czdl.bean;

import java.util.List;

/**
 * One page of messages.
 */
public class MessageResBean {

    private int pageIndex;
    private List<MsgViewBean> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<MsgViewBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<MsgViewBean> dataList) {
        this.dataList = dataList;
    }
}
