/*
 * Handles the electricity accounts of the logged-in user: listing the bound accounts, unbinding
 * one, and authenticating a household account. getAccountData reads the user guid and consNo from
 * MmKv. huzhuRenzheng writes consNo back to MmKv on success, so a later getAccountData call sends
 * the newly authenticated number. Each call shows loading first, and its error and completion
 * handlers hide it.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.ElecUserAuthBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.ElecAccountContract;

public class ElecAccountPresenter extends PresenterWrapper<ElecAccountContract.View> implements ElecAccountContract.Presenter {
    public ElecAccountPresenter(Context context, ElecAccountContract.View mView) {
        super(context, mView);
    }

    /**
     * Sends service szcdAppService21 with operType "01" to the bindConsQuery endpoint. The user
     * guid and consNo come from MmKv at call time. The success string is parsed as
     * EleUserQueryBean, and only its dataList reaches the view.
     */
    @Override
    public void getAccountData() {
        mView.showLoading();
        EleUserBean.DataBean dataBean = new EleUserBean.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        dataBean.setConsNo(MmKv.getInstance().getConsNo());
        dataBean.setOperType("01");
        EleUserBean bean = new EleUserBean();
        bean.setData(dataBean);
        bean.setServiceCode("szcdAppService21");
        add(mService.bindConsQuery(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String result) {
                        EleUserQueryBean dataList = GsonUtil.parseJson(result, EleUserQueryBean.class);
                        mView.getAccountDataSucc(dataList.getDataList());
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * The caller fills the data bean, and this method only wraps it with service code
     * szcdAppService6. Code 1000 gives the return message to getUnBindDataSucc, and any other code
     * goes to onError with code and message. A successful unbind leaves the consNo stored in MmKv
     * unchanged.
     */
    @Override
    public void getUnBindData(EleUserBean.DataBean dataBean) {
        mView.showLoading();
        EleUserBean bean = new EleUserBean();
        bean.setData(dataBean);
        bean.setServiceCode("szcdAppService6");
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repJson) {
                        if (repJson.getReturnCode() == 1000) {
                            mView.getUnBindDataSucc(repJson.getReturnMsg());
                        } else {
                            mView.onError(repJson.getReturnCode(), repJson.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Wraps the caller's data with service code szcdAppService31. A code other than 1000 goes to
     * onError, and MmKv is left as it was.
     */
    @Override
    public void huzhuRenzheng(ElecUserAuthBean.DataBean dataBean) {
        mView.showLoading();
        ElecUserAuthBean bean = new ElecUserAuthBean();
        bean.setServiceCode("szcdAppService31");
        bean.setData(dataBean);
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {

                    @Override
                    public void onSuccess(BaseRepJson repJson) {
                        if (repJson.getReturnCode() == 1000) {
                            // The consNo is stored before the view is notified, so the success
                            // callback already sees the new value in MmKv.
                            MmKv.getInstance().setConsNo(dataBean.getConsNo());
                            mView.huzhuRenzhengSucc(repJson.getReturnMsg());
                        } else {
                            mView.onError(repJson.getReturnCode(), repJson.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }
}
