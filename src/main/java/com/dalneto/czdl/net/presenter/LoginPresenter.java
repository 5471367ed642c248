/*
 * Handles sign-in and the related verification-code and password-reset requests. Password login
 * and code login each build a LoginReqBean with their own service code, phone type and fields.
 * They then share one success path that copies the LoginBean fields into MmKv before calling
 * loginSuccess. The other presenters read the user GUID and token back from MmKv, so login must
 * succeed before their requests carry a real identity. returnCode 1006 only calls clear(), and
 * other codes go to onError. forgetPass, sendMsg and sendLoginCode send encoded requests through
 * dedicated mService methods using SuccessConsumer and forward the outcome to the view.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.Forget_Bean;
import com.dalneto.czdl.bean.LoginBean;
import com.dalneto.czdl.bean.LoginReqBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.LoginContract;

/**
 * @Description 登录相关的presenter
 */
public class LoginPresenter extends PresenterWrapper<LoginContract.View> implements LoginContract.Presenter {
    public LoginPresenter(Context mContext, LoginContract.View mView) {
        super(mContext, mView);
    }

    /**
     * 登录
     */
    @Override
    public void Login(String loginName, String loginPass) {
        // Password login sends the login name as the mobile number, the password, and phone type
        // "02". showLoading runs only after the request object is complete and just before the
        // call is registered.
        LoginReqBean loginRequest = new LoginReqBean();
        loginRequest.setServiceCode("szcdAppService7");
        LoginReqBean.LoginDate loginData = new LoginReqBean.LoginDate();
        loginData.setMobileNumber(loginName);
        loginData.setPhoneType("02");
        loginData.setUserPassWord(loginPass);
        loginRequest.setData(loginData);
        mView.showLoading();
        //可以使用mService封装好的方法调用网络请求
        add(mService.login(BaseEncoding.getEncoding(loginRequest))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repBean) {
                        // On 1000 every session field is written to MmKv before loginSuccess. A
                        // screen opened from loginSuccess can therefore already read the new GUID,
                        // token and flags.
                        if (repBean.getReturnCode() == 1000) {
                            LoginBean loginBean = GsonUtil.parseJson(repBean.getData().toString(), LoginBean.class);
                            MmKv.getInstance().setConsNo(loginBean.getConsNo());
                            MmKv.getInstance().setFileId(loginBean.getFileId());
                            MmKv.getInstance().setFileSize(loginBean.getFileSize());
                            // The three flags are stored as true only for the exact string "1";
                            // any other value, including null, stores false.
                            MmKv.getInstance().setIsAppro("1".equals(loginBean.getFlag()));
                            MmKv.getInstance().setIsAuth("1".equals(loginBean.getIsAuth()));
                            MmKv.getInstance().setIsHuzhu("1".equals(loginBean.getIsHuzhu()));
                            MmKv.getInstance().setLoginId(loginBean.getLoginId());
                            MmKv.getInstance().setUserGuid(loginBean.getUserGuid());
                            // The token is set from loginId, the same value stored as LoginId.
                            // ElecUserPresenter later sends that token as a request header.
                            MmKv.getInstance().setToken(loginBean.getLoginId());
                            MmKv.getInstance().setUserNickName(loginBean.getUserNickName());
                            MmKv.getInstance().setUserName(loginBean.getAuthName());
                            MmKv.getInstance().setInvitationCode(loginBean.getInvitationCode());
                            MmKv.getInstance().setYqInvitationCode(loginBean.getYqInvitationCode());
                            mView.loginSuccess();
                        } else if (repBean.getReturnCode() == 1006) {
                            clear();
                        } else {
                            mView.onError(repBean.getReturnCode(), repBean.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * 验证码登录
     */
    @Override
    public void codeLogin(String mobile, String yzm) {
        // Code login sends the mobile number and the verification code in the user fields, with
        // phone type "01" and a different service code and mService method from password login.
        LoginReqBean loginRequest = new LoginReqBean();
        loginRequest.setServiceCode("szcdAppService57");
        LoginReqBean.LoginDate loginData = new LoginReqBean.LoginDate();
        loginData.setUserMobile(mobile);
        loginData.setUserYzm(yzm);
        loginData.setPhoneType("01");
        loginRequest.setData(loginData);
        mView.showLoading();
        //可以使用mService封装好的方法调用网络请求
        add(mService.verificationCodeLogin(BaseEncoding.getEncoding(loginRequest))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repBean) {
                        // This block repeats the persistence in Login field for field. A change to
                        // the stored session data must be made in both places.
                        if (repBean.getReturnCode() == 1000) {
                            LoginBean loginBean = GsonUtil.parseJson(repBean.getData().toString(), LoginBean.class);
                            MmKv.getInstance().setConsNo(loginBean.getConsNo());
                            MmKv.getInstance().setFileId(loginBean.getFileId());
                            MmKv.getInstance().setFileSize(loginBean.getFileSize());
                            MmKv.getInstance().setIsAppro("1".equals(loginBean.getFlag()));
                            MmKv.getInstance().setIsAuth("1".equals(loginBean.getIsAuth()));
                            MmKv.getInstance().setIsHuzhu("1".equals(loginBean.getIsHuzhu()));
                            MmKv.getInstance().setLoginId(loginBean.getLoginId());
                            MmKv.getInstance().setUserGuid(loginBean.getUserGuid());
                            MmKv.getInstance().setToken(loginBean.getLoginId());
                            MmKv.getInstance().setUserNickName(loginBean.getUserNickName());
                            MmKv.getInstance().setUserName(loginBean.getAuthName());
                            MmKv.getInstance().setInvitationCode(loginBean.getInvitationCode());
                            MmKv.getInstance().setYqInvitationCode(loginBean.getYqInvitationCode());
                            mView.loginSuccess();
                        } else if (repBean.getReturnCode() == 1006) {
                            clear();
                        } else {
                            mView.onError(repBean.getReturnCode(), repBean.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * 忘记密码
     */
    @Override
    public void forgetPass(Forget_Bean.DataBean dataBean) {
        // Sends the caller's reset data under its service code through forgetPassword. On success
        // the returned data string is ignored and the view only gets forgetSuc.
        Forget_Bean forgetBean=new Forget_Bean();
        forgetBean.setData(dataBean);
        forgetBean.setServiceCode("szcdAppService41");
        mView.showLoading();
        //可以使用mService封装好的方法调用网络请求
        add(mService.forgetPassword(BaseEncoding.getEncoding(forgetBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String data) {
                        mView.forgetSuc();
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * 获取验证码
     */
    @Override
    public void sendMsg(String phone) {
        // The code request carries the mobile number, the code type and the stored user GUID. The
        // data string from the reply is passed unchanged to sendMsgSucc.
        CodeTypeBean codeTypeBean=new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService32");
        CodeTypeBean.Data data=new CodeTypeBean.Data();
        data.setUserMobile(phone);
        data.setYzmType("01");//验证码类型
        data.setUserGuid(MmKv.getInstance().getUserGuid());//用户全局标识
        codeTypeBean.setData(data);
        mView.showLoading();
        add(mService.sendVerificationCode(BaseEncoding.getEncoding(codeTypeBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String data) {
                        mView.sendMsgSucc(data);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Sets only the mobile number and uses a different service code and mService method from
     * sendMsg. It still reports through the same sendMsgSucc callback, so the view cannot tell
     * which request succeeded.
     */
    @Override
    public void sendLoginCode(String phone) {
        CodeTypeBean codeTypeBean=new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService56");
        CodeTypeBean.Data data=new CodeTypeBean.Data();
        data.setUserMobile(phone);
        codeTypeBean.setData(data);
        mView.showLoading();
        add(mService.getLoginVerificationCode(BaseEncoding.getEncoding(codeTypeBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String data) {
                        mView.sendMsgSucc(data);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }
}
