/*
 * forgethttp sends a Forget_Bean.DataBean, and the view is told of success through a callback
 * named LoginSuc.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.Forget_Bean;

public interface ForgetContract {
    interface Presenter extends IClear {
        void forgethttp(Forget_Bean.DataBean dataBean);
    }

    interface View extends BaseView {
        void LoginSuc();
    }
}
