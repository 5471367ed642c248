/*
 * Contract for the pay screen. getElecUserList loads an ElecUserPayBean, and getPayH5 takes one
 * ElecUserItemBean and answers with a string.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ElecUserItemBean;
import com.dalneto.czdl.bean.ElecUserPayBean;
import com.dalneto.czdl.param.ElecUserDeleteParam;
import com.dalneto.czdl.param.ElecUserParam;

public interface ElecUserPayContract {


    interface View extends BaseView {
        void getElecUserListSucc(ElecUserPayBean elecUserPayBean);

        void getPayH5Succ(String map);

        /**
         * The delete reply carries the whole BaseRepJson, so the view reads the return code and
         * message itself.
         */
        void elecUserDeleteSucc(BaseRepJson baseRepJson);
    }

    interface Presenter extends IClear {

        void getElecUserList(ElecUserParam.DataBean userPropBean);

        void getPayH5(ElecUserItemBean payList);

        void elecUserDelete(ElecUserDeleteParam.DataBean elecUserDeleteRequest);
    }
}
