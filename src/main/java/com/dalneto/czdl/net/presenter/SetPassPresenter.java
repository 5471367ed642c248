/*
 * Changes the password and requests the SMS code that goes with it. setHttp sends the caller's
 * data under szcdAppService5 with no loading indicator and only prints stream errors. sendMsg
 * builds its request from the phone number and user GUID stored in MmKv, with code type 01, and
 * hides loading on error or completion.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.SetPasswordBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.SetPassContract;

import io.reactivex.functions.Consumer;

public class SetPassPresenter extends PresenterWrapper<SetPassContract.View> implements SetPassContract.Presenter{
    public SetPassPresenter(Context mContext, SetPassContract.View mView) {
        super(mContext, mView);
    }

    /**
     * 修改密码
     */
    @Override
    public void setHttp(SetPasswordBean.DataBean dataBean) {
        // The caller fills DataBean, and this method only adds the service code before sending it
        // through psdUpdate.
        SetPasswordBean psdBean = new SetPasswordBean();
        psdBean.setServiceCode("szcdAppService5");
        psdBean.setData(dataBean);
        add(mService.psdUpdate(BaseEncoding.getEncoding(psdBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String respnoes) {
                        // Success is reported without reading the response text.
                        mView.Success();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

    }

    /**
     * 发送验证码
     */
    @Override
    public void sendMsg() {
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService32");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        // The code is sent to the stored phone number, so the user does not enter a number on this
        // screen.
        data.setUserMobile(MmKv.getInstance().getPhone());
        data.setYzmType("01");
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        codeTypeBean.setData(data);
        add(mService.sendVerificationCode(BaseEncoding.getEncoding(codeTypeBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                               @Override
                               public void onSuccess(String respnoes) {
                                   // The raw response string is passed on unchanged.
                                   mView.sendMsgSucc(respnoes);
                               }
                           }, throwable -> mView.hideLoading(), () -> mView.hideLoading())
        );
    }
}
