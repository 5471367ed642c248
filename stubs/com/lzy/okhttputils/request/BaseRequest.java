// Stand-in for com.lzy.okhttputils.request.BaseRequest (jeasonlzy's okhttputils): url and tag of a
// request; execute runs it on okhttp's dispatcher and reports to the callback on the main looper.
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest {
    protected final String url;
    protected Object tag;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    protected abstract Request generateRequest();

    public <T> void execute(final AbsCallback<T> callback) {
        final Request request = generateRequest();
        OkHttpUtils.getDelivery().post(() -> callback.onBefore(this));
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpUtils.getDelivery().post(() -> callback.onError(false, call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("network error, response code " + response.code());
                    }
                    T data = callback.parseNetworkResponse(response);
                    OkHttpUtils.getDelivery().post(() -> callback.onResponse(false, data, request, response));
                } catch (Exception e) {
                    OkHttpUtils.getDelivery().post(() -> callback.onError(false, call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
