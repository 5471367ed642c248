// Stand-in for com.lzy.okhttputils.request.GetRequest (jeasonlzy's okhttputils): a GET request.
package com.lzy.okhttputils.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public GetRequest tag(Object tag) {
        super.tag(tag);
        return this;
    }

    @Override
    protected Request generateRequest() {
        return new Request.Builder().url(url).tag(tag).get().build();
    }
}
