/*
 * Collects a phone number, a password with confirmation, an SMS code and an invitation code,
 * validates them, and submits a registration through RegisterPresenter. Validation runs twice.
 * Each field is checked when it loses focus, and checkInfo checks everything when the register
 * button is pressed, which also requires the agreement checkbox. The send_msg button asks the
 * presenter for an SMS code. sendMsgSucc then starts the resend delay and fills the code field
 * from the response. After registration succeeds, AppManager is told to finish activities other
 * than LoginActivity, and the phone number is stored under userphone.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.AppUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.AppManager;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.RegisterBean;
import com.dalneto.czdl.net.contract.RegisterContract;
import com.dalneto.czdl.net.presenter.RegisterPresenter;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.language.SPUtils;
import com.dalneto.czdl.view.AutoEditText;
import com.dalneto.czdl.view.ETextShakeHelper;
import com.dalneto.czdl.view.SendMsgDelay;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {
    @BindView(R.id.regist_phone)
    AutoEditText registPhone;
    @BindView(R.id.regist_pass)
    AutoEditText registPass;
    @BindView(R.id.regist_affpass)
    AutoEditText registAffpass;
    @BindView(R.id.regist_inv_code)
    AutoEditText registInviteCode;
    @BindView(R.id.regist_code)
    AutoEditText registCode;
    @BindView(R.id.regist_check)
    TextView registCheckTv;
    @BindView(R.id.regist_btn)
    Button registBtn;
    @BindView(R.id.send_msg)
    TextView sendMsgTv;

    /**
     * Created in onCreate, then cleared and set to null in onDestroy.
     */
    private RegisterPresenter registerPresenter;
    /**
     * Reused for each H5ContentActivity launch, so it holds only the most recent Intent.
     */
    private Intent intent;
    /**
     * State of the agreement checkbox. It is false on every create, flipped by regist_check, and
     * must be true before a registration is sent.
     */
    private boolean isCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        isCheck = false;
        registBtn.setBackgroundColor(Color.parseColor("#f56c64"));

        registerPresenter = new RegisterPresenter(this, this);

        // Focus checks fire only when the field loses focus with non-blank text. An empty field is
        // left for checkInfo.
        registPass.setOnFocusChangeListener((v, hasFocus) -> {
            if (!SUtils.isBlank(Objects.requireNonNull(registPass.getText()).toString())) {
                if (!hasFocus) {
                    if (!SUtils.Checkpassword(registPass.getText().toString())) {
                        showText("密码必须包含字母和数字，且在6~18位之间！");
                        new ETextShakeHelper(RegisterActivity.this).shake(registPass);
                    }
                }
            }
        });

        // The confirmation field gets both the format check and the match check. Both can fail on
        // one focus loss, showing two messages.
        registAffpass.setOnFocusChangeListener((v, hasFocus) -> {
            if (!SUtils.isBlank(Objects.requireNonNull(registAffpass.getText()).toString())) {
                if (!hasFocus) {
                    if (!SUtils.Checkpassword(registAffpass.getText().toString())) {
                        showText("密码必须包含字母和数字，且在6~18位之间！");
                        new ETextShakeHelper(RegisterActivity.this).shake(registAffpass);
                    }
                    // Compared against the password field's current text. A later edit of the
                    // first field is caught only by checkInfo.
                    if (!registAffpass.getText().toString().equals(Objects.requireNonNull(registPass.getText()).toString())) {
                        showText("2次输入密码不一致");
                        new ETextShakeHelper(RegisterActivity.this).shake(registAffpass);
                    }
                }
            }
        });

        registPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!SUtils.isBlank(Objects.requireNonNull(registPhone.getText()).toString())) {
                if (!hasFocus) {
                    if (!SUtils.checkMobilePhone(registPhone.getText().toString())) {
                        showText("电话号码不正确");
                        new ETextShakeHelper(RegisterActivity.this).shake(registPhone);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.regist_check, R.id.regist_btn, R.id.send_msg, R.id.reg_yonghu, R.id.reg_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;

            case R.id.reg_yinsi: //隐私声明
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Passes a page name and a page address to H5ContentActivity.
                intent = new Intent(mContext, H5ContentActivity.class);
                intent.putExtra("pageName", "隐私声明");
                intent.putExtra("pageUrl", "http://www.service-host.example:19292/cdapp/ysxy/privacy.html");
                startActivity(intent);
                break;

            case R.id.reg_yonghu: //用户协议
                if (AppUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(mContext, H5ContentActivity.class);
                intent.putExtra("pageName", "用户协议");
                intent.putExtra("pageUrl", "http://www.service-host.example:19292/cdapp/yonghu.html");
                startActivity(intent);
                break;

            case R.id.regist_check: //协议选择框
                // The icon is chosen from the value before it flips: an unchecked box switches to
                // checkture, and a checked one switches back to check.
                if (isCheck) {
                    registCheckTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check, 0, 0, 0);
                } else {
                    registCheckTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture, 0, 0, 0);
                }
                isCheck = !isCheck;
                break;

            case R.id.regist_btn: //注册按钮
                if (AppUtil.isFastClick()) {
                    return;
                }
                // The keyboard is hidden before any validation message or shake.
                KBoardUtil.hideSoftKeyboard(this);
                if (!isCheck) {
                    showText("请阅读并勾选用户服务协议和隐私声明");
                    return;
                }

                // requireNonNull throws if a field has no Editable. The invite code is sent as it
                // stands and is never validated, so it may be empty.
                String userphone = Objects.requireNonNull(registPhone.getText()).toString();
                String password = Objects.requireNonNull(registPass.getText()).toString();
                String affpassword = Objects.requireNonNull(registAffpass.getText()).toString();
                String regcode = Objects.requireNonNull(registCode.getText()).toString();
                String invcode = Objects.requireNonNull(registInviteCode.getText()).toString();

                // Only a fully valid form builds the bean. The phone type is always "01".
                if (checkInfo(userphone, password, affpassword, regcode)) {
                    RegisterBean.DataBean registBeanData = new RegisterBean.DataBean();
                    registBeanData.setUserMobile(userphone);
                    registBeanData.setLogonPwd(password);
                    registBeanData.setPhoneType("01");
                    registBeanData.setUserYzm(regcode);
                    registBeanData.setInvitationCode(invcode);
                    registerPresenter.postRegisterData(registBeanData);
                }
                break;

            case R.id.send_msg: //短信验证码
                if (AppUtil.isFastClick()) {
                    return;
                }
                // This path trims the phone and validates it with checkMobilePhone, while the
                // register path uses the untrimmed text with checkIsMobile.
                String phone = Objects.requireNonNull(registPhone.getText()).toString().trim();
                if (SUtils.checkMobilePhone(phone)) {
                    registerPresenter.sendMsgData(phone);
                } else {
                    showText("手机号码校验失败！");
                    new ETextShakeHelper(mContext).shake(registPhone);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message and shaking
     * the matching field. For example, when both passwords pass the format check but differ, the
     * fourth branch shakes both password fields. Returns true only when every check passes.
     */
    private boolean checkInfo(String userphone, String password, String affpassword, String regcode) {
        if (!SUtils.checkIsMobile(userphone)) {
            showText("手机号码校验失败！");
            new ETextShakeHelper(this).shake(registPhone);
            return false;
        } else if (!SUtils.Checkpassword(password)) {
            showText("密码必须包含字母和数字，且在6~18位之间！");
            new ETextShakeHelper(this).shake(registPass);
            return false;
        } else if (!SUtils.Checkpassword(affpassword)) {
            showText("密码必须包含字母和数字，且在6~18位之间！");
            new ETextShakeHelper(this).shake(registAffpass);
            return false;
        } else if (!password.equals(affpassword)) {
            showText("两次密码不一致");
            new ETextShakeHelper(this).shake(registPass);
            new ETextShakeHelper(this).shake(registAffpass);
            return false;
        } else if (SUtils.isBlank(regcode)) {
            showText("验证码不能为空");
            new ETextShakeHelper(this).shake(registCode);
            return false;
        }
        return true;
    }

    @Override
    public void postRegisterSucc() {
        // This activity is not finished directly here. finishOtherActivity is given
        // LoginActivity.class, and the entered phone is saved under userphone.
        showText("注册成功，请登录");
        AppManager.getInstance().finishOtherActivity(LoginActivity.class);
        SPUtils.put("userphone", registPhone.getText().toString());
    }

    @Override
    public void sendMsgSucc(String msg) {
        // Constructed for its effect on sendMsgTv and not kept.
        new SendMsgDelay(mContext, sendMsgTv);
        try {
            // msg must be a JSON object with a verificationCode string. Otherwise the exception is
            // printed and the code field keeps its text, although the delay has already started.
            JSONObject jsonObject = new JSONObject(msg);
            registCode.setText(jsonObject.getString("verificationCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter and drops the reference before the activity is torn down.
        if (registerPresenter != null) {
            registerPresenter.clear();
            registerPresenter = null;
        }
        super.onDestroy();
    }
}
