/*
 * Contract for a BianGen screen. getBianGenData delivers a list of EleUserQueryBean.DataListBean
 * to getBianGenDataSuc, and getUserCerNoData answers through getUserCerNoDataSuc with an AuthBean.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.AuthBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.UserCerNoBean;

import java.util.List;

public interface BianGenContract {

    /**
     * getUserCerNoDataSuc returns the same type and position that getUserCerNoData was given, so
     * the view can match each reply to its request.
     */
    interface View extends BaseView {
        /**
         * 获取扁跟查询成功回调
         */
        void getBianGenDataSuc(List<EleUserQueryBean.DataListBean> list);

        /**
         * 获取用户授权码
         * @param authBean
         * @param type
         * @param position
         */
        void getUserCerNoDataSuc(AuthBean authBean, String type, int position);
    }

    interface Presenter extends IClear {
        /**
         * 获取扁跟查询
         */
        void getBianGenData();

        /**
         * 获取用户授权码
         * @param data
         * @param type
         * @param position
         */
        void getUserCerNoData(UserCerNoBean.Data data, String type, int position);
    }
}
