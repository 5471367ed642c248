/*
 * Does the same download work as DownloadFileCallBack, but for a MsgViewBean. Before the request
 * it calls DbUtils.reNameDb with "bill_db" and shows loading. On success it adds the bean with
 * DbUtils.addData and starts PDFActivity with a title and a screen flag, without waiting for a
 * result.
 */
package com.dalneto.czdl.net.cdhttp;

import android.content.Context;
import android.content.Intent;

import com.welmenix.base.BaseView;
import com.dalneto.czdl.bean.MsgViewBean;
import com.dalneto.czdl.feature.activity.PDFActivity;
import com.dalneto.czdl.utils.DbUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class DownloadFileCallBack2 extends FileCallBack {

    private final MsgViewBean msgViewBean;
    private final Context context;
    private final String tempTitle;
    private final BaseView view;

    /**
     * Takes a plain Context instead of an Activity because no result is requested.
     */
    public DownloadFileCallBack2(String destFileDir, String destFileName, Context context, MsgViewBean msgViewBean, String tempTitle, BaseView view) {
        super(destFileDir, destFileName);
        this.context = context;
        this.msgViewBean = msgViewBean;
        this.tempTitle = tempTitle;
        this.view = view;
    }

    @Override
    public void onBefore(Request request, int id) {
        DbUtils.reNameDb("bill_db");
        view.showLoading();
    }

    /**
     * On failure the loading indicator is hidden and the user is told.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        view.hideLoading();
        view.showText("加载错误");
    }

    @Override
    public void onResponse(File response, int id) {
        view.hideLoading();
        DbUtils.addData(context, msgViewBean);
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("title", tempTitle);
        // Sends screen=true where DownloadFileCallBack sends a type string; PDFActivity receives
        // one extra or the other.
        intent.putExtra("screen",true);
        // Starting an activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK on
        // Android, and none is set here, so callers pass an Activity.
        context.startActivity(intent);//跳转

    }


}
