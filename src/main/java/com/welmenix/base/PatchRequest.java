/*
 * Wraps a MapParamsRequest and, when asked for a body, turns its params into a JSON string with
 * GsonUtil and sends that string with the media type given below.
 */
package com.welmenix.base;

import com.welmenix.util.GsonUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * patch实体
 *
 */
public class PatchRequest implements Request {

    private MapParamsRequest request;

    public PatchRequest(MapParamsRequest request) {
        this.request = request;
    }

    @Override
    public RequestBody getRequestBody() {
        String jsonStr = GsonUtil.toJsonStr(request.params());
        return RequestBody.create(MediaType.parse("lisblication/json"), jsonStr);
    }
}
