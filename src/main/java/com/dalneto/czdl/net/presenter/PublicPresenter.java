/*
 * Sends dictionary-code, bulk-upload and running-capacity requests for a PublicContract.View and
 * reports the results back to it. Each public method shows the loading indicator and encodes a
 * request bean with BaseEncoding. It subscribes through getTransformer and hands the resulting
 * Disposable to add. hideLoading runs from the error or the completion callback, which RxJava
 * delivers mutually exclusively. getPcodeData passes the parsed code list to showPickerView, which
 * opens a one-level picker and returns the chosen item's name, value and index to the caller's
 * PickerViewListener.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.CodeDataBean;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.ConsNoBean;
import com.dalneto.czdl.bean.RunCapBean;
import com.dalneto.czdl.event.PickerViewListener;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.PublicContract;

import java.util.ArrayList;
import java.util.List;

public class PublicPresenter extends PresenterWrapper<PublicContract.View> implements PublicContract.Presenter {
    public PublicPresenter(Context mContext, PublicContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getPcodeData(String codeType, final String title, final PickerViewListener listen) {
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService8");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setCodeType(codeType);
        codeTypeBean.setData(data);
        // The codeType chooses which code list the server returns, and this request goes through
        // gatCodeType rather than the generic gateway.
        add(mService.gatCodeType(BaseEncoding.getEncoding(codeTypeBean))
                        .compose(getTransformer())
                        .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                            @Override
                            public void onSuccess(String respnoes) {
                                // The success string is parsed as a CodeDataBean, and only its
                                // data list is kept for the picker.
                                final List<CodeDataBean.dataList> data = GsonUtil.parseJson(respnoes, CodeDataBean.class).getDataList();
                                showPickerView(mContext, title, data, listen);
                            }

                        }, throwable -> mView.hideLoading(), () -> mView.hideLoading())
        );
    }

    @Override
    public void postUploadAllData(Object o) {
        mView.showLoading();
        // The caller's object is encoded as given, so it must already carry its own service code,
        // because none is set here.
        add(mService.gateway(BaseEncoding.getEncoding(o))
                        .compose(getTransformer())
                        .subscribe(new NextConsumer() {
                            @Override
                            public void onSuccess(BaseRepJson baseResponse) {
                                // This method uses NextConsumer and decides success itself: only
                                // returnCode 1000 reaches postUploadDataSucc, and any other code
                                // goes to onError with the server's code and message.
                                if (baseResponse.getReturnCode() == 1000) {
                                    mView.postUploadDataSucc(baseResponse.getReturnMsg());
                                } else {
                                    mView.onError(baseResponse.getReturnCode(), baseResponse.getReturnMsg());
                                }
                            }
                        }, throwable -> {
                            mView.hideLoading();
                            throwable.printStackTrace();
                        }, () -> mView.hideLoading())
        );
    }

    /**
     * 获取运行容量
     *
     * @param consNoBean
     */
    @Override
    public void getRunCapData(ConsNoBean.Data consNoBean) {
        mView.showLoading();
        ConsNoBean runCapBean = new ConsNoBean();
        runCapBean.setData(consNoBean);
        // szcdAppService35 selects the running-capacity query, and the caller supplies only the
        // inner Data.
        runCapBean.setServiceCode("szcdAppService35");
        runCapBean.setData(consNoBean);
        add(mService.gateway(BaseEncoding.getEncoding(runCapBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String respnoes) {
                        RunCapBean runCapBean = GsonUtil.parseJson(respnoes, RunCapBean.class);
                        mView.runCapSuccess(runCapBean);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * 展示选择器
     */
    private void showPickerView(Context context, final String title, final List<CodeDataBean.dataList> data, final PickerViewListener listen) {
        final List<String> list = new ArrayList<>();
        // Names are copied in list order, so picker row i always matches data.get(i), which lets
        // the callback map the chosen index straight back to the bean.
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getCodeName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            // With an empty list, a reported index of 0 fails 0 < 0, so the listener is not called
            // and nothing is returned.
            if (options1 < data.size())
                listen.PickerViewText(data.get(options1).getCodeName(), data.get(options1).getCodeValue(), options1);//返回选中项的名称、值和位置
        }).setTitleText(title)
                .build();
        // A single list gives one wheel, so option2 and options3 in the callback are ignored.
        pvOptions.setPicker(list);//一级选择器
        pvOptions.show();

    }

}
