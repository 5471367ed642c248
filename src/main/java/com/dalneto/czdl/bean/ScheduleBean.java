/*
 * Carries one page of application rows plus paging counters. pageIndex and totalPage are ints, so
 * an instance whose setters were never called reports page 0 of 0, while dataList stays null
 * rather than empty and must be checked before iterating. Each ScheduleItemBean row keeps every
 * value, times included, as a String.
 */
package com.dalneto.czdl.bean;

import java.util.List;

/**
 * One page of the user's applications.
 */
public class ScheduleBean {

    private int pageIndex;
    /**
     * Kept separately from pageIndex; the class does not enforce that pageIndex stays within
     * totalPage.
     */
    private int totalPage;
    /**
     * Null until setDataList runs; the getter hands back the same list object, so changes made
     * through it affect this bean.
     */
    private List<ScheduleItemBean> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ScheduleItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ScheduleItemBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One application row with seven independent strings; processTime and lastProcessTime are
     * separate fields, and refuseReason is simply null when it was never set.
     */
    public static class ScheduleItemBean {

        private String appNo;
        private String processName;
        private String processTime;
        private String cdActivityName;
        private String selectType;
        private String lastProcessTime;
        private String refuseReason;

        public String getAppNo() {
            return appNo;
        }

        public void setAppNo(String appNo) {
            this.appNo = appNo;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getProcessTime() {
            return processTime;
        }

        public void setProcessTime(String processTime) {
            this.processTime = processTime;
        }

        public String getCdActivityName() {
            return cdActivityName;
        }

        public void setCdActivityName(String cdActivityName) {
            this.cdActivityName = cdActivityName;
        }

        public String getSelectType() {
            return selectType;
        }

        public void setSelectType(String selectType) {
            this.selectType = selectType;
        }

        public String getLastProcessTime() {
            return lastProcessTime;
        }

        public void setLastProcessTime(String lastProcessTime) {
            this.lastProcessTime = lastProcessTime;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }
    }
}
