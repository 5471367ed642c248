/*
 * Handles a file download in the same way as DownloadFileCallBack, but for a MsgViewBean. onBefore
 * calls DbUtils.reNameDb with "bill_db" and then shows a toast and the loading state. onResponse
 * opens PDFActivity with the title and a "screen" flag, stores msgViewBean through
 * DbUtils.addData, and then hides the loading state. onError also hides it, so every request that
 * started loading ends it on either path.
 */
package com.dalneto.czdl.net;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.welmenix.base.BaseView;
import com.dalneto.czdl.bean.MsgViewBean;
import com.dalneto.czdl.feature.activity.PDFActivity;
import com.dalneto.czdl.utils.DbUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.request.BaseRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadFileCallBack2 extends FileCallback {
    private Context context;
    private MsgViewBean msgViewBean;
    private String tempTitle;
    private BaseView view;

    public DownloadFileCallBack2(String destFileDir, String destFileName, Context context, MsgViewBean msgViewBean, String tempTitle, BaseView view) {
        super(destFileDir, destFileName);
        this.context = context;
        this.msgViewBean = msgViewBean;
        this.tempTitle = tempTitle;
        this.view = view;
    }

    @Override
    public void onBefore(BaseRequest request) {
        // Called before the request starts, so it runs ahead of the addData call in onResponse.
        // DownloadFileCallBack uses "PDF_db" here.
        DbUtils.reNameDb("bill_db");
        Toast.makeText(context, "加载中", Toast.LENGTH_LONG).show();
        view.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, File file, Request request, Response response) {
        Toast.makeText(context, "加载完成", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("title", tempTitle);
        // The "screen" extra is set to true only in this callback. DownloadFileCallBack leaves it
        // unset, so PDFActivity can tell the two apart.
        intent.putExtra("screen", true);
        context.startActivity(intent);
        // Adding the record after startActivity still happens on the success path only. The error
        // path stores nothing.
        DbUtils.addData(context, msgViewBean);
        view.hideLoading();
    }

    /**
     * Keeps the base error handling, adds a toast and hides the loading indicator.
     */
    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        super.onError(isFromCache, call, response, e);
        Toast.makeText(context, "加载错误", Toast.LENGTH_LONG).show();
        view.hideLoading();
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

    }
}
