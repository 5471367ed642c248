/*
 * Sends the caller's UserGuidConsParam.DataBean under a fixed service code and hands the raw reply
 * string to getElecInfoSuc without parsing it. No return code is checked here. The view is passed
 * to SuccessConsumer, and this class only hides the loading indicator on error or completion.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.UserElecInfoContract;
import com.dalneto.czdl.param.UserGuidConsParam;

public class UserEleInfoPresenter extends PresenterWrapper<UserElecInfoContract.View> implements UserElecInfoContract.Presenter{

    public UserEleInfoPresenter(Context mContext, UserElecInfoContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getElecInfoData(UserGuidConsParam.DataBean data) {

        mView.showLoading();
        UserGuidConsParam guidConsParam=new UserGuidConsParam();
        guidConsParam.setServiceCode("szcdAppService20");
        guidConsParam.setData(data);

        add(mService.gateway(BaseEncoding.getEncoding(guidConsParam))
                .compose(this.getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String baseResponse) {
                        mView.getElecInfoSuc(baseResponse);
                    }
                },  e -> mView.hideLoading(),() -> mView.hideLoading()));

    }
}
