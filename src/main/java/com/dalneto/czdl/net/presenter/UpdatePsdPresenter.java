/*
 * Encodes the caller's EleUserBean as it is, with no service code set here, and posts it through
 * the gateway. The String that SuccessConsumer's onSuccess delivers is passed unchanged to
 * updatePsdSucc. The view is handed to SuccessConsumer's constructor, and loading is hidden by the
 * error and completion callbacks.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.UpdatePsdContract;

public class UpdatePsdPresenter  extends PresenterWrapper<UpdatePsdContract.View> implements UpdatePsdContract.Presenter{

    public UpdatePsdPresenter(Context mContext, UpdatePsdContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void updatePsd(EleUserBean eleUserBean) {
        mView.showLoading();
        add(mService.gateway(BaseEncoding.getEncoding(eleUserBean))
                .compose(this.getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String baseResponse) {
                        mView.updatePsdSucc(baseResponse);
                    }
                },  e -> mView.hideLoading(),() -> mView.hideLoading()));
    }
}
