/*
 * Pairs a presenter and a view for querying, unbinding, authenticating and looking up certificate
 * data. gethttp returns a list through Success, and unBind hands its DataBean back through
 * unBindSuccess. Renzheng has no success callback of its own.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.AuthBean;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.EleUserRenzhengBean;
import com.dalneto.czdl.bean.UserCerNoBean;

import java.util.List;

public interface EleUserContract {
    interface Presenter extends IClear{
        void gethttp();
        void unBind(EleUserBean.DataBean dataBean);
        void Renzheng(EleUserRenzhengBean.DataBean dataBean);
        /**
         * certNo and type are passed back unchanged in GetUesrCerNoSuccess, so the view can match
         * the AuthBean to the request it made.
         */
        void GetUesrCerNoBean(UserCerNoBean.Data data,String certNo,int type);
    }
    interface View extends BaseView{
        void Success(List<EleUserQueryBean.DataListBean> data);
        void unBindSuccess(EleUserBean.DataBean dataBean);
        void GetUesrCerNoSuccess(AuthBean authBean,String certNo,int type);

    }
}
