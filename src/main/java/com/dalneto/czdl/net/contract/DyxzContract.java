/*
 * Both presenter calls take a Context; getAdress answers with one AddrBean.
 */
package com.dalneto.czdl.net.contract;

import android.content.Context;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.AddrBean;

public interface DyxzContract {

    interface View extends BaseView {
        void getAdressSuccess(AddrBean item);

        /**
         * Returns the type and code together, so the view can tell which getP_CODE request a reply
         * answers.
         */
        void getP_CODE_success(String type, String code);
    }

    interface Presenter extends IClear {

        void getP_CODE(Context context, String type, String code);

        void getAdress(Context context);
    }
}
