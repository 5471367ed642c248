/*
 * Loads the payment record list and reports either the parsed records or a failure text to the
 * view. The caller's CodeTypeBean goes encoded to the gatCodeType endpoint. No spinner is shown or
 * hidden by this class.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.PaymentRecordBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.PaymentRecordContract;

public class PaymentRecordPresenter extends PresenterWrapper<PaymentRecordContract.View> implements PaymentRecordContract.Presenter {

    public PaymentRecordPresenter(Context mContext, PaymentRecordContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getPayRecordData(CodeTypeBean bean) {
        add(mService.gatCodeType(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                               @Override
                               public void onSuccess(BaseRepJson baseRepJson) {
                                   // Any return code other than 1000 goes to getPayRecordFail with
                                   // the server's message, not to onError.
                                   if(baseRepJson.getReturnCode()==1000){
                                       PaymentRecordBean paymentRecordBean=GsonUtil.parseJson(baseRepJson.getData().toString(),PaymentRecordBean.class);
                                       mView.getPayRecordSucc(paymentRecordBean);
                                   }else {
                                       mView.getPayRecordFail(baseRepJson.getReturnMsg());
                                   }
                               }
                           }
                        ,throwable -> {
                            // Transport failures take the same getPayRecordFail path. getMessage
                            // can be null for some throwables, so the view may receive null.
                            mView.getPayRecordFail(throwable.getMessage());
                        }));
    }
}
