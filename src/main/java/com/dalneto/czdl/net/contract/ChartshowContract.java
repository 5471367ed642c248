/*
 * The presenter sends a ChartInfoBean request, and the view receives the result as a raw string in
 * ChartInfoSuc.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ChartInfoBean;

public interface ChartshowContract {
    interface Presenter extends IClear {
        void ChartInfo(ChartInfoBean chartInfoBean);
    }

    interface View extends BaseView {
        void ChartInfoSuc(String data);
    }
}
