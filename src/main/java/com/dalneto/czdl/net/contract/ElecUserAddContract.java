/*
 * Adding a user sends an ElecUserAddParam.DataBean, and the view receives the full BaseRepJson
 * with its return code and message.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.param.ElecUserAddParam;

public interface ElecUserAddContract {

    interface View extends BaseView {

        void userAddSuccess(BaseRepJson repJson);
    }

    interface Presenter extends IClear {

        void elecUserAdd(ElecUserAddParam.DataBean dataBean);
    }
}
