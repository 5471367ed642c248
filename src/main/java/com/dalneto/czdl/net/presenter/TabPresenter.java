/*
 * Checks app version info and hands the first entry to the view. checkVersion builds a MsgReqBean
 * with operating system "01" and its service code, encodes it and sends it through
 * mService.gateway, handing the subscription to add. The response string is read as a JSON object,
 * and its "dataList" array is re-serialised and parsed by Gson into VersionBean objects.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.MsgReqBean;
import com.dalneto.czdl.bean.VersionBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.TabContract;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TabPresenter extends PresenterWrapper<TabContract.View> implements TabContract.Presenter {

    public TabPresenter(Context mContext, TabContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void checkVersion() {
        mView.showLoading();
        MsgReqBean submitBean = new MsgReqBean();
        MsgReqBean.DataBean dataBean = new MsgReqBean.DataBean();
        dataBean.setOperatingSystem("01");
        submitBean.setServiceCode("szcdAppService50");
        submitBean.setData(dataBean);
        // Subscribes with next, error and completion handlers, and hideLoading runs in all three,
        // so the spinner is hidden whichever way the stream ends.
        add(mService.gateway(BaseEncoding.getEncoding(submitBean)).compose(getTransformer())

                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {

                    @Override
                    public void onSuccess(String result) {
                        mView.hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getJSONArray throws JSONException when "dataList" is missing or not
                            // an array; that is caught below and printed, and the view gets no
                            // callback. Example: {"dataList":[{…},{…}]} yields two VersionBeans,
                            // and only the first reaches checkVersionSuc.
                            String dataList = jsonObject.getJSONArray("dataList").toString();
                            List<VersionBean> params = GsonUtil.parseJson(dataList, new TypeToken<List<VersionBean>>() {
                            });
                            // A null or empty list ends here without notifying the view.
                            if (params != null && params.size() > 0) {
                                mView.checkVersionSuc(params.get(0));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        throwable.printStackTrace();
                    }
                }, () -> mView.hideLoading()));
    }

    @Override
    public void download() {

    }
}
