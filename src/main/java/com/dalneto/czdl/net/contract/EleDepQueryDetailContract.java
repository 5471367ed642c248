/*
 * getEleDepDetail takes a ChartInfoBean, and the view receives the detail as a raw string in
 * getEleDepDetailSuccess.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ChartInfoBean;

public interface EleDepQueryDetailContract {
    interface Presenter extends IClear{
        void getEleDepDetail(ChartInfoBean chartInfoBean);
    }
    interface View extends BaseView{
        void getEleDepDetailSuccess(String data);
    }
}
