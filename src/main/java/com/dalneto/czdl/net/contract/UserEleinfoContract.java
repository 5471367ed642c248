/*
 * getData sends a userGuidBean.DataBean, and the view receives the result as a raw string in
 * Success.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.userGuidBean;

public interface UserEleinfoContract {
    interface Presenter extends IClear {
        void getData(userGuidBean.DataBean dataBean);
    }

    interface View extends BaseView {
        void Success(String data);
    }
}
