/*
 * getApproData takes startPage and self as strings, so paging values pass as text; the view
 * receives one MyApprovalBean for each reply.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.MyApprovalBean;

public interface MyApproContract {
    interface View extends BaseView {
        /**
         * 获取审批数据成功
         *
         * @param item
         */
        void getApproDataSucc(MyApprovalBean item);
    }

    interface Presenter extends IClear {
        /**
         * 获取审批列表
         *
         * @param startPage
         * @param self
         */
        void getApproData(String startPage, String self);

    }
}
