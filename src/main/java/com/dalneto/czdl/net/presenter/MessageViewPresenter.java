/*
 * Fetches message data for the message view and changes a message's state, each by encoding the
 * caller's MsgReqBean for the gateway. On return code 1000, getMsgViewData parses the reply data
 * into a MessageResBean for the view, while changeMsgState only signals success. Any other code
 * goes to onError. Only changeMsgState shows and hides a spinner.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.MessageResBean;
import com.dalneto.czdl.bean.MsgReqBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.MessageViewContract;

public class MessageViewPresenter extends PresenterWrapper<MessageViewContract.View> implements MessageViewContract.Presenter {
    public MessageViewPresenter(Context context, MessageViewContract.View mView) {
        super(context, mView);
    }

    /**
     * Neither method here sets a service code or a user guid, so the caller's MsgReqBean is
     * encoded exactly as it was filled in.
     */
    @Override
    public void getMsgViewData(MsgReqBean bean) {
        // No spinner is shown here. A failure is told by the transformer's ErrorConsumer; the empty
        // error handler only keeps it from being rethrown.
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                               @Override
                               public void onSuccess(BaseRepJson baseRepJson) {
                                   if (baseRepJson.getReturnCode() == 1000) {
                                       // getData() is rendered with toString and parsed again, so
                                       // a 1000 reply needs non-null data. Nothing filters the
                                       // result before it reaches the view.
                                       MessageResBean messageResBean=GsonUtil.parseJson(baseRepJson.getData().toString(),MessageResBean.class);
                                       mView.getMsgViewSucc(messageResBean);
                                   } else {
                                       mView.onError(baseRepJson.getReturnCode(), baseRepJson.getReturnMsg());
                                   }
                               }
                           }, throwable -> { }
                )
        );
    }

    @Override
    public void changeMsgState(MsgReqBean bean) {
        mView.showLoading();
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                               @Override
                               public void onSuccess(BaseRepJson baseRepJson) {
                                   if (baseRepJson.getReturnCode() == 1000) {
                                       // The reply data is not read. The view is only told that
                                       // the change went through.
                                       mView.changeMsgStateSuc();
                                   } else {
                                       mView.onError(baseRepJson.getReturnCode(), baseRepJson.getReturnMsg());
                                   }
                               }
                           }
                        ,throwable -> {
                            // Rx calls either the error handler or the completion handler for one
                            // subscription, never both, so hideLoading sits in each to close the
                            // spinner on either end.
                            mView.hideLoading();
                        },                        () -> (
                        mView).hideLoading())
                );
    }
}
