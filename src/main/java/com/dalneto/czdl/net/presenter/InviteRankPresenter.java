/*
 * Serves the ranking screen. getInviteRank asks for the current user's ranking with the stored
 * GUID, and getRankList sends a DataBean built by the caller. Both pass the response data to the
 * InviteRankContract view as an unparsed string on returnCode 1000 and send other codes to
 * onError. Neither method calls showLoading or registers a completion handler; only a stream error
 * calls hideLoading.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.InviteRankContract;
import com.dalneto.czdl.param.UserGuidParam;
import com.dalneto.czdl.param.UserRankParam;

/**
 * @Description 排行相关的presenter
 */
public class InviteRankPresenter extends PresenterWrapper<InviteRankContract.View> implements InviteRankContract.Presenter {
    public InviteRankPresenter(Context mContext, InviteRankContract.View mView) {
        super(mContext, mView);
    }

    /**
     * Builds a UserGuidParam with the stored user GUID. Since no loading is shown and success
     * never calls hideLoading, the view's loading state is untouched on the normal path.
     */
    @Override
    public void getInviteRank() {
        UserGuidParam param = new UserGuidParam();
        param.setServiceCode("szcdAppService64");
        UserGuidParam.DataBean dataBean = new UserGuidParam.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        param.setData(dataBean);
        add(mService.gateway(BaseEncoding.getEncoding(param))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repBean) {
                        // The data object's toString is forwarded, so getInviteRankSuc receives
                        // JSON text rather than a bean.
                        if (repBean.getReturnCode() == 1000) {
                            //排行榜回调
                            mView.getInviteRankSuc(repBean.getData().toString());
                        } else {
                            mView.onError(repBean.getReturnCode(), repBean.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading()));
    }

    /**
     * Sends the caller's UserRankParam.DataBean unchanged under its own service code. The result
     * goes to getRankListSuc as a string, again leaving parsing to the view.
     */
    @Override
    public void getRankList(UserRankParam.DataBean dataBean) {
        UserRankParam param = new UserRankParam();
        param.setServiceCode("szcdAppService65");
        param.setData(dataBean);
        add(mService.gateway(BaseEncoding.getEncoding(param))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repBean) {
                        if (repBean.getReturnCode() == 1000) {
                            //排行列表回调
                            mView.getRankListSuc(repBean.getData().toString());
                        } else {
                            mView.onError(repBean.getReturnCode(), repBean.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading()));
    }
}
