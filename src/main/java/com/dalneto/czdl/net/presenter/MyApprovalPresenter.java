/*
 * Loads approval data for a user id and an app number from the bindConsQuery endpoint. The two
 * values go into a MyApproParam with a fixed service code. On return code 1000 the reply data is
 * parsed into a MyApprovalBean for the view; otherwise onError gets the server's code and message.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.MyApprovalBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.MyApproContract;
import com.dalneto.czdl.param.MyApproParam;

public class MyApprovalPresenter extends PresenterWrapper<MyApproContract.View> implements MyApproContract.Presenter {
    public MyApprovalPresenter(Context mContext, MyApproContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getApproData(String userId, String appNo) {
        // No spinner is shown by this method, yet hideLoading still runs on error or completion,
        // so a spinner the caller opened is closed here.
        MyApproParam.DataBean dataBean = new MyApproParam.DataBean();
        dataBean.setUserId(userId);
        dataBean.setAppNo(appNo);

        MyApproParam bean = new MyApproParam();
        bean.setData(dataBean);
        bean.setServiceCode("szcdAppService71");

        add(mService.bindConsQuery(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                               @Override
                               public void onSuccess(BaseRepJson baseRepJson) {
                                   if (baseRepJson.getReturnCode() == 1000) {
                                     // getData() is turned into a string and parsed again, so a
                                     // 1000 reply must carry non-null data.
                                     MyApprovalBean myApprovalBean =  GsonUtil.parseJson(baseRepJson.getData().toString(),MyApprovalBean.class);
                                       mView.getApproDataSucc(myApprovalBean);
                                   } else {
                                       mView.onError(baseRepJson.getReturnCode(), baseRepJson.getReturnMsg());
                                   }
                               }
                           }
                        ,throwable -> {
                            mView.hideLoading();
                        },                        () -> (
                        mView).hideLoading())
                );
    }


}
