/*
 * Pairs a presenter for userBindCons and for a sethttp request built from RenZhengBean with a view
 * that receives a list of UserMsgBean entries or a bare BindSuccess call.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.RenZhengBean;
import com.dalneto.czdl.bean.UserBindConBean;
import com.dalneto.czdl.bean.UserMsgBean;

import java.util.List;

public interface RenzhenContract {

    interface Presenter extends IClear {
       void userBindCons(UserBindConBean.DataBean b);
        void sethttp(RenZhengBean.DataBean b);
    }

    interface View extends BaseView {
        void onSuccess(List<UserMsgBean.DataListBean> data);
      void BindSuccess();
    }

}
