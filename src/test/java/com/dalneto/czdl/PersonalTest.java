package com.dalneto.czdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalneto.czdl.feature.activity.EleUserActivity;
import com.dalneto.czdl.feature.activity.HouseholdActivity;
import com.dalneto.czdl.feature.activity.LoginActivity;
import com.dalneto.czdl.feature.activity.RealNameCertActivity;
import com.dalneto.czdl.feature.activity.RenZhengActivity;
import com.dalneto.czdl.feature.activity.SetActivity;
import com.dalneto.czdl.feature.activity.ShowResultActivity;
import com.dalneto.czdl.feature.activity.TabActivity;
import com.dalneto.czdl.feature.activity.UserInfoActivity;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.CdApi;
import com.kernal.passportreader.sdk.CardsCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.welmenix.net.NetClient;
import com.welmenix.sm.AESOperator;
import com.welmenix.util.MmKv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The 个人中心 tab and its screens: profile, avatar, settings, certification, bound accounts, householder. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    private static int runs;

    @Before
    public void startBackend() {
        server.Server.start();
        // AppUtil.isFastClick keeps its last tap time across tests, while the clock restarts
        ShadowSystemClock.advanceBy(Duration.ofHours(++runs));
    }

    @Test
    public void aNewNicknameShowsOnTheProfile() {
        String mobile = newUser();
        ActivityController<TabActivity> tab = userTab();
        assertEquals(mobile, text(tab.get(), R.id.fra_phone));
        assertEquals("用户" + mobile.substring(7), text(tab.get(), R.id.fra_nickname));
        tap(tab.get(), R.id.tv_user_info);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(tab.get()).getNextStartedActivityForResult().intent).setup().get();
        type(info, R.id.et_nickname, "");
        tap(info, R.id.btn_save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_nickname, "电力小王");
        tap(info, R.id.btn_save);
        waitFor(info::isFinishing);
        tab.pause().resume();
        assertEquals("电力小王", text(tab.get(), R.id.fra_nickname));
        assertEquals("电力小王", login(mobile).getString("userNickName"));
    }

    @Test
    public void anAvatarIsPickedAndUploaded() throws Exception {
        String mobile = newUser();
        TabActivity tab = userTab().get();
        tap(tab, R.id.user_img);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(tab).getNextStartedActivityForResult().intent;
        String image = image("head.jpg");
        PictureSelectorActivity.nextPaths = new String[]{image};
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(tab).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> image.equals(MmKv.getInstance().getFileId()));
        String avatar = login(mobile).getString("fileId");
        assertTrue(avatar, avatar.contains("fileemploi=60&fileId=F"));
    }

    @Test
    public void bothCardSidesCertifyTheUser() throws Exception {
        String mobile = newUser();
        TabActivity tab = userTab().get();
        assertEquals("实名认证", text(tab, R.id.tv_real_name));
        tap(tab, R.id.tv_real_name);
        Intent open = shadowOf(tab).getNextStartedActivityForResult().intent;
        RealNameCertActivity cert = Robolectric.buildActivity(RealNameCertActivity.class, open).setup().get();

        // a scan whose image is missing shows the failure screen
        scan(cert, R.id.iv_card_front, "/no/such.jpg", "居民身份证", "王芳", "女", "汉", "19900921", "郴州市北湖区燕泉路9号", "431021199009210041");
        Intent failed = shadowOf(cert).getNextStartedActivity();
        ShowResultActivity result = Robolectric.buildActivity(ShowResultActivity.class, failed).setup().get();
        assertEquals("识别失败，请重新拍摄：图片不存在", text(result, R.id.tv_exception));

        // one side only: nothing is sent
        scan(cert, R.id.iv_card_front, image("front.jpg"), "居民身份证", "王芳", "女", "汉", "19900921", "郴州市北湖区燕泉路9号", "431021199009210041");
        tap(cert, R.id.btn_send);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(cert.isFinishing());
        assertFalse(MmKv.getInstance().getIsAuth());

        scan(cert, R.id.iv_card_back, image("back.jpg"), "居民身份证", "郴州市公安局北湖分局", "2016.03.01-2036.03.01", "", "");
        tap(cert, R.id.btn_send);
        waitFor(cert::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MmKv.getInstance().getIsAuth());
        assertEquals("王芳", MmKv.getInstance().getUserName());
        shadowOf(tab).receiveResult(open, shadowOf(cert).getResultCode(), shadowOf(cert).getResultIntent());
        assertEquals("实名认证(已认证)", text(tab, R.id.tv_real_name));
        JSONObject user = login(mobile);
        assertEquals("1", user.getString("isAuth"));
        assertEquals("王芳", user.getString("authName"));
    }

    @Test
    public void anAccountFoundByNumberIsBoundCountedAndUnbound() {
        newUser();
        EleUserActivity accounts = Robolectric.buildActivity(EleUserActivity.class).setup().get();
        waitFor(() -> "已绑定0户，还可以绑定5户".equals(text(accounts, R.id.bin_text)));
        tap(accounts, R.id.bin_bind);
        RenZhengActivity bind = Robolectric.buildActivity(RenZhengActivity.class, shadowOf(accounts).getNextStartedActivity()).setup().get();
        tap(bind, R.id.ren_query);
        assertEquals("请输入用户编号或身份证号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.ren_consNo, "3100123458");
        tap(bind, R.id.ren_query);
        ListView found = bind.findViewById(R.id.ren_list);
        waitFor(() -> found.getAdapter().getCount() == 1);
        assertEquals("用电户号： 3100123458", text(found.getAdapter().getView(0, null, found), R.id.item_consno));
        found.performItemClick(null, 0, 0);
        tap(bind, R.id.ren_Ok);
        waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(TabActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

        EleUserActivity again = Robolectric.buildActivity(EleUserActivity.class).setup().get();
        waitFor(() -> "已绑定1户，还可以绑定4户".equals(text(again, R.id.bin_text)));
        ListView list = again.findViewById(R.id.undin_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("用户名： 王芳", text(row, R.id.unbin_name));
        row.findViewById(R.id.unbin_button).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已绑定0户，还可以绑定5户", text(again, R.id.bin_text));
        assertEquals(0, bindings().size());
    }

    @Test
    public void aClaimedHouseholderSeesAndUnbindsAnotherUsersBinding() throws Exception {
        String other = newUser();
        call("szcdAppService3", data("consNo", "3100123457", "userGuid", MmKv.getInstance().getUserGuid()));
        newUser();
        upload("61+a.jpg", "62+b.jpg");
        assertEquals(1000, call("szcdAppService2", data("authType", "01", "userGuid", MmKv.getInstance().getUserGuid(),
                "authName", "李建国", "authCode", "431003197906072310", "authSfficaceDate", "2019.06.01-2039.06.01")).getIntValue("returnCode"));
        call("szcdAppService3", data("consNo", "3100123457", "userGuid", MmKv.getInstance().getUserGuid()));

        EleUserActivity accounts = Robolectric.buildActivity(EleUserActivity.class).setup().get();
        ListView list = accounts.findViewById(R.id.undin_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        TextView claim = list.getAdapter().getView(0, null, list).findViewById(R.id.unbin_huzhu);
        assertEquals(View.VISIBLE, claim.getVisibility());
        claim.performClick();
        waitFor(() -> "户主认证提交成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "户主".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.unbin_huzhu)).getText().toString()));
        assertEquals("1", bindings().getJSONObject(0).getString("isHuzhu"));

        tap(accounts, R.id.bind_household);
        HouseholdActivity household = Robolectric.buildActivity(HouseholdActivity.class, shadowOf(accounts).getNextStartedActivity()).setup().get();
        ListView members = household.findViewById(R.id.household_list);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() == 1);
        View row = members.getAdapter().getView(0, null, members);
        assertEquals("电话号码： " + other, text(row, R.id.unbin_phone));
        row.findViewById(R.id.unbin_button).performClick();
        waitFor(() -> members.getAdapter().getCount() == 0);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        login(other);
        assertEquals(0, bindings().size());
    }

    @Test
    public void logoutLeadsToLoginAndTheOldTokenIsRefused() {
        newUser();
        String token = MmKv.getInstance().getToken();
        TabActivity tab = userTab().get();
        tap(tab, R.id.tv_setting);
        SetActivity set = Robolectric.buildActivity(SetActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        assertEquals(com.dalneto.czdl.utils.CacheUtil.getAppVersionName(set), text(set, R.id.sys_versionName));
        tap(set, R.id.layot_tuichu);
        waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tab.isFinishing() && set.isFinishing());
        assertEquals("", MmKv.getInstance().getToken());

        MmKv.getInstance().setToken(token);
        EleUserActivity stale = Robolectric.buildActivity(EleUserActivity.class).setup().get();
        waitFor(() -> shadowOf(stale).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(stale).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(1006, call("szcdAppService21", data("operType", "01")).getIntValue("returnCode"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The main page with the 个人中心 tab shown. */
    private static ActivityController<TabActivity> userTab() {
        ActivityController<TabActivity> tab = Robolectric.buildActivity(TabActivity.class).setup();
        tap(tab.get(), R.id.rb_user);
        return tab;
    }

    /** Taps a card side, lets the scanner stand-in return the given image and fields, hands the result back. */
    private static void scan(RealNameCertActivity cert, int side, String image, String... fields) {
        tap(cert, side);
        Intent camera = shadowOf(cert).getNextStartedActivityForResult().intent;
        CardsCameraActivity.nextImagePath = image;
        CardsCameraActivity.nextValues = fields;
        CardsCameraActivity scanner = Robolectric.buildActivity(CardsCameraActivity.class, camera).setup().get();
        shadowOf(cert).receiveResult(camera, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Registers a new user through the backend and logs in through the login screen; returns the phone. */
    private static String newUser() {
        String mobile = String.format("136%08d", (System.nanoTime() / 1000) % 100000000L);
        MmKv.getInstance().setToken("");
        String code = call("szcdAppService32", data("userMobile", mobile, "yzmType", "01")).getJSONObject("data").getString("verificationCode");
        assertEquals(1000, call("szcdAppService1", data("userMobile", mobile, "userYzm", code, "logonPwd", "abc12345",
                "phoneType", "01", "invitationCode", "")).getIntValue("returnCode"));
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_phone, mobile);
        type(a, R.id.login_pass, "abc12345");
        tap(a, R.id.login_check);
        tap(a, R.id.login_btn);
        waitFor(a::isFinishing);
        assertEquals(mobile, MmKv.getInstance().getPhone());
        return mobile;
    }

    /** A fresh login on the backend (the app's token is set to it); returns the login data. */
    private static JSONObject login(String mobile) {
        JSONObject d = call("szcdAppService7", data("mobileNumber", mobile, "userPassWord", "abc12345", "phoneType", "02")).getJSONObject("data");
        MmKv.getInstance().setToken(d.getString("loginId"));
        MmKv.getInstance().setUserGuid(d.getString("userGuid"));
        return d;
    }

    /** The logged-in user's bindings as the backend lists them. */
    private static com.alibaba.fastjson.JSONArray bindings() {
        return call("szcdAppService21", data("operType", "01", "userGuid", MmKv.getInstance().getUserGuid(), "consNo", ""))
                .getJSONObject("data").getJSONArray("dataList");
    }

    private static Map<String, Object> data(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One request through the app's own transport (envelope, headers, cipher). */
    private static JSONObject call(String serviceCode, Map<String, Object> data) {
        String da = NetClient.getInstance(CdApi.class).gateway(BaseEncoding.getEncoding(data("serviceCode", serviceCode, "data", data)))
                .blockingFirst().getDa();
        try {
            return JSON.parseObject(AESOperator.getInstance().decrypt(da));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void upload(String... names) throws Exception {
        Map<String, RequestBody> parts = new HashMap<>();
        for (String n : names) {
            parts.put("file\"; filename=\"" + n, RequestBody.create(MediaType.parse("image/jpeg"), new File(image(n.substring(3)))));
        }
        NetClient.getInstance(CdApi.class).uploadFile(parts).blockingFirst();
    }

    private static String image(String name) throws Exception {
        File f = File.createTempFile("personal", name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f.getAbsolutePath();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static void tap(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
