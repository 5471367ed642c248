/*
 * getSchudule sends a CodeTypeBean, and the view receives the parsed ScheduleBean rather than a
 * raw string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.ScheduleBean;

public interface SearchscheduleContract {
    interface Presenter extends IClear{
        void getSchudule(CodeTypeBean codeTypeBean);
    }
    interface View extends BaseView{
        void getSchuduleSucc(ScheduleBean scheduleBean);
    }
}
