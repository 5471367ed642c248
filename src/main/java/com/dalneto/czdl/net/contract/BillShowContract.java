/*
 * Loads a bill message list: getBillData takes a MsgReqBean, and the view receives either a
 * MessageResBean through getBillDataSucc or a failure text through getBillDataFail.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.MessageResBean;
import com.dalneto.czdl.bean.MsgReqBean;

public interface BillShowContract {
    interface View extends BaseView {
        /**
         * 加载消息列表成功
         */
        void getBillDataSucc(MessageResBean messageResBean);

        /**
         * 加载消息列表失败
         */
        void getBillDataFail(String mes);
    }

    interface Presenter extends IClear {
        /**
         * 获取消息列表数据
         */
        void getBillData(MsgReqBean msgReq);
    }
}
