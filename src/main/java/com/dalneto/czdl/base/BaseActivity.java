/*
 * Base activity that every screen can extend to get the BaseView callbacks: a loading dialog,
 * toasts, alert dialogs, error display and forced logout. onCreate adds the activity to AppManager
 * and registers it with EventBus, and onDestroy undoes the EventBus registration and dismisses any
 * open dialog, so the two calls stay paired over the lifecycle. The loading dialog is one lazily
 * built field that showLoading and hideLoading share. onLogin clears the stored session values,
 * closes the activities through AppManager, stops RabMqService and opens LoginActivity. Every
 * context is wrapped by CLang in attachBaseContext.
 */
package com.dalneto.czdl.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welmenix.base.BaseView;
import com.welmenix.util.DialogUtil;
import com.welmenix.util.LogUtils;
import com.welmenix.util.MmKv;
import com.welmenix.view.LoadingDialog;
import com.dalneto.czdl.R;
import com.dalneto.czdl.event.MsgEvent;
import com.dalneto.czdl.feature.activity.LoginActivity;
import com.dalneto.czdl.service.RabMqService;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;
import com.dalneto.czdl.utils.language.CLang;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能：Activity基类
 */
public class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Null whenever no dialog is alive; showLoadDialog creates it and hideLoadDialog releases it.
     */
    private LoadingDialog loading;

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppManager keeps this activity so that finishAllActivity in onLogin can reach it. The
        // EventBus registration that follows needs the empty @Subscribe onMsgEvent below, because
        // EventBus rejects a subscriber that has no subscriber methods.
        AppManager.getInstance().addActivity(this);
        //注册订阅者
        EventBus.getDefault().register(this);
        mContext=this;
    }


    private void showLoadDialog() {
        showLoadDialog("加载中");
    }

    /**
     * Reuses a dialog that is already built, so the text passed in only takes effect on the first
     * call after a hide. The isShowing check keeps repeated calls from showing the dialog twice.
     */
    private void showLoadDialog(String loadText) {
        if (loading == null) {
            loading = new LoadingDialog(this, loadText, R.drawable.ic_loading);
            loading.setCancelable(false);
            loading.setCanceledOnTouchOutside(false);
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    private void hideLoadDialog() {
        if (loading != null) {
            loading.dismiss();
            // Dropping the reference makes the next show build a new dialog with its own text
            // instead of reusing a dismissed one.
            loading = null;
        }
    }

    /**
     * 提示对话框
     *
     * @param message
     * @param buttonClickListener
     */
    protected void showAlertDialog(String message, DialogUtil.DialogButtonClickListener buttonClickListener) {
        // Fills in the default title and the confirm and cancel button texts, so this dialog
        // always has two buttons.
        showAlertDialog("温馨提示", message, "确认", "取消", buttonClickListener);
    }

    /**
     * A dialog with a title and one button.
     */
    protected void showAlertDialog(String title, String message,String positiveText, DialogUtil.DialogButtonClickListener buttonClickListener) {
        // Same non-cancelable setup as the two-button variant: the user can close it only with the
        // button, not with back or an outside touch.
        AlertDialog alerDialog = DialogUtil.createAlertDialog(this, title, message, positiveText,buttonClickListener);
        alerDialog.setCancelable(false);
        alerDialog.setCanceledOnTouchOutside(false);
        alerDialog.show();
    }

    /**
     * 提示对话框
     *
     * @param title               标题
     * @param message
     * @param positiveText        按钮文字
     * @param buttonClickListener
     */
    protected void showAlertDialog(String title, String message, String positiveText, String negativeText, DialogUtil.DialogButtonClickListener buttonClickListener) {
        AlertDialog alerDialog = DialogUtil.createAlertDialog(this, title, message, positiveText,negativeText, buttonClickListener);
        alerDialog.setCancelable(false);
        alerDialog.setCanceledOnTouchOutside(false);
        alerDialog.show();
    }

    /**
     * Opens the system app-details page for the given activity's package, with request code 200
     * for its result. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that settings screen out of the
     * back stack and the recents list.
     */
    protected void startAppSettingActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivityForResult(intent, 200);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadDialog();
    }

    @Override
    public void onError(int resultCode,String message) {
        // Falls back to the code when there is no usable text. For example, resultCode 500 with a
        // message that SUtils.isBlank accepts toasts the fixed prefix followed by 500.
        if(SUtils.isBlank(message)){
            showText("接口异常"+resultCode);
        }else{
            showText(message);
        }
    }

    @Override
    public void showText(String msg) {
        ToastUtil.toastShow(this, msg);
    }

    @Override
    public void onLogin() {
        // The toast goes out before the activities are finished, while this activity is still a
        // valid context. The stored token, invitation code and second invitation code are then
        // reset to empty strings.
        ToastUtil.toastShow(this, "登录过期，请重新登录");
        //退出登录
        MmKv.getInstance().setToken("");
        MmKv.getInstance().setInvitationCode("");
        MmKv.getInstance().setYqInvitationCode("");
        AppManager.getInstance().finishAllActivity();
        // The service is stopped and LoginActivity started from this activity after
        // finishAllActivity, so the login screen is the one left running.
        stopService(new Intent(BaseActivity.this, RabMqService.class));
        BaseActivity.this.startActivity(new Intent(BaseActivity.this, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any resources load, makes CLang's context govern this activity's
        // resources and strings.
        super.attachBaseContext(CLang.attachBaseContext(newBase));
    }

    /**
     * Launches tClass with no extras or flags. mActivity only builds the intent; the launch itself
     * runs from this activity.
     */
    public <T> void StratBaseActivity(Context mActivity, Class<T> tClass) {
        Intent intent = new Intent(mActivity, tClass);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it does not outlive the activity's
        // window.
        hideLoadDialog();
        super.onDestroy();
        //取消订阅消息
        EventBus.getDefault().unregister(this);
    }


    /**
     * Requests storage and phone-state permissions at runtime. Both callbacks only log, so nothing
     * here changes with the user's answer.
     */
    public void toGetPermissions() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                ).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                LogUtils.logE("onGranted==");
            }
        })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.logE("onDenied==");

                    }
                }).start();
    }
    /**
     * EventBus回调这个方法
     *
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onMsgEvent(MsgEvent msgEvent) {
    }


}
