// Stand-in for com.zhy.http.okhttp.builder.GetBuilder (hongyang's okhttputils): a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder {
    private String url;
    private Object tag;

    public GetBuilder url(String url) { this.url = url; return this; }

    public GetBuilder tag(Object tag) { this.tag = tag; return this; }

    public RequestCall build() {
        if (url == null || HttpUrl.parse(url) == null) {
            throw new IllegalArgumentException("url can not be null or invalid: " + url);
        }
        return new RequestCall(new Request.Builder().url(url).tag(tag).get().build());
    }
}
