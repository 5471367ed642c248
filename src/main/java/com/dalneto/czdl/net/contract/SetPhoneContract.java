/*
 * Pairs a presenter that sends a message to a given phone and posts SetPhone_Bean data with a view
 * whose success callback is LoginSuc.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.SetPhone_Bean;

public interface SetPhoneContract {

    interface Presenter extends IClear {
        void sendMsg(String phone);
        void  setHttp(SetPhone_Bean.DataBean b);
    }

    interface View extends BaseView {
        void LoginSuc();
        void sendMsgSucc(String data);
    }

}
