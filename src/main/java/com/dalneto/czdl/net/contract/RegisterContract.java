/*
 * Pairs a presenter that requests an SMS code for a phone number and posts RegisterBean data with
 * a view told of each success.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.RegisterBean;

public interface RegisterContract {

    interface Presenter extends IClear {
        void sendMsgData(String phone);
        void postRegisterData(RegisterBean.DataBean bean);

    }

    interface View extends BaseView {
        void sendMsgSucc(String data);
        void postRegisterSucc();

    }

}
