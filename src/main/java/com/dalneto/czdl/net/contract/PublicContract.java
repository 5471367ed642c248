/*
 * Pairs a presenter for a RunCap lookup, code picking and a bulk upload with a view for the RunCap
 * and upload results.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ConsNoBean;
import com.dalneto.czdl.bean.RunCapBean;
import com.dalneto.czdl.event.PickerViewListener;

public interface PublicContract {

    interface Presenter extends IClear {
        void getRunCapData(ConsNoBean.Data data);
        /**
         * getPcodeData reports through the supplied PickerViewListener, since the View has no
         * callback for it.
         */
        void getPcodeData(String type, String name, PickerViewListener listener);
        /**
         * The bean is typed Object, so any request type can be passed.
         */
        void postUploadAllData(Object bean);
    }

    interface View extends BaseView {
        void runCapSuccess(RunCapBean data);
        void postUploadDataSucc(String message);
    }

}
