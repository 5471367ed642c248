/*
 * Contract for the account list screen. getAccountData fills the view with
 * EleUserQueryBean.DataListBean items. getUnBindData takes an EleUserBean.DataBean and
 * huzhuRenzheng takes an ElecUserAuthBean.DataBean, and both answer with a string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.ElecUserAuthBean;

import java.util.List;

public interface ElecAccountContract {


    interface View extends BaseView {


        void getAccountDataSucc(List<EleUserQueryBean.DataListBean> items);

        /**
         * 解绑
         *
         * @param msg
         */
        void getUnBindDataSucc(String msg);

        /**
         * 户主重新认证
         * @param s
         */
        void huzhuRenzhengSucc(String s);
    }

    interface Presenter extends IClear {

        /**
         * Takes no arguments; the presenter decides which list to load.
         */
        void getAccountData();

        /**
         * 解绑
         *
         * @param dataBean
         */
        void getUnBindData(EleUserBean.DataBean dataBean);

        /**
         * 户主重新认证
         * @param dataBean
         */
        void huzhuRenzheng(ElecUserAuthBean.DataBean dataBean);
    }
}
