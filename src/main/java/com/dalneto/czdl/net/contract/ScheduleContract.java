/*
 * Pairs a presenter that requests a schedule list by CodeTypeBean and one entry's details by
 * consNo with a view. The view has a success callback for each request and one failure callback
 * that carries a string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.ScheduleBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;

public interface ScheduleContract {

    interface Presenter extends IClear {
        void getScheduleData(CodeTypeBean cb);
        void getScheduleDetailData(String consNo);

    }

    interface View extends BaseView {
        void getScheduleDataSucc(ScheduleBean data);
        void getScheduleDetailDataSucc(ScheduleDetailBean data);
        void getScheduleDataFail(String data);
    }

}
