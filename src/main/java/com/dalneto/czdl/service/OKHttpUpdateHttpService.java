/*
 * Implements the XUpdate download hook with OkHttp: download queues an asynchronous GET, streams
 * the body to path/fileName on the OkHttp worker thread, and relays onProgress, onSuccess and
 * onError to the main thread through a Handler on the main Looper. onStart is the only callback
 * invoked directly on the caller's thread. The client and handler are created once per instance
 * and reused by every download.
 */
package com.dalneto.czdl.service;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * XUpdate的网络请求实现（apk下载），回调都切回主线程
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * Both timeouts are 20 seconds; OkHttp's read timeout measures the gap between reads, so a
     * slow but steady transfer is not cut off by it.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20000L, TimeUnit.MILLISECONDS)
            .readTimeout(20000L, TimeUnit.MILLISECONDS)
            .build();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void download(final String url, String path, String fileName, final DownloadCallback callback) {
        final File file = new File(path, fileName);
        // Runs synchronously before the request is queued, on whatever thread called download.
        callback.onStart();
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the non-2xx throw
                // below, which the catch turns into onError.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; the total > 0 guard
                    // below then keeps progress at 0.
                    final long total = body.contentLength();
                    // Creates missing parent directories; the boolean result is ignored, so a
                    // failure surfaces only when FileOutputStream throws.
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long sum = 0;
                        int lastPercent = -1;
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            final float progress = total > 0 ? sum * 1f / total : 0;
                            // Posts only when the whole percent changes, so at most about 101
                            // progress messages reach the main thread; e.g. with total 819,200
                            // bytes and every read filling 8192 bytes, each read adds exactly 1%
                            // and posts once. With an unknown length only the first read posts, at
                            // 0.
                            if ((int) (progress * 100) != lastPercent) {
                                lastPercent = (int) (progress * 100);
                                // progress and total are final per iteration, so each queued
                                // Runnable reports the value from its own read, not a later one.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    }
                    // Posted after the inner try has closed both streams, so the file is fully
                    // written when onSuccess receives it.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    postError(callback, e);
                }
            }
        });
    }

    /**
     * Shared by the network-failure and response-error paths so onError always runs on the main
     * thread.
     */
    private void postError(final DownloadCallback callback, final Throwable e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
            }
        });
    }
}
