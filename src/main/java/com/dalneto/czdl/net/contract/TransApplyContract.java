/*
 * Pairs a presenter that posts TransApplyParam data with a view that receives the reply as a plain
 * string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.param.TransApplyParam;

public interface TransApplyContract {

    interface Presenter extends IClear {
        void getTransApplyData(TransApplyParam.DataBean applyData);
    }

    interface View extends BaseView {
        void getTransApplyDataSucc(String data);
    }

}
