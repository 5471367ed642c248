/*
 * Fetches user info. getData wraps the caller's data bean in a userGuidBean under a fixed service
 * code, encodes it with BaseEncoding and sends it through mService.gateway, handing the
 * subscription to add.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.net.SuccessConsumer;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.bean.userGuidBean;
import com.dalneto.czdl.net.PresenterWrapper;
import com.dalneto.czdl.net.contract.UserEleinfoContract;

import io.reactivex.functions.Consumer;

public class UserEleinfoPersenter extends PresenterWrapper<UserEleinfoContract.View> implements UserEleinfoContract.Presenter {
    public UserEleinfoPersenter(Context mContext, UserEleinfoContract.View mView) {
        super(mContext, mView);
    }

    /**
     * No loading indicator is shown. On success the raw result string goes straight to Success,
     * and errors are only printed, so the view gets no failure callback.
     */
    @Override
    public void getData(userGuidBean.DataBean dataBean) {
        userGuidBean submitBean = new userGuidBean();
        submitBean.setServiceCode("szcdAppService20");
        submitBean.setData(dataBean);
        add(mService.gateway(BaseEncoding.getEncoding(submitBean)).compose(getTransformer())

                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {

                    @Override
                    public void onSuccess(String result) {
                        mView.Success(result);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }
}
