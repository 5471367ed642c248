/*
 * Gives every presenter subclass a CdApi service taken from NetClient, and passes the context and
 * view on to BasePresenter.
 */
package com.dalneto.czdl.net.cdhttp;

import android.content.Context;

import com.welmenix.base.BasePresenter;
import com.welmenix.base.BaseView;
import com.welmenix.net.NetClient;

public class PresenterWrapper<V extends BaseView> extends BasePresenter<V> {


    /**
     * The field initializer runs after super returns, so the service is not yet set while the
     * BasePresenter constructor runs.
     */
    public CdApi mService = NetClient.getInstance(CdApi.class);


    public PresenterWrapper(Context mContext, V mView) {
        super(mContext, mView);
    }
}
