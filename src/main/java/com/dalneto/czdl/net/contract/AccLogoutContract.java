/*
 * Pairs the view and presenter for account logout. The presenter's sendMsg and accLogout are
 * answered on the view by sendMsgSucc and accLogoutSucc, each with a message string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.param.AccLogoutParam;

public interface AccLogoutContract {

    interface View extends BaseView {
        /**
         * 发送验证码成功
         */
        void sendMsgSucc(String message);

        /**
         * 注销成功
         */
        void accLogoutSucc(String message);
    }

    interface Presenter extends IClear {

        /**
         * 发送验证码
         */
        void sendMsg();

        /**
         * 账户注销
         */
        void accLogout(AccLogoutParam.DataBean dataBean);
    }
}
