/*
 * sendMsg sends a phone number and reports a status string. sethttp submits registration data and
 * ends in onSuccess.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.RegisterBean;

public interface RegistContract {
    interface Presenter extends IClear {
        void sendMsg(String phone);
        void sethttp(RegisterBean.DataBean dataBean);
    }

    interface View extends BaseView {
        void sendMsgSucc(String status);
        void onSuccess();
    }
}
