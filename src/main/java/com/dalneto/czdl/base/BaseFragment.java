/*
 * Base fragment with the same BaseView duties as the base activity: loading dialog, toasts, alert
 * dialogs, error display and forced logout. It registers with EventBus in onCreate and unregisters
 * in onDestroy. Its context comes from onAttach, so the dialog and toast helpers depend on the
 * fragment being attached. Unlike the activity, its default alert can be cancelled, and onError
 * shows the raw message with no fallback text.
 */
package com.dalneto.czdl.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.welmenix.base.BaseView;
import com.welmenix.util.DialogUtil;
import com.welmenix.util.MmKv;
import com.welmenix.view.LoadingDialog;
import com.dalneto.czdl.R;
import com.dalneto.czdl.event.MsgEvent;
import com.dalneto.czdl.feature.activity.LoginActivity;
import com.dalneto.czdl.service.RabMqService;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能：Fragment基类
 */
public class BaseFragment extends Fragment implements BaseView {
    private LoadingDialog loading;
    /**
     * Set only in onAttach, and used as the context for dialogs and toasts.
     */
    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    /**
     * 判断是否已经登录
     *
     * @return
     */
    protected boolean isLogin() {
        // onLogin stores an empty token, and this check reports logged-out for such a token.
        return !SUtils.isEmpty(MmKv.getInstance().getToken());
    }

    /**
     * 提示对话框
     *
     * @param title               标题
     * @param message
     * @param buttonClickListener
     */
    protected void showAlertDialog(String title, String message, DialogUtil.DialogButtonClickListener buttonClickListener) {
        // Defaults to confirm and cancel buttons, and the dialog can be closed with back or an
        // outside touch.
        showAlertDialog(title,message,"确认","取消",true,buttonClickListener);
    }

    /**
     * 提示对话框
     *
     * @param title               标题
     * @param message
     * @param positiveText        按钮文字
     * @param buttonClickListener
     */
    protected void showAlertDialog(String title, String message, String positiveText,String negativeText,boolean isCancelable, DialogUtil.DialogButtonClickListener buttonClickListener) {
        AlertDialog alerDialog = DialogUtil.createAlertDialog(mContext, title, message, positiveText,negativeText, buttonClickListener);
        // One flag controls both back-key and outside-touch dismissal.
        alerDialog.setCancelable(isCancelable);
        alerDialog.setCanceledOnTouchOutside(isCancelable);
        alerDialog.show();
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
    public void onError(int resultCode, String message) {
        // This exact message is silently dropped. A null message is passed on to the toast.
        if("用户授权失败".equals(message)){
            return;
        }
        showText(message);
    }

    @Override
    public void showText(String msg) {
        ToastUtil.toastShow(mContext, msg);
    }

    @Override
    public void onLogin() {
        showText("登录过期，请重新登录");
        //退出登录
        MmKv.getInstance().setToken("");
        MmKv.getInstance().setInvitationCode("");
        MmKv.getInstance().setYqInvitationCode("");

        AppManager.getInstance().finishAllActivity();
        // getActivity is null once the fragment is detached; in that case stopping the service is
        // skipped.
        if (getActivity() != null) {
            getActivity().stopService(new Intent(getActivity(), RabMqService.class));
        }
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    private void showLoadDialog() {
        if (loading == null) {
            // Built with mContext, so a call made before onAttach has no context to use.
            loading = new LoadingDialog(mContext, "加载中", R.drawable.ic_loading);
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
            loading = null;
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left on screen after its fragment
        // is gone.
        hideLoadDialog();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
