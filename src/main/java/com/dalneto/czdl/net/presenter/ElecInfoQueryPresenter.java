/*
 * Wraps caller-supplied user query data in an ElecInfoQueryParam with service code
 * szcdAppService11 and sends it to the gateway. The view receives either the parsed
 * EleUserQueryBean or the server's return code and message.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.ElecInfoQueryContract;
import com.dalneto.czdl.param.ElecInfoQueryParam;

/**
 * 查询电子用户信息
 */
public class ElecInfoQueryPresenter extends PresenterWrapper<ElecInfoQueryContract.View> implements ElecInfoQueryContract.Presenter {

    public ElecInfoQueryPresenter(Context context, ElecInfoQueryContract.View mView) {
        super(context, mView);
    }

    /**
     * Loading is shown before the request and hidden on both error and completion. Only return
     * code 1000 leads to parsing. Any other code goes to onError with both code and message.
     */
    @Override
    public void getElecInfoData(ElecInfoQueryParam.DataBean userParam) {
        mView.showLoading();
        ElecInfoQueryParam param = new ElecInfoQueryParam();
        param.setServiceCode("szcdAppService11");
        param.setData(userParam);
        add(mService.gateway(BaseEncoding.getEncoding(param))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repJson) {
                        if (repJson.getReturnCode() == 1000) {
                            // The data object is turned into a string and parsed as a whole
                            // EleUserQueryBean, and the full bean goes to the view.
                            EleUserQueryBean dataList = GsonUtil.parseJson(repJson.getData().toString(), EleUserQueryBean.class);
                            mView.getElecInfoDataSucc(dataList);
                        } else {
                            mView.onError(repJson.getReturnCode(), repJson.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }
}
