/*
 * A separate approval login: getApprovalLogin takes a name and password, and getApprovalLoginSucc
 * receives a message string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;

public interface MyApprLoginContract {

    interface View extends BaseView {
        void getApprovalLoginSucc(String msg);
    }

    interface Presenter extends IClear {
        /**
         * 我的审批登录
         * @param uname
         * @param pword
         */
        void getApprovalLogin(String uname, String pword);

    }
}
