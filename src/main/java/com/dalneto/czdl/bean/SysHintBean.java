/*
 * Holds a hint status and an end time as raw Strings; endDateStr is never parsed here, so the
 * pattern in the field note is only a convention callers must keep.
 */
package com.dalneto.czdl.bean;

public class SysHintBean {

    /**
     * sysHintStatus : 1 //系统提示信息状态
     * 0：未开启提示 1：开启新功能升级提示 2：开启系统维护时间提示
     * endDateStr : yyyy-MM-dd HH:mm //结束时间
     */

    private String sysHintStatus;
    private String endDateStr;

    public String getSysHintStatus() {
        return sysHintStatus;
    }

    public void setSysHintStatus(String sysHintStatus) {
        this.sysHintStatus = sysHintStatus;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }
}
