/*
 * Fetches a TransCodeBean for the caller's TransCodeParam.DataBean through the gateway and hands
 * it to the view. The data bean is wrapped with a fixed service code and encoded. On return code
 * 1000 the response's data field is parsed with Gson into a TransCodeBean. Any other code is
 * reported through onError. Loading is shown before the call and hidden by the error and
 * completion callbacks.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.TransCodeBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.TransCodeContract;
import com.dalneto.czdl.param.TransCodeParam;

public class TransCodePresenter extends PresenterWrapper<TransCodeContract.View> implements TransCodeContract.Presenter {
    public TransCodePresenter(Context mContext, TransCodeContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getTransCodeData(TransCodeParam.DataBean data) {
        mView.showLoading();
        TransCodeParam param = new TransCodeParam();
        param.setData(data);
        param.setServiceCode("szcdAppService68");
        add(mService.gateway(BaseEncoding.getEncoding(param))
                .compose(this.getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson baseResponse) {
                        if (baseResponse.getReturnCode() == 1000) {
                            // getData() is turned into its string form and parsed as JSON text, so
                            // that string must be JSON whose fields match TransCodeBean.
                            TransCodeBean transCodeBean = GsonUtil.parseJson(baseResponse.getData().toString(), TransCodeBean.class);
                            mView.getTransCodeDataSucc(transCodeBean);
                        }else{
                            mView.onError(baseResponse.getReturnCode(),baseResponse.getReturnMsg());
                        }
                    }
                },  e -> mView.hideLoading(),() -> mView.hideLoading()));
    }
}
