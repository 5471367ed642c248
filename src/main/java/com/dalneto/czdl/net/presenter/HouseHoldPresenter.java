/*
 * Lists the user's bound electricity accounts and unbinds one, both by sending encoded EleUserBean
 * requests through mService. The list call uses bindConsQuery with a SuccessConsumer, which is
 * built with the view and delivers the payload as a string. The unbind call uses the generic
 * gateway with NextConsumer and checks returnCode itself. Both show loading first and hide it on
 * error or completion.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.HouseHoldContract;

/**
 * @Description 电费户号列表相关presenter
 */
public class HouseHoldPresenter extends PresenterWrapper<HouseHoldContract.View> implements HouseHoldContract.Presenter {
    public HouseHoldPresenter(Context mContext, HouseHoldContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getHoldListData() {
        mView.showLoading();
        // The query carries the stored user GUID and sets consNo to an empty string rather than
        // leaving it unset.
        EleUserBean electricache = new EleUserBean();
        EleUserBean.DataBean bean = new EleUserBean.DataBean();
        bean.setUserGuid(MmKv.getInstance().getUserGuid());
        bean.setConsNo("");
        electricache.setData(bean);
        electricache.setServiceCode("szcdAppService39");
        add(mService.bindConsQuery(BaseEncoding.getEncoding(electricache))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String data) {
                        // The data string is parsed into EleUserQueryBean, and only its
                        // getDataList result is forwarded to the view.
                        EleUserQueryBean userListBean = GsonUtil.parseJson(data, EleUserQueryBean.class);
                        mView.getHoldListDataSucc(userListBean.getDataList());
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Sends the caller's DataBean unchanged under the unbind service code. On 1000 the server's
     * returnMsg becomes the success text passed to getUnBindDataSucc; any other code goes to
     * onError.
     */
    @Override
    public void getUnBindData(EleUserBean.DataBean dataBean) {
        mView.showLoading();
        EleUserBean eleUserBean = new EleUserBean();
        eleUserBean.setData(dataBean);
        eleUserBean.setServiceCode("szcdAppService6");
        add(mService.gateway(BaseEncoding.getEncoding(eleUserBean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repBean) {
                        if (repBean.getReturnCode() == 1000) {
                            mView.getUnBindDataSucc(repBean.getReturnMsg());
                        } else {
                            mView.onError(repBean.getReturnCode(), repBean.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }
}
