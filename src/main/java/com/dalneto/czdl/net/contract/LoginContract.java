/*
 * Contract for the login screen, covering password login, code login, two ways to request a
 * message code and password recovery. Both sendMsg and sendLoginCode take a phone number, but the
 * view declares only one sent-code callback, sendMsgSucc. The loginSuccess and forgetSuc callbacks
 * carry no data.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.Forget_Bean;

public interface LoginContract {
    interface View extends BaseView {

        /**
         * 忘记密码成功
         */
        void forgetSuc();

        /**
         * 登录成功
         */
        void loginSuccess();

        /**
         * 发送验证码成功
         */
        void sendMsgSucc(String msg);
    }

    interface Presenter extends IClear {

        /**
         * 验证码登录
         */
        void codeLogin(String phone, String code);

        /*
         * 发送短信验证码
         * */
        void sendMsg(String phone);

        /**
         * 获取登录验证码
         */
        void sendLoginCode(String phone);

        /**
         * 密码登录
         */
        void Login(String phone, String pass);

        /**
         * 忘记密码
         */
        void forgetPass(Forget_Bean.DataBean dataBean);

    }
}
