/*
 * Resets a forgotten password. The user enters a phone number (prefilled from MmKv), requests an
 * SMS code, types the new password twice, ticks the agreement and submits. Focus-loss listeners
 * give early feedback on each field, and savePassword repeats every check before sending a
 * Forget_Bean.DataBean through LoginPresenter.forgetPass. The presenter answers through
 * LoginContract.View: sendMsgSucc fills the code field, and forgetSuc hands control back toward
 * LoginActivity. isCheck is the only state shared between the click handler and the submit path.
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
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.AppManager;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.Forget_Bean;
import com.dalneto.czdl.net.contract.LoginContract;
import com.dalneto.czdl.net.presenter.LoginPresenter;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.view.AutoEditText;
import com.dalneto.czdl.view.ETextShakeHelper;
import com.dalneto.czdl.view.RoundImageView;
import com.dalneto.czdl.view.SendMsgDelay;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.headIv)
    RoundImageView headIv;
    @BindView(R.id.forget_phone)
    AutoEditText forgetPhone;
    @BindView(R.id.send_msg)
    TextView sendMsgTv;
    @BindView(R.id.forget_code)
    AutoEditText forgetCode;
    @BindView(R.id.foget_pass)
    AutoEditText fogetPass;
    @BindView(R.id.foget_affpass)
    AutoEditText fogetAffpass;
    @BindView(R.id.forget_check)
    TextView forgetCheck;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_text)
    TextView loginText;
    private LoginPresenter forgetPresenter;
    /**
     * Tracks the agreement checkbox. It starts false in each onCreate and is flipped only by the
     * forget_check click.
     */
    private boolean isCheck;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        ButterKnife.bind(this);
        isCheck = false;
        loginBtn.setBackgroundColor(Color.parseColor("#f56c64"));
        forgetPresenter = new LoginPresenter(this, this);
        forgetPhone.setText(MmKv.getInstance().getPhone());
        // Validation runs only when the field loses focus (b is false) and the text is non-blank.
        // An empty field gets no message here; savePassword catches it instead.
        forgetPhone.setOnFocusChangeListener((view, b) -> {
            String forgePhone = Objects.requireNonNull(forgetPhone.getText()).toString().trim();
            if (!SUtils.isBlank(forgePhone)) {
                if (!b) {
                    if (!SUtils.checkMobilePhone(forgePhone)) {
                        showText("电话号码不正确");
                        new ETextShakeHelper(this).shake(forgetPhone);
                    }
                }
            }
        });


        fogetPass.setOnFocusChangeListener((view, b) -> {
            if (!SUtils.isBlank(Objects.requireNonNull(fogetPass.getText()).toString())) {
                if (!b) {
                    if (!SUtils.Checkpassword(fogetPass.getText().toString())) {
                        showText("密码必须包含字母和数字，且在6~18位之间！");
                        new ETextShakeHelper(this).shake(fogetPass);
                    }
                }
            }
        });

        // The format check and the match check are independent. A confirmation that is both
        // malformed and different from the first password therefore shows both messages and shakes
        // twice.
        fogetAffpass.setOnFocusChangeListener((view, b) -> {
            String forgetAffpass = Objects.requireNonNull(fogetAffpass.getText()).toString().trim();

            if (!SUtils.isBlank(forgetAffpass)) {
                if (!b) {
                    if (!SUtils.Checkpassword(forgetAffpass)) {
                        showText("密码必须包含字母和数字，且在6~18位之间！");
                        new ETextShakeHelper(this).shake(fogetAffpass);
                    }
                    // Compared against the trimmed first password, the same way savePassword reads
                    // both fields.
                    if (!forgetAffpass.equals(Objects.requireNonNull(fogetPass.getText()).toString().trim())) {
                        showText("2次输入密码不一致");
                        new ETextShakeHelper(this).shake(fogetAffpass);
                    }
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.log_yonghu, R.id.log_yinsi, R.id.login_btn, R.id.forget_check, R.id.send_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_msg:
                if (AppUtil.isFastClick()) {
                    return;
                }
                String forgePhone = Objects.requireNonNull(forgetPhone.getText()).toString().trim();
                // The number is validated before a code is requested, so the presenter never
                // receives a phone number that fails checkMobilePhone.
                if (!SUtils.checkMobilePhone(forgePhone)) {
                    showText("手机号码校验失败！");
                    new ETextShakeHelper(mContext).shake(forgetPhone);
                    return;
                }
                forgetPresenter.sendMsg(forgePhone);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.login_btn:
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);

                // The agreement must be ticked before any field is validated.
                if (!isCheck) {
                    showText("请阅读并勾选用户服务协议和隐私声明");
                    return;
                }

                // Only the phone is read without trimming; the other three values are trimmed
                // before validation.
                String phone = Objects.requireNonNull(forgetPhone.getText()).toString();
                String newPass = Objects.requireNonNull(fogetPass.getText()).toString().trim();
                String affNewPass = Objects.requireNonNull(fogetAffpass.getText()).toString().trim();
                String msgCode = Objects.requireNonNull(forgetCode.getText()).toString().trim();
                savePassword(phone, newPass, affNewPass, msgCode);


                break;
            case R.id.forget_check:
                // The icon is chosen from the old value before the flip. When isCheck is true,
                // R.mipmap.check is shown and isCheck becomes false; otherwise R.mipmap.checkture
                // is shown and it becomes true.
                if (isCheck) {
                    forgetCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check, 0, 0, 0);
                } else {
                    forgetCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture, 0, 0, 0);
                }

                isCheck = !isCheck;
                break;

            case R.id.log_yonghu:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Both agreement entries open H5ContentActivity with a page title extra and a page
                // address extra.
                intent = new Intent(mContext, H5ContentActivity.class);
                intent.putExtra("pageName", "用户协议");
                intent.putExtra("pageUrl", "http://www.portal.example:19292/app/yonghu.html");
                startActivity(intent);
                break;

            case R.id.log_yinsi:
                if (AppUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(mContext, H5ContentActivity.class);
                intent.putExtra("pageName", "隐私声明");
                intent.putExtra("pageUrl", "http://www.portal.example:19292/app/ysxy/privacy.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    //保存新的密码
    private void savePassword(String phone, String PwdNew1, String PwdNew2, String msgcode) {
        // Checks run in a fixed order: phone, first password, confirmation, match, SMS code. Each
        // failure shows a message, shakes the offending field and stops. The request is sent only
        // when all checks pass.
        if (!SUtils.checkMobilePhone(phone)) {
            showText("手机号码校验失败！");
            new ETextShakeHelper(this).shake(forgetPhone);
            return;
        }

        if (!SUtils.Checkpassword(PwdNew1)) {
            showText("密码必须包含字母和数字，且在6~18位之间！");
            new ETextShakeHelper(this).shake(fogetPass);
            return;
        }
        if (!SUtils.Checkpassword(PwdNew2)) {
            showText("密码必须包含字母和数字，且在6~18位之间！");
            new ETextShakeHelper(this).shake(fogetAffpass);
            return;
        }
        // Both fields shake on a mismatch, since either one could hold the wrong value.
        if (!PwdNew1.equals(PwdNew2)) {
            showText("两次密码不一致");
            new ETextShakeHelper(this).shake(fogetPass);
            new ETextShakeHelper(this).shake(fogetAffpass);
            return;
        }

        if (SUtils.isBlank(msgcode)) {
            showText("请输入验证码");
            new ETextShakeHelper(this).shake(forgetCode);
            return;
        }
        Forget_Bean.DataBean dataBean = new Forget_Bean.DataBean();
        dataBean.setNewPassWord(PwdNew1);
        dataBean.setUserMobile(phone);
        dataBean.setVerifiedCode(msgcode);
        // The presenter reports a successful change through forgetSuc.
        forgetPresenter.forgetPass(dataBean);
    }


    /**
     * Required by LoginContract.View. This screen never logs in, so the method is empty.
     */
    @Override
    public void loginSuccess() {

    }

    @Override
    public void forgetSuc() {

        showText("修改成功，请登录");
        // This activity does not call finish itself; it relies on AppManager.finishOtherActivity
        // with LoginActivity.
        AppManager.getInstance().finishOtherActivity(LoginActivity.class);
    }

    @Override
    public void sendMsgSucc(String s) {
        // Constructed only for its effect on sendMsgTv; the instance is not kept.
        new SendMsgDelay(mContext, sendMsgTv);
        //显示验证码
        try {
            // The response must be a JSON object with a verificationCode string. Otherwise the
            // exception is printed and the code field keeps what the user typed.
            JSONObject jsonObject = new JSONObject(s);
            String affirm_code = jsonObject.getString("verificationCode");
            forgetCode.setText(affirm_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // The presenter is cleared before super.onDestroy. The null reset makes a repeated call do
        // nothing.
        if (forgetPresenter != null) {
            forgetPresenter.clear();
            forgetPresenter = null;
        }
        super.onDestroy();
    }


}
