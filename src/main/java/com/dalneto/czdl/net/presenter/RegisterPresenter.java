/*
 * Sends registration data and requests SMS verification codes for the registration screen. Both
 * methods show loading and wrap their payload in a bean with a service code. They encode it with
 * BaseEncoding and subscribe through getTransformer, hiding loading on error or completion.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.RegisterBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.RegisterContract;

public class RegisterPresenter extends PresenterWrapper<RegisterContract.View> implements RegisterContract.Presenter {

    public RegisterPresenter(Context mContext, RegisterContract.View mView) {
        super(mContext, mView);
    }
    @Override
    public void postRegisterData(RegisterBean.DataBean dataBean) {
        mView.showLoading();
        RegisterBean registerBean = new RegisterBean();
        // szcdAppService1 marks the request as registration; the view learns only of success, and
        // the response text is not used.
        registerBean.setServiceCode("szcdAppService1");
        registerBean.setData(dataBean);
        add(mService.regist(BaseEncoding.getEncoding(registerBean))
        .compose(getTransformer())
        .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                       @Override
                       public void onSuccess(String respnoes) {
                           mView.postRegisterSucc();
                       }

                   }, throwable -> mView.hideLoading(), () -> mView.hideLoading())
        );
    }

    @Override
    public void sendMsgData(String phone) {
        mView.showLoading();
        CodeTypeBean registerBean = new CodeTypeBean();
        // szcdAppService32 is the verification-code request that SetPassPresenter and
        // SetPhonePresenter also use. This call sends type 01, the same as the password screen,
        // while the phone change sends 02.
        registerBean.setServiceCode("szcdAppService32");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setUserMobile(phone);
        data.setYzmType("01");
        // The user GUID comes from MmKv, not from the caller.
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        registerBean.setData(data);
        add(mService.sendVerificationCode(BaseEncoding.getEncoding(registerBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                               @Override
                               public void onSuccess(String respnoes) {
                                   // The raw response string is passed on for the view to use.
                                   mView.sendMsgSucc(respnoes);
                               }
                           }, throwable -> mView.hideLoading(), () -> mView.hideLoading())
        );
    }
}
