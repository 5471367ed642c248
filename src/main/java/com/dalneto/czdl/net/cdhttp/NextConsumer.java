/*
 * Decrypts a BaseResponse's da field, logs the plain JSON, parses it into a BaseRepJson and hands
 * it to onSuccess without checking its return code.
 */
package com.dalneto.czdl.net.cdhttp;

import com.alibaba.fastjson.JSON;
import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.sm.AESOperator;
import com.welmenix.util.LogUtils;

import io.reactivex.functions.Consumer;

public abstract class NextConsumer implements Consumer<BaseResponse<Object>> {

    @Override
    public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {
        // An exception from decrypt or parsing leaves accept, so RxJava routes it to the error
        // path and onSuccess is not called.
        String jsonData = AESOperator.getInstance().decrypt(objectBaseResponse.getDa());

        LogUtils.logE("result====" + jsonData);

        BaseRepJson json = JSON.parseObject(jsonData, BaseRepJson.class);

        onSuccess(json);
    }

    public abstract void onSuccess(BaseRepJson json);
}
