/*
 * Submits the caller's TransApplyParam.DataBean to the gateway, wrapped in a TransApplyParam with
 * a fixed service code and encoded by BaseEncoding, then routes the reply by its return code. Code
 * 1000 sends the server's return message to getTransApplyDataSucc. Every other code goes to
 * onError with the server's code and message.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.TransApplyContract;
import com.dalneto.czdl.param.TransApplyParam;

public class TransApplyPresenter extends PresenterWrapper<TransApplyContract.View> implements TransApplyContract.Presenter {

    public TransApplyPresenter(Context mContext, TransApplyContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getTransApplyData(TransApplyParam.DataBean data) {
        // The indicator shown here is hidden only by the error and completion callbacks at the end
        // of the chain, not inside onSuccess.
        mView.showLoading();
        TransApplyParam param = new TransApplyParam();
        param.setData(data);
        param.setServiceCode("szcdAppService70");
        add(mService.gateway(BaseEncoding.getEncoding(param))
                .compose(this.getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson baseResponse) {
                        // On code 1000 the view gets only the return message; the data payload is
                        // not read.
                        if (baseResponse.getReturnCode() == 1000) {
                            mView.getTransApplyDataSucc(baseResponse.getReturnMsg());
                        }else{
                            mView.onError(baseResponse.getReturnCode(),baseResponse.getReturnMsg());
                        }
                    }
                },  e -> mView.hideLoading(),() -> mView.hideLoading()));
    }
}
