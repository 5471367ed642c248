/*
 * Backs the real-name certification screen with three steps: OCR of an image, upload of the front
 * and back images, and submission of the certification data. getImgInfo does not use mService. It
 * builds a fresh OkHttpClient and posts the raw image file to a fixed OCR URL, signed with an MD5
 * of a secret string followed by the timestamp. postImg and contentRenzheng go through mService
 * like the other presenters. contentRenzheng saves the user's name and an authenticated flag in
 * MmKv once the server accepts. The two length fields are shared by every getImgInfo call on one
 * instance.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.MD5Util;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.base.AppConfig;
import com.dalneto.czdl.bean.ShiMingAuthBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.RealNameCertContract;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

public class RealNameCertPresenter extends PresenterWrapper<RealNameCertContract.View> implements RealNameCertContract.Presenter {
    public RealNameCertPresenter(Context mContext, RealNameCertContract.View mView) {
        super(mContext, mView);
    }

    /**
     * Byte length of the image file, recorded only while it is still zero, so after the first
     * getImgInfo call it keeps that first file's size.
     */
    private long mTotalLength = 0;
    /**
     * Running count of bytes written to request bodies, which the shown code only ever increases.
     */
    private long mAlreadyUpLength = 0;

    @Override
    public void getImgInfo(String image_Path) {
        mView.showLoading();
        // Milliseconds since the epoch as a decimal string; the same value is sent as timestamp
        // and fed into the sign, so both must come from this one variable.
        String timestamp = new Date().getTime() + "";
        final String url = "https://aiapi.jd.com/jdai/ocr_universal" + "?appkey=" + "YOUR_APP_KEY" + "&timestamp=" + timestamp + "&sign="
                + MD5Util.getMD5("YOUR_APP_SECRET" + timestamp);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();
        // A hand-written body streams the file in chunks and counts bytes as they go; contentType
        // returns null, so the body itself declares no media type.
        RequestBody custom_Body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                RandomAccessFile file = new RandomAccessFile(image_Path, "rw");
                if (mTotalLength == 0) {
                    mTotalLength = file.length();
                }
                // Chunks are 2048 bytes, so a 5000-byte file is written as 2048, 2048 and 904
                // bytes, adding 5000 to mAlreadyUpLength.
                byte[] bytes = new byte[2048];
                int len = 0;
                try {
                    while ((len = file.read(bytes)) != -1) {
                        sink.write(bytes, 0, len);

                        mAlreadyUpLength += len;
                    }
                } catch (Exception e) {

                } finally {
                    // Closing in finally releases the file whether the loop ends normally or by an
                    // exception.
                    file.close();
                }

            }
        };
        Request request = new Request.Builder().url(url).post(custom_Body).build();
        Call call = client.newCall(request);
        // enqueue returns at once; the result arrives in one of the two callbacks below, and each
        // hides the loading indicator first.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mView.hideLoading();
                // Failures are also reported through getImgInfoSuc, carrying the exception's text
                // in place of a response body.
                mView.getImgInfoSuc(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mView.hideLoading();
                // string() reads the whole response body into memory as text.
                String string = response.body().string();
                mView.getImgInfoSuc(string);
            }
        });
    }

    /**
     * Wraps a file as an image/jpeg body and is used for both parts in postImg.
     */
    public RequestBody createImageBody(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return requestBody;
    }

    @Override
    public void postImg(String frontPath, String backPath) {
        File frontFile = new File(frontPath);
        File frontFile1 = new File(backPath);
        // Both images must exist; if either is missing, no request is sent and the view only shows
        // a message.
        if (frontFile.exists() && frontFile1.exists()) {
            HashMap<String, RequestBody> map = new HashMap();
            // Each key joins FILE_PART, a side marker (61 front, 62 back), a plus sign and the
            // file name, for example FILE_PART + "61+a.jpg". The markers keep the two keys
            // distinct even when both files share a name.
            map.put(AppConfig.FILE_PART + "61" + "+" + frontFile.getName(), createImageBody(frontFile));
            map.put(AppConfig.FILE_PART + "62" + "+" + frontFile1.getName(), createImageBody(frontFile1));
            // Loading is shown only after the existence check, so the missing-file branch never
            // needs hideLoading.
            mView.showLoading();
            add(mService.uploadFile(map)
                            .compose(getTransformer())
                            .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                                @Override
                                public void onSuccess(String respnoes) {
                                    mView.postImgSuc();
                                }
                            }, throwable -> mView.hideLoading(), () -> mView.hideLoading())
            );
        } else {
            mView.showText("图片不存在");
        }

    }

    /**
     * 实名认证
     */
    @Override
    public void contentRenzheng(final ShiMingAuthBean.Data data) {
        ShiMingAuthBean shiMingAuthBean = new ShiMingAuthBean();
        shiMingAuthBean.setServiceCode("szcdAppService2");
        shiMingAuthBean.setData(data);
        mView.showLoading();
        add(mService.gateway(BaseEncoding.getEncoding(shiMingAuthBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String respnoes) {
                        // The name and the authenticated flag are saved only on success, before
                        // the view is told.
                        MmKv.getInstance().setUserName(data.getAuthName());
                        MmKv.getInstance().setIsAuth(true);
                        mView.renzhengSuccess();
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }
}
