/*
 * Builds one shared Retrofit instance when the class loads and creates API implementations from
 * it. Every request goes through an OkHttp client with 30-second timeouts, a logger that records
 * full bodies, and an interceptor that adds appid, target, imei, token and userGuid headers read
 * from MmKv on each call. Responses are converted by MyGsonConverterFactory, and calls are
 * subscribed on the io scheduler.
 */
package com.welmenix.net;

import com.welmenix.util.LogUtils;
import com.welmenix.util.MmKv;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * retrofit网络请客户端
 *
 */
public class NetClient {
    /**
     * 30 * 1000 = 30000, which getHttpClient applies in milliseconds, so connect, read and write
     * each time out after 30 seconds.
     */
    private static final int TIME_OUT = 30 * 1000;

    /**
     * The static initializer calls getHttpClient, which is declared below; this works because it
     * is a method call and not a field read.
     */
    private static final Retrofit mRetrofit = new Retrofit.Builder()
            .baseUrl(ConstantUrl.BASE_URL)
            .client(getHttpClient())
            .addConverterFactory(MyGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build();

    private NetClient() {
    }

    /**
     * Each call creates a new proxy for the interface, while the Retrofit instance and OkHttp
     * client behind it stay shared.
     */
    public static <Api> Api getInstance(Class<Api> cls) {
        return mRetrofit.create(cls);
    }
    private static OkHttpClient getHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(new HttpLoggingInterceptor(
                        new HttpLoggingInterceptor.Logger() {
                            @Override
                            public void log(String message) {
                                LogUtils.logE(message);
                            }
                        }).setLevel(HttpLoggingInterceptor.Level.BODY)).addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder requestBuilder = request.newBuilder();
                        requestBuilder.addHeader("appid", "");
                        requestBuilder.addHeader("target", "");
                        requestBuilder.addHeader("imei", MmKv.getInstance().getIMEI());
                        // Values are read from MmKv on each request, so a new or cleared token
                        // takes effect on the next call; without a token, an empty token header is
                        // sent and userGuid is left out.
                        if (MmKv.getInstance().getToken() != null
                                && !MmKv.getInstance().getToken().isEmpty()) {
                            requestBuilder.addHeader("token", MmKv.getInstance().getToken());
                            requestBuilder.addHeader("userGuid", MmKv.getInstance().getUserGuid());
                        } else {
                            requestBuilder.addHeader("token", "");
                        }

                        Request build = requestBuilder.build();
                        return chain.proceed(build);
                    }
                })
                .build();
    }
}
