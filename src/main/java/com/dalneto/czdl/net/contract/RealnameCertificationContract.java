/*
 * Contract for submitting authentication data, fetching an image's URL and posting an image with a
 * type. Each request reports success through its own View callback.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ShiMingAuthBean;

public interface RealnameCertificationContract {
    interface Presenter extends IClear {
        void ContentRenzheng(ShiMingAuthBean.Data data);
        void getImgInfo(String img);
        void postImg(String postImg,String type);

    }
    interface View extends BaseView {
        void RenzhengSuccess();
        void getImgInfoSuc(String Url);
        void postImgSuc();
        @Override
        void showText(String text);
    }
}
