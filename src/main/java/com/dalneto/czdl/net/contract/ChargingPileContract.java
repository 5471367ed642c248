/*
 * Pairs a presenter and a view for a flow that sends a message, verifies a code, looks up a
 * P_CODE, uploads images and posts the combined data. Each Presenter request has a matching
 * success callback on View. Presenter extends IClear and View extends BaseView.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ImagePostBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.codeData;

import java.util.List;

public interface ChargingPileContract {
    interface Presenter extends IClear {
        void PostAllData(ImagePostBean imagePostBean);

        void getP_CODE(String P_CODE, String mTitle, int type);

        void verificationCode(String mCode);

        void sendMsg();

        /**
         * Takes three string lists together with url, fileToken and caption. The version in
         * UesrDyxzContract has the same parameters except mImg_str.
         */
        void PostImg(String url,String fileToken, List<String> imgPaths, List<String> mImgNames, List<String> mImg_str, String caption);
    }

    interface View extends BaseView {
        void sendMsgSucc(String mCode);

        void PostAllDataSucc(String caption);

        void verificationCodeSucc();

        void pcodeSuccee(codeData.dataList dataList, int client);

        void PostImgSucc(List<ImgBackBean.ImageData> url_img_names);
    }
}
