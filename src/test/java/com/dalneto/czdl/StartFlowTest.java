/*
 * Drives the start screens under Robolectric against the in-process backend that
 * TestSupport.freshStart resets before each test, by typing into and tapping the real views. Each
 * test begins on a LoginActivity built in @Before. After a login attempt it ends in one of two
 * shared checks: reachesTab for success and refused for a refusal. Backend replies arrive off the
 * main thread, so every assertion about a reply first goes through waitFor, which idles the main
 * looper until the condition holds or 15 seconds pass.
 */
package com.dalneto.czdl;

import static com.dalneto.czdl.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalneto.czdl.feature.activity.ForgetPassActivity;
import com.dalneto.czdl.feature.activity.InitializePageActivity;
import com.dalneto.czdl.feature.activity.LoginActivity;
import com.dalneto.czdl.feature.activity.RegisterActivity;
import com.dalneto.czdl.feature.activity.TabActivity;
import com.dalneto.czdl.service.RabMqService;
import com.welmenix.util.MmKv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: splash, register, password and SMS-code login, reset password, refused logins. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private LoginActivity login;

    @Before
    public void freshStart() {
        TestSupport.freshStart();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Every login here taps login_check first, as TestSupport.logIn also does before
        // login_btn.
        tap(login, R.id.login_check);
    }

    @Test
    public void aNewUserRegistersThenLogsInWithThePassword() {
        String mobile = newMobile();
        tap(login, R.id.tv_register);
        // started waits until the tap has launched the register screen, asserts its class and
        // returns that intent, which then builds the real RegisterActivity.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, started(login, RegisterActivity.class)).setup().get();
        type(reg, R.id.regist_phone, mobile);
        tap(reg, R.id.send_msg);
        // typeSmsCode returns {mobile, code} for the SMS the backend recorded, so element 0 proves
        // the code went to the typed number.
        assertEquals(mobile, typeSmsCode(reg, R.id.regist_code)[0]);
        type(reg, R.id.regist_pass, PASSWORD);
        type(reg, R.id.regist_affpass, PASSWORD);
        tap(reg, R.id.regist_check);
        tap(reg, R.id.regist_btn);
        // The register reply comes back asynchronously, so the finished register screen is the
        // sign that it arrived.
        waitFor(reg::isFinishing);
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        // The login screen must stay open, because passwordLogin reuses it next.
        assertFalse(login.isFinishing());

        passwordLogin(mobile, PASSWORD);
        reachesTab(mobile);
    }

    @Test
    public void theSmsCodeLogsIn() {
        type(login, R.id.login_phone, "13800138000");
        // Tapping login_type before send_msg makes login_btn use the code in login_code instead of
        // a password.
        tap(login, R.id.login_type);
        tap(login, R.id.send_msg);
        assertEquals("13800138000", typeSmsCode(login, R.id.login_code)[0]);
        tap(login, R.id.login_btn);
        reachesTab("13800138000");
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        String mobile = newMobile();
        // The user is created directly through backend calls (services 32 and 1) with PASSWORD and
        // no invitation code, skipping the register screen.
        register(mobile, "");
        tap(login, R.id.tv_forget);
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class, started(login, ForgetPassActivity.class)).setup().get();
        type(forget, R.id.forget_phone, mobile);
        tap(forget, R.id.send_msg);
        assertEquals(mobile, typeSmsCode(forget, R.id.forget_code)[0]);
        type(forget, R.id.foget_pass, "new54321");
        type(forget, R.id.foget_affpass, "new54321");
        tap(forget, R.id.forget_check);
        tap(forget, R.id.login_btn);
        waitFor(forget::isFinishing);
        assertEquals("修改成功，请登录", ShadowToast.getTextOfLatestToast());

        // The old PASSWORD must now be refused with the server's message; only then is the new one
        // tried.
        passwordLogin(mobile, PASSWORD);
        refused("密码错误");
        passwordLogin(mobile, "new54321");
        reachesTab(mobile);
    }

    @Test
    public void aWrongPasswordIsRefused() {
        passwordLogin("13800138000", "abc99999");
        refused("密码错误");
        // A refused login stores no token.
        assertNull(MmKv.getInstance().getToken());
    }

    @Test
    public void anEmptyPhoneIsRefused() {
        // An empty phone gets the app's own validation toast, and the screen neither finishes nor
        // starts another.
        passwordLogin("", PASSWORD);
        assertEquals("手机号码校验失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void withoutATokenTheSplashCountsDownToLogin() {
        InitializePageActivity splash = Robolectric.buildActivity(InitializePageActivity.class).setup().get();
        waitFor(splash::isFinishing);
        // Without a stored token, the splash's only started screen must be the login.
        started(splash, LoginActivity.class);
        assertNull(shadowOf(splash).getNextStartedService());
    }

    @Test
    public void withATokenATapOnTheSplashOpensTheTabs() {
        // The token stored here is the loginId from a direct password login (service 7), so the
        // splash sees a logged-in user.
        MmKv.getInstance().setToken(call("szcdAppService7", data("mobileNumber", "13800138000", "userPassWord", PASSWORD))
                .getJSONObject("data").getString("loginId"));
        InitializePageActivity splash = Robolectric.buildActivity(InitializePageActivity.class).setup().get();
        // The tap skips the countdown, so the splash is already finishing without any waitFor.
        tap(splash, R.id.my_cle_progressbar);
        assertTrue(splash.isFinishing());
        started(splash, TabActivity.class);
        assertEquals(RabMqService.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
    }

    /**
     * This only types and taps; the outcome is checked by refused or reachesTab.
     */
    private void passwordLogin(String mobile, String password) {
        type(login, R.id.login_phone, mobile);
        type(login, R.id.login_pass, password);
        tap(login, R.id.login_btn);
    }

    /** The server's message shows and the login screen stays. */
    private void refused(String message) {
        // The latest toast must equal the message exactly; any other text keeps waiting until the
        // 15-second timeout.
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Logged in: the typed phone and the token are kept, the message service runs, the main page opens. */
    private void reachesTab(String mobile) {
        waitFor(login::isFinishing);
        assertEquals(mobile, MmKv.getInstance().getPhone());
        assertFalse(MmKv.getInstance().getToken().isEmpty());
        assertEquals(RabMqService.class.getName(), shadowOf(login).getNextStartedService().getComponent().getClassName());
        Intent tab = started(login, TabActivity.class);
        // Building TabActivity from the started intent checks that the main page can start with
        // the stored login.
        Robolectric.buildActivity(TabActivity.class, tab).setup();
    }
}
