/*
 * Fetches a detail record by sending a caller-built ChartInfoBean to the gateway. The raw response
 * string is forwarded to getEleDepDetailSuccess, with the loading state shown while the request
 * runs.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.net.SuccessConsumer;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.bean.ChartInfoBean;
import com.dalneto.czdl.net.PresenterWrapper;
import com.dalneto.czdl.net.contract.EleDepQueryDetailContract;

import io.reactivex.functions.Consumer;

public class EleDepQueryDetailPresenter extends PresenterWrapper<EleDepQueryDetailContract.View> implements EleDepQueryDetailContract.Presenter {
    public EleDepQueryDetailPresenter(Context context, EleDepQueryDetailContract.View view) {
        super(context, view);
    }

    @Override
    public void getEleDepDetail(ChartInfoBean chartInfoBean) {
        // Loading is hidden on success and on error. On error the stack trace is also printed.
        mView.showLoading();
        // No service code is set here, so the caller's bean must already name the service and
        // carry the query fields.
        add(mService.gateway(BaseEncoding.getEncoding(chartInfoBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {
            @Override
            public void onSuccess(String str) {
                mView.hideLoading();
                mView.getEleDepDetailSuccess(str);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.hideLoading();
                throwable.printStackTrace();
            }
        }));
    }
}
