/*
 * Loads area data. getAreaData shows loading, sends a request that carries only the
 * szcdAppService33 service code through the gateway endpoint, and on return code 1000 parses the
 * payload into AreaBean and hands its list to the view. Any other code goes to onError, and
 * loading is hidden by the error or completion callback.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.AreaBean;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.AreaContract;

public class AreaPresenter extends PresenterWrapper<AreaContract.View> implements AreaContract.Presenter {

    public AreaPresenter(Context context, AreaContract.View mView) {
        super(context, mView);
    }

    @Override
    public void getAreaData() {
        mView.showLoading();
        CodeTypeBean base = new CodeTypeBean();
        // No data object is set, so the encoded request holds just the service code.
        base.setServiceCode("szcdAppService33");

        add(mService.gateway(BaseEncoding.getEncoding(base))
                .compose(getTransformer()).subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson baseRepJson) {
                        if (baseRepJson.getReturnCode() == 1000) {
                            // The payload object is read as text through toString() before Gson
                            // parses it into AreaBean, and only its dataList reaches the view.
                            AreaBean areaBean = GsonUtil.parseJson(baseRepJson.getData().toString(), AreaBean.class);
                            mView.getAreaDataSucc(areaBean.getDataList());
                        }else{
                            mView.onError(baseRepJson.getReturnCode(),baseRepJson.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading())
        );
    }
}
