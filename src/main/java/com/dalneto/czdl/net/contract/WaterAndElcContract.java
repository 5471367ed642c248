/*
 * Pairs a presenter that requests a URL for a WaterAndElcBean with a view that receives it as a
 * string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.WaterAndElcBean;

public interface WaterAndElcContract {

    interface Presenter extends IClear {
        void getUrl(WaterAndElcBean b);
    }

    interface View extends BaseView {
        void getUrlSucc(String data);
    }

}
