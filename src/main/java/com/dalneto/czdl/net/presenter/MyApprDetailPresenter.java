/*
 * Saves and commits an approval detail through the bindConsQuery endpoint rather than the gateway.
 * Each method wraps the caller's DataBean in its own param object with a fixed service code and
 * encodes it. On return code 1000 it calls a no-argument success callback; any other code goes to
 * onError with the server's code and message. The spinner shown first is hidden by the error or
 * completion callback.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.MyApprDetailContract;
import com.dalneto.czdl.param.MyApprCommitParam;
import com.dalneto.czdl.param.MyApprDetailParam;

public class MyApprDetailPresenter extends PresenterWrapper<MyApprDetailContract.View> implements MyApprDetailContract.Presenter {
    public MyApprDetailPresenter(Context mContext, MyApprDetailContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getApproSaveData(MyApprDetailParam.DataBean bean) {
        mView.showLoading();
        MyApprDetailParam myApprDetailParam = new MyApprDetailParam();
        myApprDetailParam.setData(bean);
        // The caller's data bean is placed in the param untouched; only the service code is added
        // here.
        myApprDetailParam.setServiceCode("szcdAppService72");

        add(mService.bindConsQuery(BaseEncoding.getEncoding(myApprDetailParam))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                               @Override
                               public void onSuccess(BaseRepJson baseRepJson) {
                                   if (baseRepJson.getReturnCode() == 1000) {
                                       // Reply data is not read on success, so the view gets no
                                       // server copy of what was saved.
                                       mView.getApprSaveDataSucc();
                                   } else {
                                       mView.onError(baseRepJson.getReturnCode(), baseRepJson.getReturnMsg());
                                   }
                               }
                           }
                        ,throwable -> {
                            // Rx fires either onError or onComplete for one subscription, never
                            // both, hence hideLoading in each. A non-1000 code arrives through
                            // onSuccess and relies on completion to close the spinner.
                            mView.hideLoading();
                        },                        () -> (
                        mView).hideLoading())
                );
    }

    @Override
    public void getApproCommitData(MyApprCommitParam.DataBean bean) {
        mView.showLoading();
        MyApprCommitParam myApprCommitParam = new MyApprCommitParam();
        myApprCommitParam.setData(bean);
        // Commit differs from save only in the param type and the service code; the flow and the
        // callbacks match.
        myApprCommitParam.setServiceCode("szcdAppService73");
        add(mService.bindConsQuery(BaseEncoding.getEncoding(myApprCommitParam))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                               @Override
                               public void onSuccess(BaseRepJson baseRepJson) {
                                   if (baseRepJson.getReturnCode() == 1000) {
                                       mView.getApprCommitDataSucc();
                                   } else {
                                       mView.onError(baseRepJson.getReturnCode(), baseRepJson.getReturnMsg());
                                   }
                               }
                           }
                        ,throwable -> {
                            mView.hideLoading();
                        },                        () -> (
                        mView).hideLoading())
                );
    }
}
