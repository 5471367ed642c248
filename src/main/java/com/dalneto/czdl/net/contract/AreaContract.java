/*
 * Pairs an area presenter with its view: getAreaData takes no arguments, and the view receives the
 * result as a list of AddrBean.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.AddrBean;

import java.util.List;

public interface AreaContract {


    interface View extends BaseView {
        void getAreaDataSucc(List<AddrBean> list);

    }

    interface Presenter extends IClear {

        /**
         * 获取区域信息
         */
        void getAreaData();
    }
}
