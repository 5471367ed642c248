/*
 * Implements the BianGen presenter with two requests that share service code szcdAppService21.
 * getBianGenData builds its data from values stored in MmKv and returns the parsed
 * EleUserQueryBean list. getUserCerNoData sends caller-supplied data and returns an AuthBean. Both
 * unwrap the response through SuccessConsumer and hide loading in the error and completion
 * callbacks.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.AuthBean;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.UserCerNoBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.BianGenContract;

import java.util.List;

public class BianGengPresenter extends PresenterWrapper<BianGenContract.View> implements BianGenContract.Presenter {

    public BianGengPresenter(Context context, BianGenContract.View mView) {
        super(context, mView);
    }

    @Override
    public void getBianGenData() {
        mView.showLoading();
        EleUserBean base = new EleUserBean();
        base.setServiceCode("szcdAppService21");
        EleUserBean.DataBean data = new EleUserBean.DataBean();
        // Consumer number and user guid come from MmKv and operType is fixed at 01, so this query
        // always targets the stored account.
        data.setConsNo(MmKv.getInstance().getConsNo());
        data.setOperType("01");
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        base.setData(data);

        // Unlike getUserCerNoData, this request goes to the bindConsQuery endpoint rather than the
        // gateway.
        add(mService.bindConsQuery(BaseEncoding.getEncoding(base))
                .compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {

                    @Override
                    public void onSuccess(String data) {
                        // Only the dataList of the parsed EleUserQueryBean is passed on.
                        List<EleUserQueryBean.DataListBean> list = GsonUtil.parseJson(data, EleUserQueryBean.class).getDataList();
                        mView.getBianGenDataSuc(list);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading())
        );
    }

    @Override
    public void getUserCerNoData(UserCerNoBean.Data dataBean,String type,int position) {
        mView.showLoading();
        UserCerNoBean base = new UserCerNoBean();
        // Same service code as getBianGenData, but the data object is used exactly as the caller
        // passed it.
        base.setServiceCode("szcdAppService21");
        base.setData(dataBean);

        add(mService.gateway(BaseEncoding.getEncoding(base))
                .compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {

                    @Override
                    public void onSuccess(String data) {
                        AuthBean auth = GsonUtil.parseJson(data, AuthBean.class);
                        // type and position are never sent; they are handed back unchanged with
                        // the parsed AuthBean so the view receives them alongside the result.
                        mView.getUserCerNoDataSuc(auth,type,position);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading())
        );
    }
}
