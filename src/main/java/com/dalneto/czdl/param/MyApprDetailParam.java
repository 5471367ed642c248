/*
 * Same envelope shape as the other param beans: a serviceCode plus a nested DataBean, here with
 * appNo, userId, activityId, apprRslt and apprOpinion. All five are plain strings with no checks,
 * so any format for apprRslt or the opinion text is chosen by the caller and passes through
 * unchanged.
 */
package com.dalneto.czdl.param;

/**
 * Request envelope for saving an approval result and opinion.
 */
public class MyApprDetailParam {

    private String serviceCode;
    private DataBean data;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built independently; every getter returns null until the
     * matching setter runs.
     */
    public static class DataBean {

        private String appNo;
        private String userId;
        private String activityId;
        private String apprRslt;
        private String apprOpinion;

        public String getAppNo() {
            return appNo;
        }

        public void setAppNo(String appNo) {
            this.appNo = appNo;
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
    }
}
