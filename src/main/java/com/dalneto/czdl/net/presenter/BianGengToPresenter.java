/*
 * Sends requests to the gateway service and passes the results back to the bound view. getP_CODE
 * fetches the entries for one code type and opens a one-column picker whose choice goes to a
 * caller-supplied listener. postUploadData submits any bean, postImgData uploads local files as a
 * multipart map, and sendMsg asks for a message to the phone number stored in MmKv. Each request
 * bean is encoded with BaseEncoding, composed with getTransformer, and its subscription registered
 * through add. In the methods that inspect BaseRepJson, only return code 1000 counts as success.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.base.AppConfig;
import com.dalneto.czdl.bean.CodeDataBean;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.event.PickerViewListener;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.BianGengToContract;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BianGengToPresenter extends PresenterWrapper<BianGengToContract.View> implements BianGengToContract.Presenter {

    public BianGengToPresenter(Context context, BianGengToContract.View mView) {
        super(context, mView);
    }

    /**
     * Requests the entries for request_codeType under service code szcdAppService8, then shows
     * them in a picker titled title. The listener is called only when the user confirms a row, not
     * when the list arrives. Loading is shown before the request, and both the error and the
     * completion handlers hide it.
     */
    @Override
    public void getP_CODE(String request_codeType, String title, PickerViewListener listen) {
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService8");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setCodeType(request_codeType);
        codeTypeBean.setData(data);
        add(mService.gatCodeType(BaseEncoding.getEncoding(codeTypeBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String result) {
                        // result is the success payload as a string, and its dataList becomes the
                        // picker rows in the order the server sent them.
                        List<CodeDataBean.dataList> list = GsonUtil.parseJson(result, CodeDataBean.class).getDataList();
                        showPickerView(mContext, title, list, listen);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * The bean is encoded unchanged, so the caller must already have set its service code. Code
     * 1000 passes the return message to postUploadDataSucc, and any other code passes both code
     * and message to onError. A stream error hides loading and prints the stack trace.
     */
    @Override
    public void postUploadData(Object bean) {
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repJson) {
                        if (repJson.getReturnCode() == 1000) {
                            mView.postUploadDataSucc(repJson.getReturnMsg());
                        } else {
                            mView.onError(repJson.getReturnCode(), repJson.getReturnMsg());
                        }
                    }
                }, throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                }, () -> mView.hideLoading()));
    }

    @Override
    public void postImgData(List<ScheduleDetailBean.AppDataList> list) {
        Map<String, RequestBody> map = new HashMap<>();
        // Builds one multipart part per entry, in list order; an empty list still sends an empty
        // map.
        for (ScheduleDetailBean.AppDataList p : list) {
            // The part key is FILE_PART + fileEmploi + "+" + the file's name, so type "A" with
            // path "/x/p.jpg" gives FILE_PART + "A+p.jpg". Two entries with the same type and file
            // name produce the same key, and the later one replaces the earlier one in the
            // HashMap.
            File file = new File(p.getFilePath());
            // Entries whose fileEmploi equals dy_type, gy_type or cdz_type are sent as
            // application/pdf, and every other entry is sent as image/jpeg.
            if (AppConfig.dy_type.equals(p.getFileEmploi()) || AppConfig.gy_type.equals(p.getFileEmploi()) || AppConfig.cdz_type.equals(p.getFileEmploi()))
                map.put(AppConfig.FILE_PART + p.getFileEmploi() + "+" + file.getName(), createPdfBody(file));
            else
                map.put(AppConfig.FILE_PART + p.getFileEmploi() + "+" + file.getName(), createImageBody(file));
        }
        // Loading is shown only after every part has been built.
        mView.showLoading();
        add(mService.uploadFile(map)
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repJson) {
                        if (repJson.getReturnCode() == 1000) {
                            // On code 1000 the data object is turned into a string and parsed as
                            // ImgBackBean, and its dataList goes to postImgDataSucc.
                            ImgBackBean imgBackBean = GsonUtil.parseJson(repJson.getData().toString(), ImgBackBean.class);
                            mView.postImgDataSucc(imgBackBean.getDataList());
                        } else {
                            mView.onError(repJson.getReturnCode(), repJson.getReturnMsg());
                        }
                    }
                }, throwable -> {
                    // This subscribe passes no completion handler, so this error handler is the
                    // place where loading is hidden for this request.
                    mView.hideLoading();
                    throwable.printStackTrace();
                }));
    }

    /**
     * Asks service szcdAppService32 for a message to the user's phone, sending the phone and user
     * guid stored in MmKv along with yzmType "02". On success the result string goes straight to
     * sendMsgSucc without being parsed.
     */
    @Override
    public void sendMsg() {
        mView.showLoading();
        CodeTypeBean bean = new CodeTypeBean();
        bean.setServiceCode("szcdAppService32");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setUserMobile(MmKv.getInstance().getPhone());
        data.setYzmType("02");
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        bean.setData(data);
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String result) {
                        mView.sendMsgSucc(result);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    private RequestBody createImageBody(File file) {
        // The whole file is sent as the body, labelled image/jpeg.
        return RequestBody.create(MediaType.parse("image/jpeg"), file);
    }

    private RequestBody createPdfBody(File file) {
        // The whole file is sent as the body, labelled application/pdf.
        return RequestBody.create(MediaType.parse("application/pdf"), file);
    }

    /**
     * The row labels are each entry's codeName in list order, so picker index i maps to
     * list.get(i). On confirm, the chosen row's name, value and index go to listen.PickerViewText,
     * and the second and third picker columns are ignored.
     */
    private void showPickerView(Context context, String title, List<CodeDataBean.dataList> list, PickerViewListener listen) {
        final List<Object> listCode = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listCode.add(list.get(i).getCodeName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            // The size check drops an index with no matching entry; for example, on an empty list
            // index 0 is not less than 0, so nothing is reported.
            if (options1 < list.size()) listen.PickerViewText(list.get(options1).getCodeName(), list.get(options1).getCodeValue(), options1);
        })
                .setTitleText(title)
                .build();
        pvOptions.setPicker(listCode);
        pvOptions.show();
    }
}
