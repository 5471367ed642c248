/*
 * Contract for the home screen with two separate loads that take no arguments: getHomeEleData
 * answers with a HomeEleBean and getAdvertData with an AdvertBean.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.AdvertBean;
import com.dalneto.czdl.bean.HomeEleBean;

public interface HomeEleContract {


    interface View extends BaseView {

        void getHomeSuccess(HomeEleBean homeEleBeans);

        void getAdvertDataSuc(AdvertBean advert);
    }

    interface Presenter extends IClear {

        void getHomeEleData();

        /**
         * 获取广告
         */
        void getAdvertData();
    }
}
