/*
 * Pairs a presenter taking TransCodeParam data with a view that receives a parsed TransCodeBean
 * rather than a raw string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.TransCodeBean;
import com.dalneto.czdl.param.TransCodeParam;

public interface TransCodeContract {

    interface Presenter extends IClear {
        void getTransCodeData(TransCodeParam.DataBean data);
    }

    interface View extends BaseView {
        void getTransCodeDataSucc(TransCodeBean data);
    }

}
