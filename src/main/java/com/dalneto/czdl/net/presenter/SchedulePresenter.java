/*
 * Loads a list of schedule records and the detail of one application. Both methods use
 * NextConsumer and check returnCode themselves. Only 1000 counts as success, and the payload is
 * then parsed again from getData().toString() into the target bean. getScheduleData reports server
 * and stream failures through getScheduleDataFail and leaves the loading indicator alone.
 * getScheduleDetailData shows loading and hides it on error or completion.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.ScheduleBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.ScheduleContract;
import com.dalneto.czdl.param.ScheduleDetailParam;

public class SchedulePresenter extends PresenterWrapper<ScheduleContract.View> implements ScheduleContract.Presenter {
    public SchedulePresenter(Context mContext, ScheduleContract.View mView) {
        super(mContext, mView);
    }
    @Override
    public void getScheduleData(CodeTypeBean data) {
        // The caller's CodeTypeBean is encoded as given, including its service code.
        add(mService.gatCodeType(BaseEncoding.getEncoding(data))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {

                    @Override
                    public void onSuccess(BaseRepJson baseResponse) {
                        if (baseResponse.getReturnCode() == 1000){
                            // getData() is turned back into a string and parsed by GsonUtil, so
                            // its toString must yield JSON that matches ScheduleBean.
                            ScheduleBean scheduleBean = GsonUtil.parseJson(baseResponse.getData().toString(), ScheduleBean.class);

                            mView.getScheduleDataSucc(scheduleBean);
                        }else {
                            // A non-1000 code passes the server's message, while a stream error
                            // passes the Throwable's getMessage, which Java allows to be null.
                            mView.getScheduleDataFail(baseResponse.getReturnMsg());
                        }
                    }
                }, throwable -> mView.getScheduleDataFail(throwable.getMessage())));
    }
    @Override
    public void getScheduleDetailData(String  appNo) {
        mView.showLoading();
        ScheduleDetailParam scheduleDetailParams = new ScheduleDetailParam();
        ScheduleDetailParam.DataBean scheduleDetailParam = new ScheduleDetailParam.DataBean();
        scheduleDetailParam.setAppNo(appNo);
        scheduleDetailParams.setData(scheduleDetailParam);
        // szcdAppService66, together with the application number, selects one record's detail.
        scheduleDetailParams.setServiceCode("szcdAppService66");
        add(mService.gateway(BaseEncoding.getEncoding(scheduleDetailParams))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {

                    @Override
                    public void onSuccess(BaseRepJson baseResponse) {
                        if (baseResponse.getReturnCode() == 1000) {
                            ScheduleDetailBean scheduleDetailBean = GsonUtil.parseJson(baseResponse.getData().toString(), ScheduleDetailBean.class);

                            mView.getScheduleDetailDataSucc(scheduleDetailBean);
                        }else {
                            // Unlike getScheduleData, failures here go to the generic onError with
                            // both code and message.
                            mView.onError(baseResponse.getReturnCode(), baseResponse.getReturnMsg());
                        }
                    }
                }, throwable -> {
                    mView.hideLoading();
                    throwable.getStackTrace();
                }, () -> mView.hideLoading()));
    }
}
