/*
 * Posts the caller's WaterAndElcBean, encoded as it is, through the gateway. On return code 1000
 * the response's data field goes to getUrlSucc as text; any other code is reported through
 * onError. Loading is hidden at the start of onSuccess and on error, and no completion callback is
 * supplied.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.dalneto.czdl.bean.WaterAndElcBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.WaterAndElcContract;

public class WaterAndElcPrenter extends PresenterWrapper<WaterAndElcContract.View> implements WaterAndElcContract.Presenter {
    public WaterAndElcPrenter(Context mContext, WaterAndElcContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getUrl(WaterAndElcBean waterAndElcBean) {
        mView.showLoading();
        add(mService.gateway(BaseEncoding.getEncoding(waterAndElcBean))
                .compose(this.getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson baseResponse) {
                        // Hiding before the branch means both the code-1000 path and the onError
                        // path clear the indicator.
                        mView.hideLoading();
                        if (baseResponse.getReturnCode() == 1000) {
                            // The view gets the data's JSON text (it holds the url).
                            mView.getUrlSucc(baseResponse.getData().toString());
                        } else {
                            mView.onError(baseResponse.getReturnCode(), baseResponse.getReturnMsg());
                        }

                    }
                }, e -> mView.hideLoading()));

    }
}
