/*
 * Sends a ChartInfoBean to the gateway and passes the raw success payload string to the view as
 * the detail result.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.dalneto.czdl.bean.ChartInfoBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.EleQueryDetailContract;

public class EleQueryDetailPresenter extends PresenterWrapper<EleQueryDetailContract.View> implements EleQueryDetailContract.Presenter {
    public EleQueryDetailPresenter(Context context, EleQueryDetailContract.View mView) {
        super(context, mView);
    }

    /**
     * The bean is encoded unchanged, so the caller must set its service code. Loading is shown
     * before the request and hidden on both error and completion. The view must parse the result
     * string itself.
     */
    @Override
    public void getEleDepDetail(ChartInfoBean bean) {
        mView.showLoading();
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String result) {
                        mView.getEleDepDetailSuccess(result);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }
}
