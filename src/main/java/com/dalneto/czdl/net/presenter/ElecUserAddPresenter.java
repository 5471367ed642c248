/*
 * Wraps caller-supplied user data in an ElecUserAddParam with service code szcdAppService58 and
 * sends it to the gateway, handing the whole reply to the view.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.ElecUserAddContract;
import com.dalneto.czdl.param.ElecUserAddParam;

public class ElecUserAddPresenter extends PresenterWrapper<ElecUserAddContract.View> implements ElecUserAddContract.Presenter {

    public ElecUserAddPresenter(Context context, ElecUserAddContract.View mView) {
        super(context, mView);
    }

    /**
     * Unlike the other handlers, this one does not check the return code. The full BaseRepJson
     * goes to userAddSuccess, whether it is 1000 or not, so the view must judge success itself.
     * Loading is shown first and hidden on error or completion.
     */
    @Override
    public void elecUserAdd(ElecUserAddParam.DataBean dataBean) {
        mView.showLoading();
        ElecUserAddParam param = new ElecUserAddParam();
        param.setServiceCode("szcdAppService58");
        param.setData(dataBean);
        add(mService.gateway(BaseEncoding.getEncoding(param))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repJson) {
                        mView.userAddSuccess(repJson);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }
}
