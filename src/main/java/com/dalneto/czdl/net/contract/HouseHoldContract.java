/*
 * getHoldListData loads a list of EleUserQueryBean.DataListBean items, and getUnBindData unbinds
 * using an EleUserBean.DataBean and answers with a message.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;

import java.util.List;

public interface HouseHoldContract {

    interface View extends BaseView {

        /**
         * 获取用电查询成功回调
         */
        void getHoldListDataSucc(List<EleUserQueryBean.DataListBean> dataListBeans);

        /**
         * 解绑成功
         *
         * @param msg
         */
        void getUnBindDataSucc(String msg);

    }


    /**
     * The unbind pair, getUnBindData and getUnBindDataSucc, has the same signatures as in
     * ElecAccountContract.
     */
    interface Presenter extends IClear {
        /**
         * 获取用电查询
         */
        void getHoldListData();

        /**
         * 解绑
         *
         * @param dataBean
         */
        void getUnBindData(EleUserBean.DataBean dataBean);
    }
}
