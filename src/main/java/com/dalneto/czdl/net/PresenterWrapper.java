package com.dalneto.czdl.net;

import android.content.Context;

import com.welmenix.base.BasePresenter;
import com.dalneto.czdl.net.cdhttp.CdApi;
import com.welmenix.base.BaseView;
import com.welmenix.net.NetClient;

/**
 * 包装presenter，为子类提供接口服务 mService
 *
 * @param <V> 视图类型
 */

public class PresenterWrapper<V extends BaseView> extends BasePresenter<V> {

    public CdApi mService;

    /**
     * mService comes from NetClient for every subclass, so presenters do not create their own CdApi
     * instance.
     */
    public PresenterWrapper(Context context, V view) {
        super(context, view);
        mService = NetClient.getInstance(CdApi.class);
    }


}
