/*
 * Pairs a presenter whose getConsNoData takes no arguments with a view that receives the resulting
 * list of EleUserQueryBean entries.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.EleUserQueryBean;

import java.util.List;

public interface SelectConsContract {

    interface Presenter extends IClear {
        void getConsNoData();
    }

    interface View extends BaseView {
        void getConsNoDataSuc(List<EleUserQueryBean.DataListBean> data);
    }

}
