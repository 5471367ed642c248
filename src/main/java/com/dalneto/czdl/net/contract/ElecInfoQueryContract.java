/*
 * getElecInfoData sends an ElecInfoQueryParam.DataBean, and getElecInfoDataSucc receives the whole
 * EleUserQueryBean, not only the data list that HouseHoldContract passes on.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.param.ElecInfoQueryParam;

public interface ElecInfoQueryContract {

    interface View extends BaseView {
        void getElecInfoDataSucc(EleUserQueryBean eleUserQueryBean);
    }

    interface Presenter extends IClear {
        /**
         * 用电明细查询
         * @param dataBean
         */
        void getElecInfoData(ElecInfoQueryParam.DataBean dataBean);
    }
}
