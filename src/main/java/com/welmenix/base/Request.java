/*
 * Contract for requests that supply their own OkHttp request body.
 */
package com.welmenix.base;

import okhttp3.RequestBody;

/**
 * 请求实体
 */
public interface Request {
    RequestBody getRequestBody();
}
