/*
 * Pairs a presenter that sends a verification message and posts a SetPasswordBean request with a
 * view; sendMsg takes no phone argument.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.SetPasswordBean;

public interface SetPassContract {

    interface Presenter extends IClear {
        void sendMsg();
       void setHttp(SetPasswordBean.DataBean b);
    }

    interface View extends BaseView {
        void Success();
        void sendMsgSucc(String message);
    }

}
