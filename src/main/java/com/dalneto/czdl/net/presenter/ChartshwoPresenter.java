/*
 * Sends a chart query built by the caller to the gateway and forwards the raw response string to
 * the view's ChartInfoSuc. On failure it only prints the stack trace.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.net.SuccessConsumer;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.bean.ChartInfoBean;
import com.dalneto.czdl.net.PresenterWrapper;
import com.dalneto.czdl.net.contract.ChartshowContract;

import io.reactivex.functions.Consumer;

public class ChartshwoPresenter extends PresenterWrapper<ChartshowContract.View>  implements ChartshowContract.Presenter {
    public ChartshwoPresenter(Context context, ChartshowContract.View view) {
        super(context, view);
    }

    @Override
    public void ChartInfo(ChartInfoBean chartInfoBean) {
        // Loading is hidden in onSuccess and on error.
        mView.showLoading();
        // No service code is set here. The ChartInfoBean is encoded as it is, so the caller fills
        // in the service and query fields.
        add(mService.gateway(BaseEncoding.getEncoding(chartInfoBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {
            @Override
            public void onSuccess(String str) {
                mView.hideLoading();
                mView.ChartInfoSuc(str);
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
