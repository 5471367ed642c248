/*
 * DayChartInfo sends a DayChartQueryBean, and DayChartInfoSuc receives the result as a String, in
 * the same shape as ChartShow_Contract.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.DayChartQueryBean;

public interface DayChartContract {

    interface View extends BaseView {

        /**
         * 日用电量查询成功
         */
        void DayChartInfoSuc(String msg);
    }

    interface Presenter extends IClear {

        /**
         * 日用电量查询
         */
        void DayChartInfo(DayChartQueryBean chartInfoBean);
    }

}
