/*
 * Fetches the consumer numbers bound to the current user and gives the list to the view. The
 * request is built from MmKv state, namely the stored consumer number and user GUID, plus operType
 * 01 and service code szcdAppService21. The caller therefore passes nothing. Loading is shown
 * before the request and hidden on error or completion.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.SelectConsContract;

import java.util.List;

public class SelectConsPresenter extends PresenterWrapper<SelectConsContract.View> implements SelectConsContract.Presenter {
    public SelectConsPresenter(Context mContext, SelectConsContract.View mView) {
        super(mContext, mView);
    }
    @Override
    public void getConsNoData() {
        mView.showLoading();
        EleUserBean eleUserBean = new EleUserBean();
        eleUserBean.setServiceCode("szcdAppService21");
        EleUserBean.DataBean dataBean = new EleUserBean.DataBean();
        // The stored consumer number is sent as it is, so whatever MmKv last held decides the
        // query.
        dataBean.setConsNo(MmKv.getInstance().getConsNo());
        dataBean.setOperType( "01");
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        eleUserBean.setData(dataBean);
        add(mService.bindConsQuery(BaseEncoding.getEncoding(eleUserBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                            @Override
                            public void onSuccess(String respnoes) {
                                // Only the dataList of the parsed EleUserQueryBean reaches
                                // getConsNoDataSuc.
                                final List<EleUserQueryBean.DataListBean> data = GsonUtil.parseJson(respnoes, EleUserQueryBean.class).getDataList();
                                mView.getConsNoDataSuc(data);
                            }

                        }, throwable -> mView.hideLoading(), () -> mView.hideLoading())
        );
    }
}
