/*
 * Asks the gateway for map marks and hands them to the map search view. getMark encodes the
 * MapBean, sends it through the shared transformer, parses the success payload into a
 * MapCallbackBean and passes its data list on. The spinner shown at the start is hidden by the
 * error or the completion callback.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.MapBean;
import com.dalneto.czdl.bean.MapCallbackBean;
import com.dalneto.czdl.bean.MapMark;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.MapSearchContract;

import java.util.List;

public class MapSearchPresenter extends PresenterWrapper<MapSearchContract.View> implements MapSearchContract.Presenter {

    public MapSearchPresenter(Context context, MapSearchContract.View mView) {
        super(context, mView);
    }

    @Override
    public void getMark(MapBean map) {
        mView.showLoading();
        add(mService.gateway(BaseEncoding.getEncoding(map))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String data) {
                        // SuccessConsumer hands over the payload as a JSON string, so it is parsed
                        // here. No return code is checked, and the list goes to the view exactly
                        // as parsed.
                        MapCallbackBean local = GsonUtil.parseJson(data, MapCallbackBean.class);
                        List<MapMark> locals = local.getDataList();

                        ((MapSearchContract.View) mView).getMarkSuccess(locals);
                    }
                },throwable -> {
                        ((MapSearchContract.View) mView).hideLoading();
                },                        () -> (
                        (MapSearchContract.View) mView).hideLoading())
                );
    }
}
