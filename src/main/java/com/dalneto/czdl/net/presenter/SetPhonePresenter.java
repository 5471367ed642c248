/*
 * Changes the user's mobile number and sends the SMS code for the new number. setHttp posts the
 * caller's data under szcdAppService12 through changeUserMobile, with no loading indicator. It
 * calls LoginSuc on success and only prints stream errors. sendMsg shows loading and hides it from
 * either terminal callback, which is written as an anonymous Consumer and an Action rather than
 * lambdas.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.SetPhone_Bean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.SetPhoneContract;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class SetPhonePresenter extends PresenterWrapper<SetPhoneContract.View> implements SetPhoneContract.Presenter{
    public SetPhonePresenter(Context mContext, SetPhoneContract.View mView) {
        super(mContext, mView);
    }

    /**
     * 修改手机号
     */
    @Override
    public void setHttp(SetPhone_Bean.DataBean dataBean) {
        // Only the service code is added here, and all other fields come from the caller's
        // DataBean.
        SetPhone_Bean setPhone = new SetPhone_Bean();
        setPhone.setServiceCode("szcdAppService12");
        setPhone.setData(dataBean);
        add(mService.changeUserMobile(BaseEncoding.getEncoding(setPhone))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String respnoes) {
                        // The response is not read, so any success leads to LoginSuc.
                        mView.LoginSuc();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 发短信
     */
    @Override
    public void sendMsg(String dataBean) {
        // The parameter holds the target mobile number and is sent as userMobile, unlike
        // SetPassPresenter, which uses the stored phone.
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService32");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setUserMobile(dataBean);
        // Code type 02 sets this request apart from the 01 used by the registration and password
        // screens.
        data.setYzmType("02");
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        codeTypeBean.setData(data);
        add(mService.sendVerificationCode(BaseEncoding.getEncoding(codeTypeBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                               @Override
                               public void onSuccess(String respnoes) {
                                   mView.sendMsgSucc(respnoes);
                               }
                           }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // onError and onComplete are exclusive RxJava terminal events, so
                                // hideLoading runs exactly once whichever way the stream ends.
                                mView.hideLoading();
                                throwable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                mView.hideLoading();
                            }
                        })
        );
    }
}
