/*
 * Contract for a screen that uploads images, submits data and sends a verification message.
 * postImgData answers on postImgDataSucc with ImgBackBean.ImageData entries, postUploadData
 * answers on postUploadDataSucc and sendMsg answers on sendMsgSucc.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.event.PickerViewListener;

import java.util.List;

public interface BianGengToContract {


    interface View extends BaseView {

        /**
         * 获取图片是否成功
         */
        void postImgDataSucc(List<ImgBackBean.ImageData> imgBackBeans);

        /*
        * 发送短信验证码成功*/
        void sendMsgSucc(String succ);

        /**
         * 提交上传是否成功
         * @param succ
         */
        void postUploadDataSucc(String succ);
    }

    /**
     * getP_CODE has no matching view callback; its result goes to the PickerViewListener passed in
     * with the type and code.
     */
    interface Presenter extends IClear {
        /**
         * 获取图片接口
         */
        void postImgData(List<ScheduleDetailBean.AppDataList> uris);

        /**
         * 用户获取字段
         * @param mPresentType 字段
         * @param code
         * @param pickerViewListener
         */
        void getP_CODE(String mPresentType, String code, PickerViewListener pickerViewListener);

        /**
         * 提交上传的数据
         * @param request
         */
        void postUploadData(Object request);

        /**
         * Takes no phone number, unlike sendMsg in LoginContract.
         */
        void sendMsg();
    }
}
