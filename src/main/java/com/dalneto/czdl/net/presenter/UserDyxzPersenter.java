/*
 * Presenter for a view that picks values from code lists, uploads images, checks a verification
 * code and submits collected data. Most requests are beans with fixed service codes, encoded with
 * BaseEncoding and sent through mService. The image upload instead sends a map of JPEG request
 * bodies to uploadFile, and each subscription goes to add. getP_CODE loads a code list and opens
 * showPickerView, whose selection flows back to the view with the caller's type. The phone number
 * and user GUID for the code calls come from MmKv rather than from arguments.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welmenix.base.BaseResponse;
import com.welmenix.net.SuccessConsumer;
import com.welmenix.util.MmKv;
import com.welmenix.util.GsonUtil;
import com.welmenix.sm.StringUtil;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.ImagePostBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.codeData;
import com.dalneto.czdl.net.PresenterWrapper;
import com.dalneto.czdl.net.contract.UesrDyxzContract;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserDyxzPersenter extends PresenterWrapper<UesrDyxzContract.View> implements UesrDyxzContract.Presenter {
    public UserDyxzPersenter(Context mContext, UesrDyxzContract.View mView) {
        super(mContext, mView);
    }

    /**
     * Start of every key PostImg builds. The key goes on with a group prefix, "+ " and the file
     * name, so a.jpg in the first group gives the key file"; filename="01+ a.jpg.
     */
    final String FILE_PART = "file\"; filename=\"";

    /**
     * Always declares image/jpeg, whatever the file's real format.
     */
    public RequestBody createImageBody(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return requestFile;
    }

    /**
     * Loads the code list for codeType and, on success, opens a picker titled title. type is not
     * sent in the request; it only travels unchanged to pcodeSuccee when the user picks an entry.
     */
    @Override
    public void getP_CODE(String codeType, final String title, final int type) {
        mView.showLoading();
        CodeTypeBean submitBean = new CodeTypeBean();
        submitBean.setServiceCode("szcdAppService8");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setCodeType(codeType);
        submitBean.setData(data);
        add(mService.gatCodeType(BaseEncoding.getEncoding(submitBean)).compose(getTransformer())

                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {

                    @Override
                    public void onSuccess(String result) {
                        mView.hideLoading();
                        // The parsed dataList is handed to showPickerView in server order, and
                        // that order fixes the picker indices.
                        codeData codeData = GsonUtil.parseJson(result, codeData.class);
                        final List<codeData.dataList> dataList = codeData.getDataList();
                        showPickerView(mContext, title, dataList, type);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.hideLoading();
                    }
                }));
    }

    /**
     * Collects every given image into one upload map. imag1 and imag2 go under group 01, each
     * zhenjianPath entry under the caller's type and each otherPath entry under 21. Empty strings
     * and null or empty lists add nothing.
     */
    @Override
    public void PostImg(String imag1, String imag2, List<String> zhenjianPath, List<String> otherPath, String type) {
        mView.showLoading();
        Map<String, RequestBody> mapFiles = new HashMap<String, RequestBody>();
        if (!StringUtil.isEmpty(imag1)) {
            File file = new File(imag1);
            // Keys depend only on group and file name, so a later file with the same name in the
            // same group replaces the earlier entry. If imag1 and imag2 share a file name, only
            // imag2's body is kept.
            mapFiles.put(FILE_PART + "01+ " + file.getName(), createImageBody(file));
        }

        if (!StringUtil.isEmpty(imag2)) {
            File file = new File(imag2);
            mapFiles.put(FILE_PART + "01+ " + file.getName(), createImageBody(file));
        }

        if (zhenjianPath != null && zhenjianPath.size() > 0) {
            for (int i = 0; i < zhenjianPath.size(); i++) {
                File file = new File(zhenjianPath.get(i));
                mapFiles.put(FILE_PART + type + "+ " + file.getName(), createImageBody(file));
            }
        }
        if (otherPath != null && otherPath.size() > 0) {
            for (int i = 0; i < otherPath.size(); i++) {
                File file = new File(otherPath.get(i));
                mapFiles.put(FILE_PART + "21+ " + file.getName(), createImageBody(file));
            }
        }
        add(mService.uploadFile(mapFiles).compose(getTransformer())

                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {

                    @Override
                    public void onSuccess(String result) {
                        // The reply is parsed into ImgBackBean, and its dataList goes to
                        // PostImgSucc before loading is hidden.
                        ImgBackBean postData = GsonUtil.parseJson(result, ImgBackBean.class);
                        List<ImgBackBean.ImageData> dataList = postData.getDataList();
                        mView.PostImgSucc(dataList);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.hideLoading();
                    }
                }));
    }

    /**
     * No service code is set here, so the bean goes out with whatever the caller put in it.
     */
    @Override
    public void PostAllData(ImagePostBean imagePostBean) {
        mView.showLoading();
        add(mService.gateway(BaseEncoding.getEncoding(imagePostBean)).compose(getTransformer())

                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {

                    @Override
                    public void onSuccess(String result) {
                        mView.hideLoading();
                        mView.PostAllDataSucc(result);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.hideLoading();
                    }
                }));
    }

    /**
     * Sends the same verification-code request as the phone-change presenter. Here the phone
     * number comes from MmKv instead of an argument, and the request goes through gateway rather
     * than sendVerificationCode.
     */
    @Override
    public void sendMsg() {
        mView.showLoading();
        CodeTypeBean submitBean = new CodeTypeBean();
        submitBean.setServiceCode("szcdAppService32");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setUserMobile(MmKv.getInstance().getPhone());
        data.setYzmType("02");
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        submitBean.setData(data);
        add(mService.gateway(BaseEncoding.getEncoding(submitBean)).compose(getTransformer())

                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {

                    @Override
                    public void onSuccess(String result) {
                        mView.hideLoading();
                        mView.sendMsgSucc(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.hideLoading();
                    }
                }));
    }

    /**
     * Checks code s against the stored phone and user GUID. On success the result string is
     * ignored and only verificationCodeSucc is called; loading is hidden on both paths.
     */
    @Override
    public void verificationCode(final String s) {
        mView.showLoading();
        CodeTypeBean submitBean = new CodeTypeBean();
        submitBean.setServiceCode("szcdAppService40");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setUserMobile(MmKv.getInstance().getPhone());
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        data.setVerifiedCode(s);
        submitBean.setData(data);
        add(mService.gateway(BaseEncoding.getEncoding(submitBean)).compose(getTransformer())

                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {

                    @Override
                    public void onSuccess(String result) {
                        mView.verificationCodeSucc();
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.hideLoading();
                    }
                }));
    }

    /**
     * Uses the context passed in, which getP_CODE fills with the presenter's own. mOptionsItems
     * holds the code names in textList order, so the one-level picker's first index maps straight
     * back to the matching entry.
     */
    public void showPickerView(Context mContext, String title, final List<codeData.dataList> textList, final int type) {// 弹出选择器
        final List<String> mOptionsItems = new ArrayList<>();
        for (int i = 0; i < textList.size(); i++) {
            mOptionsItems.add(textList.get(i).getCodeName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The size check keeps an out-of-range index from reaching get. option2 and
                // options3 are unused because only one list is set.
                if (options1 < textList.size()) mView.pcodeSuccee(textList.get(options1), type);
            }
        })
                .setTitleText(title)
                .build();
        pvOptions.setPicker(mOptionsItems);
        pvOptions.show();
    }
}
