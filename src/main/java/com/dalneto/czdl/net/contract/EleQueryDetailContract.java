/*
 * Runs a detail query with a ChartInfoBean, the same request type as ChartShow_Contract;
 * getEleDepDetailSuccess receives the answer as a String.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ChartInfoBean;

public interface EleQueryDetailContract {

    interface View extends BaseView {

        /**
         * 用电明细查询成功
         */
        void getEleDepDetailSuccess(String msg);
    }

    interface Presenter extends IClear {

        /**
         * 用电明细查询
         */
        void getEleDepDetail(ChartInfoBean chartInfoBean);
    }

}
