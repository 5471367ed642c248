/*
 * getPayH5 sends a PayItemBean, and the view receives the result as a raw string in getPayH5Suc.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.PayItemBean;

public interface PayElcContract {
    interface Presenter extends IClear{
        void getPayH5(PayItemBean payItemBean);
    }
    interface View extends BaseView{
        void getPayH5Suc(String data);
    }
}
