/*
 * Holds the staff user's pending work items as a total count plus the rows of the current list.
 * Each DataListBean ties an application number to an account's number, name and address, the
 * approval result and opinion, and the user and activity ids. The item class is Serializable so
 * one item can be written on its own; the outer class is not.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Work items waiting for the staff user.
 */
public class MyApprovalBean {

    /**
     * totalCount is kept as text, so it must be parsed before any arithmetic. Nothing here ties it
     * to dataList's size.
     */
    private String totalCount;
    private List<DataListBean> dataList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean implements Serializable {

        private String appNo;
        private String consName;
        private String consNo;
        private String elecAddr;
        /**
         * apprRslt and apprOpinion are plain strings with no check on their values; they hold
         * whatever the builder of the item sets.
         */
        private String apprRslt;
        private String apprOpinion;
        private String userId;
        /**
         * activityId, like the other item fields, stays null unless set.
         */
        private String activityId;
        private String userName;

        public String getAppNo() {
            return appNo;
        }

        public void setAppNo(String appNo) {
            this.appNo = appNo;
        }

        public String getConsName() {
            return consName;
        }

        public void setConsName(String consName) {
            this.consName = consName;
        }

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }

        public String getElecAddr() {
            return elecAddr;
        }

        public void setElecAddr(String elecAddr) {
            this.elecAddr = elecAddr;
        }

        public String getApprRslt() {
            return apprRslt;
        }

        public void setApprRslt(String apprRslt) {
            this.apprRslt = apprRslt;
        }

        public String getApprOpinion() {
            return apprOpinion;
        }

        public void setApprOpinion(String apprOpinion) {
            this.apprOpinion = apprOpinion;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
