/*
 * Contract for the message list. getMsgViewData and changeMsgState both take a MsgReqBean. The
 * first answers with a MessageResBean, the second with changeMsgStateSuc, which carries no data;
 * BillShowContract uses the same request and response types.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.MessageResBean;
import com.dalneto.czdl.bean.MsgReqBean;

public interface MessageViewContract {
    interface View extends BaseView {
        /**
         * 加载消息列表成功
         */
        void getMsgViewSucc(MessageResBean messageResBean);

        /**
         * 已读消息成功
         */
        void changeMsgStateSuc();
    }

    interface Presenter extends IClear {
        /**
         * 获取消息列表数据
         */
        void getMsgViewData(MsgReqBean msgReq);

        /**
         * 改变消息已读未读状态
         *
         * @param req
         */
        void changeMsgState(MsgReqBean req);
    }
}
