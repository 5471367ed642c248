// Stand-in for com.xuexiang.xupdate.proxy.IUpdateHttpService (XUpdate): the network service the
// app supplies (OKHttpUpdateHttpService) for the APK download.
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
