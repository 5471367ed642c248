/*
 * Handles one PDF download through FileCallBack. Before the request it calls DbUtils.reNameDb with
 * "PDF_db" and shows loading on the view. On error it hides loading and shows a message. On
 * success it hides loading, stores the PdfListData with DbUtils.addData and opens PDFActivity for
 * a result.
 */
package com.dalneto.czdl.net.cdhttp;

import android.app.Activity;
import android.content.Intent;

import com.welmenix.base.BaseView;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.feature.activity.PDFActivity;
import com.dalneto.czdl.utils.DbUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class DownloadFileCallBack extends FileCallBack {
    private final PdfListData pdfListData;
    private final Activity context;
    private final String tempTitle;
    private final BaseView mView;
    private final String type;

    public DownloadFileCallBack(String destFileDir, String destFileName, Activity context, PdfListData pdfListData, String tempTitle, BaseView mView, String type) {
        // FileCallBack receives the target directory and file name and decides where the response
        // body is written.
        super(destFileDir, destFileName);
        this.context = context;
        this.pdfListData = pdfListData;
        this.tempTitle = tempTitle;
        this.mView = mView;
        this.type = type;
    }

    @Override
    public void onBefore(Request request, int id) {
        DbUtils.reNameDb("PDF_db");
        mView.showLoading();
    }

    /**
     * Failures hide the loading indicator shown in onBefore and tell the user.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        mView.hideLoading();
        mView.showText("加载错误");
    }

    @Override
    public void onResponse(File response, int id) {
        mView.hideLoading();
        // The database entry is written before the activity starts; the downloaded File is not put
        // into the intent, only the title and type extras.
        DbUtils.addData(context, pdfListData);
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("title", tempTitle);
        intent.putExtra("type", type);
        // context is typed Activity because startActivityForResult needs one; the caller's
        // onActivityResult receives the reply under request code 2001.
        context.startActivityForResult(intent,2001);//跳转
    }

}
