/*
 * Backs one screen with five server requests. getPCodeData fetches a code list and shows it in a
 * picker. postImgData uploads a batch of files as multipart parts. postAllData submits a
 * ScheUploadParam. sendMsgData and verificationCode send and check a verification code tied to the
 * phone number and user GUID held in MmKv. Every request except the multipart upload is encoded by
 * BaseEncoding, and each is composed with getTransformer and registered with add, with results
 * returned through UserDyxzContract.View callbacks. getPCodeData and showPickerView work as a
 * pair: the parsed list feeds the picker, and the chosen entry is returned with the caller's type
 * through pCodeDataSucc.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.LogUtils;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.base.AppConfig;
import com.dalneto.czdl.bean.CodeDataBean;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.UserDyxzContract;
import com.dalneto.czdl.param.ScheUploadParam;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserDyxzPresenter extends PresenterWrapper<UserDyxzContract.View> implements UserDyxzContract.Presenter {
    public UserDyxzPresenter(Context mContext, UserDyxzContract.View mView) {
        super(mContext, mView);
    }

    /**
     * 图片
     *
     * @param file 图片的路径
     * @return 并转为二进制
     */
    private RequestBody createImageBody(File file) {
        // Every upload that is not one of the PDF types gets the image/jpeg label, whatever the
        // file's actual format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return requestFile;
    }

    /**
     * PDF文件
     *
     * @param file 文件的路径
     * @return 并转为二进制
     */
    private RequestBody createPdfBody(File file) {
        // postImgData uses this only for the three AppConfig file-use types it checks.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/pdf"), file);
        return requestFile;
    }

    /**
     * Looks up the entries for codeType under szcdAppService8, sent through gatCodeType rather
     * than gateway, and opens a picker titled title. type is never sent to the server; it is only
     * passed along to pCodeDataSucc with the chosen entry.
     */
    @Override
    public void getPCodeData(String codeType, String title, int type) {
        mView.showLoading();
        CodeTypeBean params = new CodeTypeBean();
        params.setServiceCode("szcdAppService8");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setCodeType(codeType);
        params.setData(data);
        add(mService.gatCodeType(BaseEncoding.getEncoding(params))
                .compose(this.getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String baseResponse) {
                        CodeDataBean codeDataBean = GsonUtil.parseJson(baseResponse, CodeDataBean.class);
                        List<CodeDataBean.dataList> dataList = codeDataBean.getDataList();
                        // The picker opens from inside the success callback, so it appears only
                        // after a successful reply.
                        showPickerView(mContext, title, dataList, type);
                    }
                }, e -> {
                    mView.hideLoading();
                    e.printStackTrace();
                }, () -> mView.hideLoading()));
    }

    /**
     * Builds one multipart part per AppDataList, keyed as AppConfig.FILE_PART, then the file use,
     * then "+", then the file name, and uploads all parts in a single call. On code 1000 the data
     * JSON is parsed into an ImgBackBean and its dataList is passed to postImgDataSucc.
     */
    @Override
    public void postImgData(List<ScheduleDetailBean.AppDataList> imgStrList) {
        // Two entries with the same file use and the same file name produce the same key, so the
        // later one replaces the earlier in this map.
        Map<String, RequestBody> map = new HashMap<>();

        for (ScheduleDetailBean.AppDataList data : imgStrList) {
            LogUtils.logE("getFilePath==" + data.getFilePath());
            LogUtils.logE("getFileEmploi==" + data.getFileEmploi());
            File file = new File(data.getFilePath());

            // A file whose use equals dy_type, gy_type or cdz_type is sent as a PDF. A null file
            // use makes each equals call return false, so such a file goes to the image branch.
            if (AppConfig.dy_type.equals(data.getFileEmploi())
                    ||
                    AppConfig.gy_type.equals(data.getFileEmploi())
                    ||
                    AppConfig.cdz_type.equals(data.getFileEmploi())) {
                map.put(AppConfig.FILE_PART + data.getFileEmploi() + "+" + file.getName(), createPdfBody(file));
            } else {
                map.put(AppConfig.FILE_PART + data.getFileEmploi() + "+" + file.getName(), createImageBody(file));
            }
        }

        // Loading starts only after every part is built, so the loop above runs with no indicator
        // shown.
        mView.showLoading();
        add(mService.uploadFile(map)
                .compose(this.getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson baseResponse) {
                        if (baseResponse.getReturnCode() == 1000) {
                            ImgBackBean backBean = GsonUtil.parseJson(baseResponse.getData().toString(), ImgBackBean.class);
                            List<ImgBackBean.ImageData> list = backBean.getDataList();
                            mView.postImgDataSucc(list);
                        } else {
                            mView.onError(baseResponse.getReturnCode(), baseResponse.getReturnMsg());
                        }
                    }
                }, e -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Posts the caller's ScheUploadParam as given; on code 1000 only the return message reaches
     * postAllDataSucc.
     */
    @Override
    public void postAllData(ScheUploadParam scheUploadParam) {
        mView.showLoading();
        add(mService.gateway(BaseEncoding.getEncoding(scheUploadParam))
                .compose(this.getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson baseResponse) {
                        if (baseResponse.getReturnCode() == 1000) {
                            mView.postAllDataSucc(baseResponse.getReturnMsg());
                        } else {
                            mView.onError(baseResponse.getReturnCode(), baseResponse.getReturnMsg());
                        }
                    }
                }, e -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Takes no input: the request is built from the phone number and user GUID stored in MmKv,
     * with the fixed yzmType "02".
     */
    @Override
    public void sendMsgData() {
        mView.showLoading();
        CodeTypeBean params = new CodeTypeBean();
        params.setServiceCode("szcdAppService32");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setUserMobile(MmKv.getInstance().getPhone());
        data.setYzmType("02");
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        params.setData(data);
        add(mService.gateway(BaseEncoding.getEncoding(params))
                .compose(this.getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String baseResponse) {
                        mView.sendMsgDataSucc(baseResponse);
                    }
                }, e -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Sends the entered code with the stored phone number and user GUID, and on success calls
     * verificationCodeSucc with no data. No loading indicator is shown before this request.
     */
    @Override
    public void verificationCode(String verifiedCode) {
        CodeTypeBean params = new CodeTypeBean();
        params.setServiceCode("szcdAppService40");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setUserMobile(MmKv.getInstance().getPhone());
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        data.setVerifiedCode(verifiedCode);
        params.setData(data);
        add(mService.gateway(BaseEncoding.getEncoding(params))
                .compose(this.getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String baseResponse) {
                        mView.verificationCodeSucc();
                    }
                }, e -> mView.hideLoading()));
    }

    /**
     * Copies each entry's code name into a parallel list for display, so picker position i maps
     * back to mCodeList entry i.
     */
    public void showPickerView(Context context, String title, List<CodeDataBean.dataList> mCodeList, int type) {

        List<String> mList = new ArrayList<>();
        for (int i = 0; i < mCodeList.size(); i++) {
            mList.add(mCodeList.get(i).getCodeName());
        }

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (options1 >= 0 && options1 < mCodeList.size()) {
                mView.pCodeDataSucc(mCodeList.get(options1), type);
            }
        })
                .setTitleText(title)
                .build();
        pvOptions.setPicker(mList);//添加数据
        pvOptions.show();
    }


}
