/*
 * Abstract RxJava consumer that holds a BaseView and declares onSuccess and onError callbacks for
 * subclasses; accept only casts each value to BaseResponse, which throws ClassCastException for
 * other types.
 */
package com.welmenix.net;

import com.welmenix.base.BaseResponse;
import com.welmenix.base.BaseView;

import io.reactivex.functions.Consumer;

public abstract class ResultConsumer<T> implements Consumer<T> {

    private BaseView mBaseView;

    public ResultConsumer(BaseView iBaseView) {
        this.mBaseView = iBaseView;
    }

    public abstract void onSuccess(T result);

    public abstract void onError(String returnCode, String msg);

    @Override
    public void accept(T t) throws Exception {
        BaseResponse baseResponse = (BaseResponse) t;
    }
}
