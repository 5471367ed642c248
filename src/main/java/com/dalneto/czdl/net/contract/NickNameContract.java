/*
 * Pairs a presenter that sends a nickname update or a loginOff request with a view whose own
 * callback, getDataSuc, carries no result data.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.NickNameBean;
import com.dalneto.czdl.param.UserGuidParam;

public interface NickNameContract {

    interface Presenter extends IClear {
        void setNickname(NickNameBean.DataBean d);
        void loginOff(UserGuidParam.DataBean b);
    }

    interface View extends BaseView {
       void getDataSuc();
    }

}
