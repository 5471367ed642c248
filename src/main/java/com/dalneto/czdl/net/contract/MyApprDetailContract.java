/*
 * Commit and save for one approval take different parameter types, MyApprCommitParam.DataBean and
 * MyApprDetailParam.DataBean, and both success callbacks carry no data.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.param.MyApprCommitParam;
import com.dalneto.czdl.param.MyApprDetailParam;

public interface MyApprDetailContract {
    interface View extends BaseView {

        /**
         * 提交成功
         */
        void getApprCommitDataSucc();

        /**
         * 保存成功
         */
        void getApprSaveDataSucc();
    }

    interface Presenter extends IClear {

        /**
         * 提交数据
         *
         * @param data
         */
        void getApproCommitData(MyApprCommitParam.DataBean data);

        /**
         * 保存数据
         *
         * @param data
         */
        void getApproSaveData(MyApprDetailParam.DataBean data);
    }
}
