/*
 * Pairs a presenter that submits an EleUserBean through updatePsd with a view that is given a
 * message string on success.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.EleUserBean;

public interface UpdatePsdContract {

    interface Presenter extends IClear {
        void updatePsd(EleUserBean bean);
    }

    interface View extends BaseView {
        void updatePsdSucc(String message);
    }

}
