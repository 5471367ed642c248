/*
 * Queries user information and binds a consumer number for the certification flow. Unlike most
 * presenters here, neither method shows or hides a loading indicator. On a stream error the
 * Throwable is only printed, and this code does not call the view.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.RenZhengBean;
import com.dalneto.czdl.bean.UserBindConBean;
import com.dalneto.czdl.bean.UserMsgBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.RenzhenContract;

import java.util.List;

public class RenzhenPresenter extends PresenterWrapper<RenzhenContract.View> implements RenzhenContract.Presenter {

    public RenzhenPresenter(Context mContext, RenzhenContract.View mView) {
        super(mContext, mView);
    }
    @Override
    public void sethttp(RenZhengBean.DataBean user) {

        RenZhengBean psdBean = new RenZhengBean();
        // szcdAppService11 returns a list; it is parsed as a UserMsgBean, and only its dataList
        // goes to the view.
        psdBean.setServiceCode("szcdAppService11");
        psdBean.setData(user);

        add(mService.gateway(BaseEncoding.getEncoding(psdBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String respnoes) {
                        List<UserMsgBean.DataListBean> dataList = GsonUtil.parseJson(respnoes, UserMsgBean.class).getDataList();
                        mView.onSuccess(dataList);
                    }
                },throwable -> throwable.printStackTrace()));
    }
    @Override
    public void userBindCons(UserBindConBean.DataBean dataBean) {
        UserBindConBean userBindConBean = new UserBindConBean();
        // szcdAppService3 performs the bind through userBindCons, and success is reported without
        // reading the response.
        userBindConBean.setServiceCode("szcdAppService3");
        userBindConBean.setData(dataBean);
        add(mService.userBindCons(BaseEncoding.getEncoding(userBindConBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String respnoes) {
                        mView.BindSuccess();
                    }
                },throwable -> throwable.printStackTrace()));
    }
}
