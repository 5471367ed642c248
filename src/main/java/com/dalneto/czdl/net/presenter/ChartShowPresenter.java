/*
 * Sends a chart query bean to the gateway, logs the raw success payload and passes it unparsed to
 * the view.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.welmenix.base.BaseResponse;
import com.dalneto.czdl.bean.ChartInfoBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.ChartShow_Contract;

public class ChartShowPresenter extends PresenterWrapper<ChartShow_Contract.View> implements ChartShow_Contract.Presenter {
    public ChartShowPresenter(Context context, ChartShow_Contract.View mView) {
        super(context, mView);
    }

    /**
     * The bean is encoded unchanged, so the caller sets its service code. Loading is shown before
     * the request and hidden on both error and completion. The view receives the success string
     * itself and must parse it.
     */
    @Override
    public void ChartInfo(ChartInfoBean bean) {
        mView.showLoading();
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String result) {
                        // Logs the full payload at debug level before the view sees it.
                        LogUtils.d("ChartShowPresenter:" + result);
                        mView.ChartInfoSuc(result);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }
}
