/*
 * Turns an encrypted BaseResponse into one of three outcomes. It decrypts the da field and parses
 * the text as a BaseRepJson. It then routes by return code to onSuccess, the view's onLogin or the
 * view's onError.
 */
package com.dalneto.czdl.net.cdhttp;

import com.alibaba.fastjson.JSON;
import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.base.BaseView;
import com.welmenix.sm.AESOperator;
import com.welmenix.util.LogUtils;

import io.reactivex.functions.Consumer;

public abstract class SuccessConsumer<T> implements Consumer<T> {

    private final BaseView mBaseView;

    public SuccessConsumer(BaseView baseView) {
        mBaseView = baseView;
    }

    @Override
    public void accept(T t) throws Exception {
        // T is unbounded, so this cast is unchecked; any other emitted type throws
        // ClassCastException out of accept.
        BaseResponse<Object> response = (BaseResponse) t;

        String jsonData   = AESOperator.getInstance().decrypt(response.getDa());

        LogUtils.logE("jsonData====" + jsonData);

        BaseRepJson json = JSON.parseObject(jsonData, BaseRepJson.class);
        // Code 1000 passes data to onSuccess as a string, or "" when data is null; 1006 calls
        // onLogin; any other code goes to onError with the return code and message.
        if (json.getReturnCode() == 1000) {
            if (json.getData() == null){
                onSuccess("");
            }else {
                onSuccess(json.getData().toString());
            }
        } else if (json.getReturnCode() == 1006) {
            mBaseView.onLogin();
        } else {
            mBaseView.onError(json.getReturnCode(), json.getReturnMsg());
        }
    }

    public abstract void onSuccess(String bean);
}
