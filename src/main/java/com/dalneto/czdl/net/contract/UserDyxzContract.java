/*
 * Declares a multi-step flow of code lookups, an SMS send, code verification, an image upload and
 * a final ScheUploadParam submission. The view has a separate success callback for each step, and
 * the image upload returns a list of ImgBackBean image entries.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.CodeDataBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.param.ScheUploadParam;

import java.util.List;

public interface UserDyxzContract {

    interface Presenter extends IClear {
        void getPCodeData(String type, String name, int position);
        void postAllData(ScheUploadParam scu);
        void sendMsgData();
        void verificationCode(String code);
        void postImgData(List<ScheduleDetailBean.AppDataList>list);
    }

    interface View extends BaseView {
        /**
         * The callback carries the same int position as getPCodeData, so a caller can tie each
         * result to the request that asked for it.
         */
        void pCodeDataSucc( CodeDataBean.dataList projectBean,int position);
        void postAllDataSucc(String message);
        void sendMsgDataSucc(String message);
        void verificationCodeSucc();
        void postImgDataSucc(List<ImgBackBean.ImageData> messsage);
    }

}
