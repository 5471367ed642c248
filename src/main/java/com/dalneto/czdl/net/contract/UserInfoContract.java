/*
 * Pairs a presenter that fetches a head image or posts an image code string with a view;
 * getHeadImageSucc carries no data.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;

public interface UserInfoContract {

    interface Presenter extends IClear {
        void getHeadImage();
        void PostImg(String implaycode);
    }

    interface View extends BaseView {
        void getHeadImageSucc();
        void  PostImgSuc(String code);
    }

}
