/*
 * Presenter and view pair with the same steps as ChargingPileContract: message sending, code
 * verification, P_CODE lookup, image upload and a final data post. Each Presenter request has a
 * matching success callback on View.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ImagePostBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.codeData;

import java.util.List;

public interface UesrDyxzContract {
    interface Presenter extends IClear {
        void PostAllData(ImagePostBean imagePostBean);

        void getP_CODE(String P_CODE, String mTitle, int type);

        void verificationCode(String mCode);

        void sendMsg();

        /**
         * Has no mImg_str list, unlike ChargingPileContract.PostImg. The uploaded images still
         * come back as a List<ImgBackBean.ImageData>.
         */
        void PostImg(String url, String fileToken, List<String> imgPaths, List<String> mImgNames, String caption);
    }

    interface View extends BaseView {
        void sendMsgSucc(String mCode);

        void PostAllDataSucc(String caption);

        void verificationCodeSucc();

        void pcodeSuccee(codeData.dataList dataList, int client);

        void PostImgSucc(List<ImgBackBean.ImageData> url_img_names);
    }
}
