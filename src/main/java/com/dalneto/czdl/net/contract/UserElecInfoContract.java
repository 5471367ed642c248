/*
 * Pairs a presenter taking UserGuidConsParam data with a view that receives the reply as an
 * unparsed string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.param.UserGuidConsParam;

public interface UserElecInfoContract {

    interface Presenter extends IClear {
        void getElecInfoData(UserGuidConsParam.DataBean data);
    }

    interface View extends BaseView {
        void getElecInfoSuc(String data);
    }

}
