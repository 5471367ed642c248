/*
 * Builds gateway requests for a form flow: code-list lookups shown in a one-column picker, a
 * multipart upload of photo files grouped by category, a final data submit, and sending and
 * checking an SMS verification code. Every request is encoded with BaseEncoding.getEncoding or
 * sent as a part map through mService, composed with getTransformer, and registered with add.
 * Results reach the view through callbacks such as pcodeSuccee, PostImgSucc, PostAllDataSucc,
 * sendMsgSucc and verificationCodeSucc. Errors only print a stack trace, plus hiding the loading
 * state where it was shown. The SMS calls read phone and user GUID from MmKv, so both must be
 * stored before sendMsg or verificationCode runs.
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
import com.dalneto.czdl.net.contract.ChargingPileContract;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChargingPilePresenter extends PresenterWrapper<ChargingPileContract.View> implements ChargingPileContract.Presenter {
    /**
     * Prefix for each upload map key. Its quote characters close a part name and open a filename.
     * If the key is written inside a quoted form-data name, a key like file"; filename="01+ a.jpg
     * puts the category and file name into the filename.
     */
    final String FILE_PART = "file\"; filename=\"";

    public ChargingPilePresenter(Context context, ChargingPileContract.View view) {
        super(context, view);
    }

    /**
     * 创建单个图片的请求体
     */
    public RequestBody createImageBody(File file) {
        // Every file is labelled image/jpeg whatever its real type. The file is read when the body
        // is written, not here.
        return RequestBody.create(MediaType.parse("image/jpeg"), file);
    }

    /**
     * Asks service szcdAppService8 for the code list of codeType, then shows it in a picker titled
     * str. code is not used in the request. It is handed back unchanged to pcodeSuccee so the view
     * can tell which field the choice belongs to.
     */
    @Override

    public void getP_CODE(String codeType, final String str, final int code) {
        // The loading state is hidden again on success and on failure.
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService8");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setCodeType(codeType);
        codeTypeBean.setData(data);
        add(mService.gatCodeType(BaseEncoding.getEncoding(codeTypeBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {
            @Override
            public void onSuccess(String str1) {
                mView.hideLoading();
                // The response must carry a data list, since showPickerView iterates it.
                codeData codeData = GsonUtil.parseJson(str1, com.dalneto.czdl.bean.codeData.class);
                final List<codeData.dataList> TextList = codeData.getDataList();
                showPickerView(mContext, str, TextList, code);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.hideLoading();
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Names are added in dataList order, so the picker index options1 points back to the same
     * dataList entry.
     */
    public void showPickerView(Context context, String msg, List<codeData.dataList> dataList, int code) {
        // 添加数据
        List<String> mDatas = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            mDatas.add(dataList.get(i).getCodeName());
        }
        // 创建Builder
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The bound check stops an out-of-range index. With an empty list nothing is
                // reported.
                if (options1 < dataList.size()) mView.pcodeSuccee(dataList.get(options1),code);
            }
        }).setTitleText(msg).build();
        pvOptions.setPicker(mDatas);
        pvOptions.show();
    }

    /**
     * 图片上传
     */
    @Override
    public void PostImg(String path01, String path08, List<String> path026, List<String> path27, List<String> path28, String zhuxiao) {
        // Each map key is FILE_PART + category + "+ " + file name. path01 and path08 both use
        // "01", path026 uses "246", path27 uses the caller's zhuxiao, and path28 uses "21".
        // Because this is a HashMap, two files with the same category and name collide and the
        // later one wins. For example, path01 and path08 both named photo.jpg leave only path08.
        Map<String, RequestBody> files = new HashMap<>();
        String number = "01";
        // Null or empty paths are skipped. Null or empty lists are skipped below.
        if (!StringUtil.isEmpty(path01)) {
            File file = new File(path01);
            // For example, path01 "/sdcard/a.jpg" gives the key file"; filename="01+ a.jpg.
            String IMAGE_PART = FILE_PART + number + "+ " + file.getName();
            files.put(IMAGE_PART, createImageBody(file));
        }
        if (!StringUtil.isEmpty(path08)) {
            File file = new File(path08);
            String IMAGE_PART = FILE_PART + number + "+ " + file.getName();
            files.put(IMAGE_PART, createImageBody(file));
        }
        String number1 = "246";
        if (path026 != null && path026.size() > 0) {
            for (int i = 0; i < path026.size(); i++) {
                File file = new File(path026.get(i));
                String IMAGE_PART = FILE_PART + number1 + "+ " + file.getName();
                files.put(IMAGE_PART, createImageBody(file));
            }
        }
        if (path27 != null && path27.size() > 0) {
            for (int i = 0; i < path27.size(); i++) {
                File file = new File(path27.get(i));
                // The category comes from the caller. String concatenation turns a null zhuxiao
                // into the text "null".
                String IMAGE_PART = FILE_PART + zhuxiao + "+ " + file.getName();
                files.put(IMAGE_PART, createImageBody(file));
            }
        }
        String number2 = "21";
        if (path28 != null && path28.size() > 0) {
            for (int i = 0; i < path28.size(); i++) {
                File file = new File(path28.get(i));
                String IMAGE_PART = FILE_PART + number2 + "+ " + file.getName();
                files.put(IMAGE_PART, createImageBody(file));
            }
        }

        // The upload is sent even when no path produced a part. On success the dataList of
        // ImgBackBean goes to PostImgSucc. No loading state is shown for this call.
        add(mService.uploadFile(files).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {
            @Override
            public void onSuccess(String str1) {
                ImgBackBean imgBackBean = GsonUtil.parseJson(str1, ImgBackBean.class);
                List<ImgBackBean.ImageData> imgsBackLists = imgBackBean.getDataList();
                mView.PostImgSucc(imgsBackLists);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * 上传所有数据
     */
    @Override
    public void PostAllData(ImagePostBean imagePostBean) {
        // The caller's bean is encoded as it is, so its service code and data must already be set.
        // The raw response string is handed to the view.
        add(mService.gateway(BaseEncoding.getEncoding(imagePostBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {
            @Override
            public void onSuccess(String str1) {
                mView.PostAllDataSucc(str1);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * 发送短信接口入参
     */
    @Override
    public void sendMsg() {
        // Requests an SMS code from szcdAppService32 with yzmType "02" for the stored phone and
        // user GUID.
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService32");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setUserMobile(MmKv.getInstance().getPhone());
        data.setYzmType("02");
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        codeTypeBean.setData(data);
        add(mService.gateway(BaseEncoding.getEncoding(codeTypeBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {
            @Override
            public void onSuccess(String str1) {
                // Loading is hidden on success and on error.
                mView.hideLoading();
                mView.sendMsgSucc(str1);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.hideLoading();
                throwable.printStackTrace();
            }
        }));
    }

    @Override
    public void verificationCode(String code) {
        // Checks the entered code with szcdAppService40 against the stored phone and GUID. Success
        // passes no payload, and no loading state is shown.
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService40");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setUserMobile(MmKv.getInstance().getPhone());
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        data.setVerifiedCode(code);
        codeTypeBean.setData(data);
        add(mService.gateway(BaseEncoding.getEncoding(codeTypeBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {
            @Override
            public void onSuccess(String str1) {
                mView.verificationCodeSucc();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

}
