/*
 * Handles encrypted responses: accept decrypts the response's da field with the AESOperator
 * singleton and parses the text into BaseRepJson. It then routes by the numeric return code to
 * onSuccess, to the view's onLogin, or to the view's onError with the returned code and message.
 */
package com.welmenix.net;

import android.content.Context;
import android.util.Log;

import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.base.BaseView;
import com.welmenix.sm.AESOperator;
import com.welmenix.util.GsonUtil;

import io.reactivex.functions.Consumer;

/**
 * 对结果进行解密，并判断返回是否正常，异常时提示
 */
public abstract class SuccessConsumer<T> implements Consumer<T> {
    private BaseView mBaseView;
    private final Context context;

    public SuccessConsumer(BaseView baseView, Context applicationContext) {
        this.mBaseView = baseView;
        this.context = applicationContext;
    }

    public abstract void onSuccess(String mData);

    @Override
    public void accept(T t) throws Exception {
        BaseResponse baseResponse = (BaseResponse) t;
            String decrypt = AESOperator.getInstance().decrypt(baseResponse.getDa());
            // Only the length of the decrypted text is logged, not its content; a null result logs
            // 0.
            Log.d("jsondata", "response decrypted, length " + (decrypt == null ? 0 : decrypt.length()));
            BaseRepJson baseRepJson = GsonUtil.parseJson(decrypt, BaseRepJson.class);
            if (baseRepJson.getReturnCode()==1000){
                // A null data field still counts as success and is passed on as an empty string
                // rather than skipped.
                if (baseRepJson.getData() == null) {
                    onSuccess("");
                    return;
                }
                // toString() of the parsed data object (fastjson JSON, see BaseRepJson) is JSON text.
                onSuccess(baseRepJson.getData().toString());
            }else if(baseRepJson.getReturnCode()==1006){
                mBaseView.onLogin();
            }else {
                mBaseView.onError(baseRepJson.getReturnCode(), baseRepJson.getReturnMsg());
            }

    }

}
