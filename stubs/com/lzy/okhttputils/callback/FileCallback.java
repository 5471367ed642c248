// Stand-in for com.lzy.okhttputils.callback.FileCallback (jeasonlzy's okhttputils): saves the body
// to destFileDir/destFileName, reporting progress, and hands the File to onResponse.
package com.lzy.okhttputils.callback;

import com.lzy.okhttputils.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        // A null directory or file name throws here, whereas the library's callback falls back to
        // a default folder and a name taken from the response.
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long sum = 0;
        long start = System.currentTimeMillis();
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                final long current = sum;
                final float progress = total > 0 ? sum * 1.0f / total : 0f;
                final long speed = current * 1000 / Math.max(1, System.currentTimeMillis() - start);
                OkHttpUtils.getDelivery().post(() -> downloadProgress(current, total, progress, speed));
            }
        }
        return file;
    }
}
