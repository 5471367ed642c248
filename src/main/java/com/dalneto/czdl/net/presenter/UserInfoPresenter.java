/*
 * Uploads one image file, and downloads an image for the file id stored in MmKv. PostImg sends the
 * chosen file as a multipart part tagged "60" and reports success with its local path.
 * getHeadImage downloads with the same "60" tag and writes the bytes to a local .png through
 * writeFileToSDCard. After a successful write it stores that path in MmKv through setFileId. The
 * imageStr field carries the written path from writeFileToSDCard back to getHeadImage's callback.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.LogUtils;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.base.AppConfig;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.UserInfoContract;
import com.dalneto.czdl.utils.SUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UserInfoPresenter extends PresenterWrapper<UserInfoContract.View> implements UserInfoContract.Presenter {

    public UserInfoPresenter(Context mContext, UserInfoContract.View mView) {
        super(mContext, mView);
    }

    private RequestBody createImageBody(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return requestFile;
    }

    /**
     * 获取头像
     */
    @Override
    public void getHeadImage() {
        mView.showLoading();
        String fileId = MmKv.getInstance().getFileId();
        // The download is composed with getResponseBodyformer, and each item it emits is a
        // ResponseBody handed straight to writeFileToSDCard.
        add(mService.downloadFile("60", fileId)
                .compose(this.getResponseBodyformer())
                .subscribe(responseBodyBaseResponse -> {
                    // This local boolean has the same name as the field, so the log and setFileId
                    // below use this.imageStr, the path the write just set. A failed write skips
                    // both, and the view is not told of success.
                    boolean imageStr = writeFileToSDCard(responseBodyBaseResponse);
                    if (imageStr) {
                        LogUtils.logE("getHeadImage==" + this.imageStr);
                        // The written file's path is stored under the file id key in MmKv before
                        // the view is notified.
                        MmKv.getInstance().setFileId(this.imageStr);
                        mView.getHeadImageSucc();
                    }
                }, e -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * writeFileToSDCard sets this before any bytes are copied, so after a failed write it still
     * holds the attempted path.
     */
    private String imageStr;

    @Override
    public void PostImg(final String imgPath) {
        mView.showLoading();
        File file = new File(imgPath);
        Map<String, RequestBody> map = new HashMap<>();
        // The part key is FILE_PART, the use tag "60", "+" and the file name, the same pattern
        // postImgData builds.
        map.put(AppConfig.FILE_PART + "60+" + file.getName(), createImageBody(file));
        add(mService.uploadFile(map)
                .compose(this.getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson baseResponse) {
                        if (baseResponse.getReturnCode() == 1000) {
                            mView.PostImgSuc(imgPath);
                        } else if (baseResponse.getReturnCode() == 1006) {
                            mView.onLogin();
                            clear();
                        } else {
                            mView.onError(baseResponse.getReturnCode(), baseResponse.getReturnMsg());
                        }
                    }
                }, e -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * 将服务器返回的二进制流写到本地磁盘
     */
    private boolean writeFileToSDCard(ResponseBody body) {
        try {
            // The file is named after the stored file id as it is before getHeadImage replaces it;
            // for example, an id of 123 gives a path ending in /123.png.
            imageStr = SUtils.getFilePathByName() + File.separator + MmKv.getInstance().getFileId() + ".png";

            LogUtils.logE("imageStr==" + imageStr);
            File file = new File(imageStr);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Copies in 4096-byte chunks until read returns -1, writing only the count read so
                // a short final chunk adds no stale bytes.
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
            } catch (IOException e) {
                mView.hideLoading();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            mView.hideLoading();
            return false;
        }
        return true;
    }


}
