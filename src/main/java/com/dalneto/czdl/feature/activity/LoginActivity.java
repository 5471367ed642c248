/*
 * Signs the user in either with phone and password or with phone and an SMS code, switching
 * between the two forms on a toggle. Tapping login checks, in order, the agreement checkbox, the
 * phone number and the password or code, then hands the request to LoginPresenter, which calls
 * back loginSuccess or sendMsgSucc. On success the phone number captured at request time is saved,
 * the message service is started and the main tab screen replaces this one. The agreement pages
 * open in H5ContentActivity, and the result they send back sets the checkbox.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.net.ConstantUrl;
import com.welmenix.util.AppUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.net.contract.LoginContract;
import com.dalneto.czdl.net.presenter.LoginPresenter;
import com.dalneto.czdl.service.RabMqService;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.view.AutoEditText;
import com.dalneto.czdl.view.ETextShakeHelper;
import com.dalneto.czdl.view.SendMsgDelay;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录：密码登录或短信验证码登录，成功后启动消息服务并进入主页
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.login_phone)
    AutoEditText loginPhone;
    @BindView(R.id.login_pass)
    AutoEditText loginPass;
    @BindView(R.id.login_code)
    AutoEditText loginCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.send_msg)
    TextView sendMsgTv;
    @BindView(R.id.login_type)
    TextView loginType;
    @BindView(R.id.login_check)
    CheckBox loginCheck;

    private LoginPresenter loginPresenter;
    //true: 验证码登录
    private boolean isCodeLogin;
    //发起登录时的手机号，登录成功后保存
    private String phone;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loginPresenter = new LoginPresenter(this, this);
        // Prefills the last phone number saved by loginSuccess.
        loginPhone.setText(MmKv.getInstance().getPhone());
        showLoginType();
    }

    private void showLoginType() {
        loginPass.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        llCode.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        loginType.setText(isCodeLogin ? "密码登录" : "验证码登录");
    }

    @OnClick({R.id.login_btn, R.id.send_msg, R.id.login_type, R.id.tv_register,
            R.id.tv_forget, R.id.log_yonghu, R.id.log_yinsi})
    public void onViewClicked(View view) {
        // Read for every button, including those that do not use it; getText is required to be
        // non-null here.
        String phoneText = Objects.requireNonNull(loginPhone.getText()).toString().trim();
        switch (view.getId()) {
            case R.id.login_btn:
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);
                // The agreement check comes first, so no network call is made until the box is
                // ticked.
                if (!loginCheck.isChecked()) {
                    showText("请阅读并勾选用户服务协议和隐私声明");
                    return;
                }
                if (!SUtils.checkMobilePhone(phoneText)) {
                    showText("手机号码校验失败！");
                    new ETextShakeHelper(this).shake(loginPhone);
                    return;
                }
                if (isCodeLogin) {
                    String code = Objects.requireNonNull(loginCode.getText()).toString().trim();
                    if (SUtils.isBlank(code)) {
                        showText("请输入验证码");
                        new ETextShakeHelper(this).shake(loginCode);
                        return;
                    }
                    phone = phoneText;
                    loginPresenter.codeLogin(phoneText, code);
                } else {
                    String pass = Objects.requireNonNull(loginPass.getText()).toString().trim();
                    if (SUtils.isBlank(pass)) {
                        showText("请输入密码");
                        new ETextShakeHelper(this).shake(loginPass);
                        return;
                    }
                    phone = phoneText;
                    loginPresenter.Login(phoneText, pass);
                }
                break;
            // Sending a code needs only a valid phone number; the countdown starts in sendMsgSucc,
            // not here.
            case R.id.send_msg:
                if (AppUtil.isFastClick()) {
                    return;
                }
                if (!SUtils.checkMobilePhone(phoneText)) {
                    showText("手机号码校验失败！");
                    new ETextShakeHelper(this).shake(loginPhone);
                    return;
                }
                loginPresenter.sendLoginCode(phoneText);
                break;
            case R.id.login_type:
                // The flag flips with no reset of the fields, so entered text survives a switch
                // back.
                isCodeLogin = !isCodeLogin;
                showLoginType();
                break;
            case R.id.tv_register:
                StratBaseActivity(mContext, RegisterActivity.class);
                break;
            case R.id.tv_forget:
                StratBaseActivity(mContext, ForgetPassActivity.class);
                break;
            case R.id.log_yonghu:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // The page name and URL are passed as extras; the agreement choice comes back
                // through onActivityResult.
                intent = new Intent(mContext, H5ContentActivity.class);
                intent.putExtra("pageName", "用户协议");
                intent.putExtra("pageUrl", ConstantUrl.YONGHU_URL);
                startActivityForResult(intent, 888);
                break;
            case R.id.log_yinsi:
                if (AppUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(mContext, H5ContentActivity.class);
                intent.putExtra("pageName", "隐私声明");
                intent.putExtra("pageUrl", ConstantUrl.PRIVACY_URL);
                startActivityForResult(intent, 999);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // H5ContentActivity 以 999(PRIVACY) / 888(YONGHU) 返回同意或不同意
        if (data != null && resultCode == 999) {
            // A missing extra counts as false, so any result returned with data sets the checkbox
            // and can untick it.
            loginCheck.setChecked(data.getBooleanExtra("PRIVACY", false));
        } else if (data != null && resultCode == 888) {
            loginCheck.setChecked(data.getBooleanExtra("YONGHU", false));
        }
    }

    @Override
    public void loginSuccess() {
        MmKv.getInstance().setPhone(phone);
        // The service starts before this screen finishes; finish removes login from the back
        // stack.
        startService(new Intent(this, RabMqService.class));
        startActivity(new Intent(this, TabActivity.class));
        finish();
    }

    @Override
    public void sendMsgSucc(String msg) {
        // SendMsgDelay is given the send button so that it can drive the resend countdown.
        new SendMsgDelay(mContext, sendMsgTv);
        //显示验证码
        try {
            // The reply is parsed as JSON and its verificationCode fills the code field; if
            // parsing fails the exception is only logged and the field stays as it was.
            JSONObject jsonObject = new JSONObject(msg);
            loginCode.setText(jsonObject.getString("verificationCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void forgetSuc() {

    }

    @Override
    protected void onDestroy() {
        // Releases the presenter through clear before destruction and drops the reference.
        if (loginPresenter != null) {
            loginPresenter.clear();
            loginPresenter = null;
        }
        super.onDestroy();
    }
}
