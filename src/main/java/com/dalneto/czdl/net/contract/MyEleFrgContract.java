/*
 * Presenter and view contract for a screen that loads accounts, two separate banner sets and the
 * newest message, each request with its own success callback.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.BannerListBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.MsgReqBean;

import java.util.List;

/**
 * 首页电子户的页面
 */
public interface MyEleFrgContract {
    interface Presenter extends IClear {
        void getAccout();
        /**
         * getBanner1 and getBanner2 report to separate callbacks, getBannerSucc1 and
         * getBannerSucc2, so each banner list can be filled on its own.
         */
        void getBanner1(String type);
        void getBanner2(String type);
        void getNewMessage(MsgReqBean msgReqBean);
    }

    interface View extends BaseView {
        void Success(List<EleUserQueryBean.DataListBean> data);
        void getBannerSucc1(List<BannerListBean.BannerBean> bannerBean);
        void getBannerSucc2(List<BannerListBean.BannerBean> bannerBean);
        void getgetNewMessageSucc(String data);
    }
}
