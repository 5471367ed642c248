/*
 * One call and one callback: getMark sends a MapBean, and the view receives the markers as a list
 * of MapMark through getMarkSuccess.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.MapBean;
import com.dalneto.czdl.bean.MapMark;

import java.util.List;

public interface MapSearchContract {

    interface View extends BaseView {

        /**
         * 获取mark列表成功
         */
        void getMarkSuccess(List<MapMark> list);
    }

    interface Presenter extends IClear {

        /**
         * 获取附近标志
         *
         * @param mapBean
         */
        void getMark(MapBean mapBean);

    }
}
