/*
 * Checks the string return code of a BaseResponseTest and passes the whole response to onSuccess
 * only for SUCCESS; every other code, including TOKEN_EXPIRE, goes to the view's onError with the
 * response message.
 */
package com.welmenix.net;

import android.content.Context;

import com.welmenix.base.BaseResponseTest;
import com.welmenix.base.BaseView;
import com.welmenix.user.UserInfoManager;

import io.reactivex.functions.Consumer;

/**
 * 判断返回是否正常，异常时提示
 */
public abstract class SuccessConsumerTest<T> implements Consumer<T> {
    private BaseView mBaseView;
    private final Context context;

    public SuccessConsumerTest(BaseView baseView, Context applicationContext) {
        this.mBaseView = baseView;
        this.context = applicationContext;
    }

    public abstract void onSuccess(T mData);

    @Override
    public void accept(T t) throws Exception {
        BaseResponseTest baseResponseTest = (BaseResponseTest) t;
        String returnCode = baseResponseTest.getReturnCode();
        // Switching on a String throws NullPointerException if returnCode is null; TOKEN_EXPIRE1
        // has no case here and so reaches default.
        switch (returnCode) {
            case ResponseCode.SUCCESS:
                onSuccess(t);
                break;
            case ResponseCode.TOKEN_EXPIRE:
                boolean bo = UserInfoManager.isLoginDisable;
                // falls through: token expiry is reported as an error as well
            default:
                mBaseView.onError(returnCode, baseResponseTest.getMsg());
                break;
        }

    }

}
