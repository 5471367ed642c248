// Stand-in for com.zhy.http.okhttp.request.RequestCall (hongyang's okhttputils): runs a built
// request on okhttp's dispatcher and reports to the Callback on the main looper.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        // The id is always 0 in this stub, because its GetBuilder has no id setter; in okhttputils
        // the id set on the request builder is passed to every Callback method.
        final int id = 0;
        utils.post(() -> callback.onBefore(request, id));
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        fail(c, new IOException("Canceled!"));
                    } else if (!response.isSuccessful()) {
                        fail(c, new IOException("request failed , response's code is : " + response.code()));
                    } else {
                        final T result = callback.parseNetworkResponse(response, id);
                        utils.post(() -> { callback.onResponse(result, id); callback.onAfter(id); });
                    }
                } catch (Exception e) {
                    fail(c, e);
                } finally {
                    response.close();
                }
            }

            private void fail(Call c, Exception e) {
                utils.post(() -> { callback.onError(c, e, id); callback.onAfter(id); });
            }
        });
    }
}
