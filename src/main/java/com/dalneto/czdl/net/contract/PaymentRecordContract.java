/*
 * Pairs a presenter that requests payment records for a CodeTypeBean with a view that receives
 * either a parsed PaymentRecordBean or a failure string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.PaymentRecordBean;

public interface PaymentRecordContract {

    interface Presenter extends IClear {

        void getPayRecordData(CodeTypeBean cb);

    }

    interface View extends BaseView {
        void  getPayRecordSucc(PaymentRecordBean data);
        void  getPayRecordFail(String data);
    }
}
