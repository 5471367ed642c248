/*
 * getPCodeData sends a single code string, and the view receives the matching entries as a list of
 * CodeDataBean.dataList through getPCodeDataSucc.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.CodeDataBean;

import java.util.List;

public interface NaShuiRenContract {

    interface View extends BaseView {
        /**
         * 获取证件成功
         */
        void getPCodeDataSucc(List<CodeDataBean.dataList> items);
    }


    interface Presenter extends IClear {

        /**
         * 获取字段
         *
         * @param code
         */
        void getPCodeData(String code);


    }
}
