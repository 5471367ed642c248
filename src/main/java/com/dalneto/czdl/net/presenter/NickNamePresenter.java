/*
 * Sets the user's nickname and runs loginOff through the gateway. Each method wraps the caller's
 * data bean with a fixed service code, encodes it and subscribes with a SuccessConsumer. The
 * spinner shown first is hidden on error or completion.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.dalneto.czdl.bean.NickNameBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.NickNameContract;
import com.dalneto.czdl.param.UserGuidParam;

public class NickNamePresenter extends PresenterWrapper<NickNameContract.View> implements NickNameContract.Presenter {
    public NickNamePresenter(Context mContext, NickNameContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void setNickname(NickNameBean.DataBean data) {
        mView.showLoading();
        NickNameBean bean = new NickNameBean();
        bean.setServiceCode("szcdAppService13");
        bean.setData(data);
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                               @Override
                               public void onSuccess(String data) {
                                   // The reply payload is ignored. Both methods call the same
                                   // getDataSuc, so the view cannot tell from the callback which
                                   // request finished and must track that itself.
                                   mView.getDataSuc();
                               }
                           }
                        ,throwable -> {
                            mView.hideLoading();
                        },                        () -> (
                        mView).hideLoading())
                );
    }

    @Override
    public void loginOff(UserGuidParam.DataBean dataBean) {
        mView.showLoading();
        UserGuidParam bean = new UserGuidParam();
        // loginOff sends a UserGuidParam built from the caller's DataBean, not the guid from MmKv
        // that other presenters read.
        bean.setServiceCode("szcdAppService16");
        bean.setData(dataBean);
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                               @Override
                               public void onSuccess(String data) {
                                   mView.getDataSuc();
                               }
                           }
                        ,throwable -> {
                            // hideLoading is in both the error and the completion handler because
                            // Rx calls only one of them.
                            mView.hideLoading();
                        },                        () -> (
                        mView).hideLoading())
                );
    }
}
