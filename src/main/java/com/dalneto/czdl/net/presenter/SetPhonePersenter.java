/*
 * Presenter for changing a user's mobile number. It wraps request data in beans with fixed service
 * codes, encodes them with BaseEncoding and sends them through mService. Each subscription is
 * handed to add, and each success callback gets the response as a string from SuccessConsumer.
 * sendMsg requests a verification code and setHttp submits the change.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.net.SuccessConsumer;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.SetPhone_Bean;
import com.dalneto.czdl.net.PresenterWrapper;
import com.dalneto.czdl.net.contract.SetPhoneContract;

import io.reactivex.functions.Consumer;

public class SetPhonePersenter extends PresenterWrapper<SetPhoneContract.View> implements SetPhoneContract.Presenter {

    public SetPhonePersenter(Context mContext, SetPhoneContract.View mView) {
        super(mContext, mView);
    }

    /**
     * Wraps the caller's data bean in a fresh SetPhone_Bean under its own service code and posts
     * it to changeUserMobile. On success only LoginSuc is called and the result string is dropped;
     * errors are only printed.
     */
    @Override
    public void setHttp(SetPhone_Bean.DataBean bean) {
        SetPhone_Bean submitBean = new SetPhone_Bean();
        submitBean.setServiceCode("szcdAppService12");
        submitBean.setData(bean);
        add(mService.changeUserMobile(BaseEncoding.getEncoding(submitBean)).compose(getTransformer())

                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {

                    @Override
                    public void onSuccess(String result) {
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
     * Requests a verification code for Phone, with the user GUID read from MmKv and yzmType fixed
     * at "02". Loading is shown first and hidden in both the success and the error callback, and
     * the result string goes to sendMsgSucc.
     */
    @Override
    public void sendMsg(String Phone) {
        mView.showLoading();
        CodeTypeBean submitBean = new CodeTypeBean();
        submitBean.setServiceCode("szcdAppService32");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setUserMobile(Phone);
        data.setYzmType("02");
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        submitBean.setData(data);
        add(mService.sendVerificationCode(BaseEncoding.getEncoding(submitBean)).compose(getTransformer())

                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {

                    @Override
                    public void onSuccess(String result) {
                        mView.hideLoading();
                        mView.sendMsgSucc(result);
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
