/*
 * Pairs a presenter taking TransUserParam data with a view that receives a list of
 * TransElecUserBean entries in one callback for the whole list.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.TransElecUserBean;
import com.dalneto.czdl.param.TransUserParam;

import java.util.List;

public interface TransUserContract {

    interface Presenter extends IClear {
        void getTransUserData(TransUserParam.DataBean b);
    }

    interface View extends BaseView {
        void getTransUserDataSucc(List<TransElecUserBean> data);
    }

}
