/*
 * Logs into approval with a user number and a password. The two are packed, with the user guid
 * from MmKv, into a MyApprLoginParam under a fixed service code, then encoded and sent to the
 * gateway. Return code 1000 hands the server's return message to the view's success callback; any
 * other code goes to onError. The spinner is hidden in the error or completion callback.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.MyApprLoginContract;
import com.dalneto.czdl.param.MyApprLoginParam;

public class MyApprLoginPresenter extends PresenterWrapper<MyApprLoginContract.View> implements MyApprLoginContract.Presenter {
    public MyApprLoginPresenter(Context mContext, MyApprLoginContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getApprovalLogin(String userNo, String pwd) {
        mView.showLoading();
        MyApprLoginParam.DataBean dataBean = new MyApprLoginParam.DataBean();
        dataBean.setUserNo(userNo);
        dataBean.setPassword(pwd);
        // userNo and pwd go into the bean unchanged, next to the guid read from MmKv at call time.
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());

        MyApprLoginParam bean = new MyApprLoginParam();
        bean.setData(dataBean);
        bean.setServiceCode("szcdAppService74");

        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                               @Override
                               public void onSuccess(BaseRepJson baseRepJson) {
                                   if (baseRepJson.getReturnCode() == 1000) {
                                       // On success the view receives returnMsg; the data field is
                                       // not read here.
                                       mView.getApprovalLoginSucc(baseRepJson.getReturnMsg());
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
