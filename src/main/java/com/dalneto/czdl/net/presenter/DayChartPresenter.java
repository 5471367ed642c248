/*
 * Sends a daily-chart query bean to the gateway and passes the raw success payload string to the
 * view.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.welmenix.base.BaseResponse;
import com.dalneto.czdl.bean.DayChartQueryBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.DayChartContract;

public class DayChartPresenter extends PresenterWrapper<DayChartContract.View> implements DayChartContract.Presenter {
    public DayChartPresenter(Context context, DayChartContract.View mView) {
        super(context, mView);
    }

    /**
     * The caller's bean is encoded unchanged, so it must hold its own service code. Loading is
     * shown first and hidden by both the error and the completion handlers. No parsing happens
     * here.
     */
    @Override
    public void DayChartInfo(DayChartQueryBean bean) {
        mView.showLoading();
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String result) {
                        // Logs the payload at debug level with the same "ChartShowPresenter:"
                        // prefix that ChartShowPresenter uses.
                        LogUtils.d("ChartShowPresenter:" + result);
                        mView.DayChartInfoSuc(result);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

}
