/*
 * Collects an account and password for approval login and hands them to MyApprLoginPresenter,
 * which calls getApprovalLoginSucc when login succeeds. The click handler checks the input and
 * stores the account in the userNo field. The success callback then opens MyApprovalActivity with
 * that stored field and closes this screen. The presenter lives from initData until onDestroy,
 * where it is cleared and dropped.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.AppUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.net.contract.MyApprLoginContract;
import com.dalneto.czdl.net.presenter.MyApprLoginPresenter;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;
import com.dalneto.czdl.view.AutoEditText;

import java.util.Objects;

public class MyApprLoginActivity extends BaseActivity implements MyApprLoginContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.login_phone_et)
    AutoEditText login_phone_et;
    @BindView(R.id.login_pass_et)
    AutoEditText login_pass_et;

    /**
     * Set on each login click before the request; the success callback forwards this field, not
     * its own parameter, to the next screen.
     */
    private String userNo;

    private MyApprLoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appro_login);
        ButterKnife.bind(this);
        tvTitle.setText("审批登录");
        toolbar.setNavigationIcon(R.drawable.ic_back); //设置导航图标
        toolbar.setNavigationOnClickListener(v -> finish());//左上角图标的监听

        initData();
    }

    private void initData() {
        loginPresenter = new MyApprLoginPresenter(this, this);
    }

    @Override
    public void getApprovalLoginSucc(String userNo) {
        ToastUtil.toastShow(mContext, userNo);
        Intent intent = new Intent(mContext, MyApprovalActivity.class);
        intent.putExtra("userNo", this.userNo);
        startActivity(intent);
        // Finishing takes the login screen off the back stack, so pressing back on the approval
        // list does not return here.
        finish();
    }

    @OnClick({R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // A quick repeat tap returns early, on top of the binder's debouncing, so a burst
                // of taps sends one login request.
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);
                // An empty string shows a toast and stops; requireNonNull throws only if the field
                // returns a null Editable.
                userNo = Objects.requireNonNull(MyApprLoginActivity.this.login_phone_et.getText()).toString();
                if (SUtils.isEmpty(userNo)) {
                    ToastUtil.toastShow(mContext, "请输入营销账号");
                    return;
                }
                String pass = Objects.requireNonNull(MyApprLoginActivity.this.login_pass_et.getText()).toString();
                if (SUtils.isEmpty(pass)) {
                    ToastUtil.toastShow(mContext, "请输入密码");
                    return;
                }
                if (loginPresenter != null) {
                    loginPresenter.getApprovalLogin(userNo, pass);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (loginPresenter != null) {
            loginPresenter.clear();
            loginPresenter = null;
        }
        super.onDestroy();
    }
}
