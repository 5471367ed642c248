/*
 * Requests chart data with a ChartInfoBean; the view's ChartInfoSuc receives the reply as a
 * String, not as a bean.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ChartInfoBean;

public interface ChartShow_Contract {

    interface View extends BaseView {

        /**
         * 获取图表数据成功
         */
        void ChartInfoSuc(String msg);
    }

    interface Presenter extends IClear {

        /**
         * 获取图表数据
         */
        void ChartInfo(ChartInfoBean chartInfoBean);
    }
}
