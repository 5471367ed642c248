/*
 * Handles an okhttputils download that FileCallback saves as destFileName in destFileDir. It shows
 * loading feedback from the start of the request until success or error. onBefore calls
 * DbUtils.reNameDb with "PDF_db" before the request starts. On success, onResponse opens
 * PDFActivity with tempTitle and then stores savePdfListData through DbUtils.addData. Both
 * onResponse and onError end by calling hideLoading on view, which balances the showLoading call
 * in onBefore.
 */
package com.dalneto.czdl.net;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.welmenix.base.BaseView;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.feature.activity.PDFActivity;
import com.dalneto.czdl.utils.DbUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.request.BaseRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadFileCallBack extends FileCallback {
    private Context context;
    private PdfListData savePdfListData;
    private String tempTitle;
    private BaseView view;

    public DownloadFileCallBack(String destFileDir, String destFileName, Context context, PdfListData savePdfListData,String tempTitle,BaseView view) {
        super(destFileDir, destFileName);
        this.context = context;
        this.savePdfListData = savePdfListData;
        this.tempTitle = tempTitle;
        this.view = view;
    }

    @Override
    public void onBefore(BaseRequest request) {
        // Runs before the request starts, and so ahead of the addData call in onResponse.
        // DownloadFileCallBack2 passes "bill_db" here instead.
        DbUtils.reNameDb("PDF_db");
        Toast.makeText(context, "加载中", Toast.LENGTH_LONG).show();
        view.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, File file, Request request, Response response) {
        Toast.makeText(context, "加载完成", Toast.LENGTH_LONG).show();
        // Only the title extra is set. The downloaded file and its path are not passed to the
        // activity.
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("title", tempTitle);
        context.startActivity(intent);
        // The record is stored after the activity start is requested. hideLoading comes last, so
        // the loading state stays on until the data has been added.
        DbUtils.addData(context, savePdfListData);
        view.hideLoading();
    }

    /**
     * Shows a toast and hides the loading state set in onBefore.
     */
    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        super.onError(isFromCache, call, response, e);
        Toast.makeText(context, "加载错误", Toast.LENGTH_LONG).show();
        view.hideLoading();
    }

    /**
     * Progress updates are ignored. The toasts and the loading indicator are the only feedback the
     * user gets.
     */
    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

    }
}
