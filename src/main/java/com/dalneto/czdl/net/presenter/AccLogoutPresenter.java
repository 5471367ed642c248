/*
 * Implements the AccLogout presenter. Each method shows loading, builds a request bean tagged with
 * a service code, encodes it with BaseEncoding, and subscribes through getTransformer. accLogout
 * checks the gateway return code itself, while sendMsg relies on SuccessConsumer to unwrap the
 * response into a string. Loading is hidden by the error and completion callbacks, never by the
 * success handlers.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.AccLogoutContract;
import com.dalneto.czdl.param.AccLogoutParam;

public class AccLogoutPresenter extends PresenterWrapper<AccLogoutContract.View> implements AccLogoutContract.Presenter {

    public AccLogoutPresenter(Context context, AccLogoutContract.View mView) {
        super(context, mView);
    }


    @Override
    public void accLogout(AccLogoutParam.DataBean b) {
        mView.showLoading();
        AccLogoutParam base = new AccLogoutParam();
        base.setData(b);
        // The service code selects the backend operation, and this request goes out through the
        // psdUpdate endpoint with code szcdAppService75.
        base.setServiceCode("szcdAppService75");
        add(mService.psdUpdate(BaseEncoding.getEncoding(base))
                .compose(getTransformer()).subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson baseRepJson) {
                        // Only return code 1000 counts as success. Any other code goes to onError
                        // with its message, so a failure that arrives as a normal response still
                        // reaches the view.
                        if (baseRepJson.getReturnCode() == 1000) {
                            mView.accLogoutSucc(baseRepJson.getReturnMsg());
                        }else{
                            mView.onError(baseRepJson.getReturnCode(),baseRepJson.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading())
        );
    }

    @Override
    public void sendMsg() {
        mView.showLoading();
        CodeTypeBean base = new CodeTypeBean();
        base.setServiceCode("szcdAppService32");

        CodeTypeBean.Data data = new CodeTypeBean.Data();
        // Phone and user guid are read from MmKv, not passed in, so the code goes to whichever
        // account is stored there; yzmType is fixed at 01.
        data.setUserMobile(MmKv.getInstance().getPhone());
        data.setYzmType("01");
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        base.setData(data);

        add(mService.sendVerificationCode(BaseEncoding.getEncoding(base))
                .compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {

                    @Override
                    public void onSuccess(String data) {
                        mView.sendMsgSucc(data);
                    }
                }, throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                }, () -> mView.hideLoading())
        );
    }
}
