/*
 * Turns any Throwable from an RxJava stream into a user-facing error on a BaseView: it logs the
 * message, picks a fixed text by exception type and calls onError. Every branch passes code -1, so
 * the view can tell the cases apart only by the text.
 */
package com.welmenix.net;

import com.welmenix.base.BaseView;
import com.welmenix.util.LogUtils;
import com.google.gson.JsonParseException;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorConsumer implements Consumer<Throwable> {

    private final BaseView mBaseView;

    public ErrorConsumer(BaseView baseView) {
        this.mBaseView = baseView;
    }

    @Override
    public void accept(Throwable throwable) {
        LogUtils.logE("Throwable===="+throwable.getMessage());
        // Checks run in order and the first matching type wins; any type not listed falls through
        // to the generic message.
        if (throwable instanceof SocketTimeoutException||
                throwable instanceof ConnectException) {
            mBaseView.onError(-1, "网络异常，请重试!");
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            mBaseView.onError(-1, "json解析錯誤!");
        }
        else if(throwable instanceof HttpException) {
            mBaseView.onError(-1, "服务器错误!");
        }
        else {
            mBaseView.onError(-1, "神秘力量导致加载数据失败!");
        }

    }
}
