/*
 * getMainModule takes a phone string and answers with two lists of HomeMenuBean.CyListBean, one
 * selected and one unselected; getSaveMoudle sends a single list back.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.HomeMenuBean;

import java.util.List;

public interface MoreItemChooseContract {
    /**
     * Both callbacks are named getMainModuleSucc and differ only in parameters, so the overload
     * without arguments is the reply to a save.
     */
    interface View extends BaseView {
        /**
         * 获取主页模块成功
         */
        void getMainModuleSucc(List<HomeMenuBean.CyListBean> selected, List<HomeMenuBean.CyListBean> unselected);

        /**
         * 保存成功
         */
        void getMainModuleSucc();

    }

    interface Presenter extends IClear {
        /**
         * 获取主页模块
         */
        void getMainModule(String mPhone);

        /**
         * 保存模块信息
         *
         * @param itemBeanList
         */
        void getSaveMoudle(List<HomeMenuBean.CyListBean> itemBeanList);
    }
}
