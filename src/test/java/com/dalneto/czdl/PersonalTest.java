/*
 * Exercises the 个人中心 tab and the screens reached from it: nickname, avatar, real-name
 * certification, bound accounts, householder and settings with logout. Most tests register a fresh
 * user with newUser and drive activities built from the intents the previous screen started. Each
 * then checks both the screen and the backend's own answer, from a fresh login or a direct service
 * call. MmKv is the state these tests share with the app (token, userGuid, auth and avatar
 * fields), and the helpers keep it in step with the backend so the activities act as the intended
 * user.
 */
package com.dalneto.czdl;

import static com.dalneto.czdl.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.dalneto.czdl.net.cdhttp.CdApi;
import com.luck.picture.lib.PictureSelectorActivity;
import com.welmenix.net.NetClient;
import com.welmenix.util.MmKv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The 个人中心 tab and its screens: profile, avatar, settings, certification, bound accounts, householder. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    @Before
    public void freshStart() {
        // The class name is needed: inside this method an unqualified freshStart() resolves to
        // this instance method, not the static import, and would recurse.
        TestSupport.freshStart();
    }

    @Test
    public void aNewNicknameShowsOnTheProfile() {
        String mobile = newUser();
        ActivityController<TabActivity> tab = userTab();
        assertEquals(mobile, text(tab.get(), R.id.fra_phone));
        // The default nickname is 用户 plus the characters after the seventh; for an 11-digit
        // number, these are the last four.
        assertEquals("用户" + mobile.substring(7), text(tab.get(), R.id.fra_nickname));
        tap(tab.get(), R.id.tv_user_info);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, forResult(tab.get())).setup().get();
        // The field is cleared first to check that an empty nickname is refused before any
        // request.
        type(info, R.id.et_nickname, "");
        tap(info, R.id.btn_save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_nickname, "电力小王");
        tap(info, R.id.btn_save);
        // The screen finishes only after the save request returns, so the test waits for that.
        waitFor(info::isFinishing);
        // The tab shows the new name only after it is paused and resumed, which is what returning
        // from the profile screen does.
        tab.pause().resume();
        assertEquals("电力小王", text(tab.get(), R.id.fra_nickname));
        assertEquals("电力小王", freshLogin(mobile).getString("userNickName"));
    }

    @Test
    public void anAvatarIsPickedAndUploaded() throws Exception {
        String mobile = newUser();
        TabActivity tab = userTab().get();
        tap(tab, R.id.user_img);
        // Tapping the avatar opens a popup rather than a new activity, so the album entry is
        // clicked inside its content view.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_album).performClick();
        Intent pick = forResult(tab);
        String image = image("head.jpg");
        // nextPaths is set before the picker is built so that it returns this image as its pick.
        PictureSelectorActivity.nextPaths = new String[]{image};
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(tab).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // MmKv's fileId takes the picked path once the upload finishes, so this is the signal that
        // the async upload is done.
        waitFor(() -> image.equals(MmKv.getInstance().getFileId()));
        String avatar = freshLogin(mobile).getString("fileId");
        // The value itself is passed as the message so a failure shows what the backend returned.
        assertTrue(avatar, avatar.contains("fileemploi=60&fileId=F"));
    }

    @Test
    public void bothCardSidesCertifyTheUser() throws Exception {
        String mobile = newUser();
        TabActivity tab = userTab().get();
        assertEquals("实名认证", text(tab, R.id.tv_real_name));
        tap(tab, R.id.tv_real_name);
        Intent open = forResult(tab);
        RealNameCertActivity cert = Robolectric.buildActivity(RealNameCertActivity.class, open).setup().get();

        // a scan whose image is missing shows the failure screen
        scan(cert, R.id.iv_card_front, "/no/such.jpg", "居民身份证", "王芳", "女", "汉", "19900921", "郴州市北湖区燕泉路9号", "431021199009210041");
        Intent failed = shadowOf(cert).getNextStartedActivity();
        ShowResultActivity result = Robolectric.buildActivity(ShowResultActivity.class, failed).setup().get();
        assertEquals("识别失败，请重新拍摄：图片不存在", text(result, R.id.tv_exception));

        // one side only: nothing is sent
        scan(cert, R.id.iv_card_front, image("front.jpg"), "居民身份证", "王芳", "女", "汉", "19900921", "郴州市北湖区燕泉路9号", "431021199009210041");
        tap(cert, R.id.btn_send);
        // The wait plus a main-looper run gives any send that did start time to answer, so the two
        // checks below prove nothing was sent.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(cert.isFinishing());
        assertFalse(MmKv.getInstance().getIsAuth());

        // The back side carries the validity range with empty start and end fields, and that is
        // enough to complete the pair.
        scan(cert, R.id.iv_card_back, image("back.jpg"), "居民身份证", "郴州市公安局北湖分局", "2016.03.01-2036.03.01", "", "");
        tap(cert, R.id.btn_send);
        waitFor(cert::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MmKv.getInstance().getIsAuth());
        assertEquals("王芳", MmKv.getInstance().getUserName());
        // The certification result is passed to the tab by hand, and only then does the label
        // change to show 已认证.
        shadowOf(tab).receiveResult(open, shadowOf(cert).getResultCode(), shadowOf(cert).getResultIntent());
        assertEquals("实名认证(已认证)", text(tab, R.id.tv_real_name));
        JSONObject user = freshLogin(mobile);
        assertEquals("1", user.getString("isAuth"));
        assertEquals("王芳", user.getString("authName"));
    }

    @Test
    public void anAccountFoundByNumberIsBoundCountedAndUnbound() {
        newUser();
        EleUserActivity accounts = Robolectric.buildActivity(EleUserActivity.class).setup().get();
        // The count text reflects a limit of five bound accounts, so it starts at 0 bound and 5
        // left, then reads 1 and 4 after a bind.
        waitFor(() -> "已绑定0户，还可以绑定5户".equals(text(accounts, R.id.bin_text)));
        tap(accounts, R.id.bin_bind);
        RenZhengActivity bind = Robolectric.buildActivity(RenZhengActivity.class, started(accounts, RenZhengActivity.class)).setup().get();
        tap(bind, R.id.ren_query);
        // An empty query is refused before any request.
        assertEquals("请输入用户编号或身份证号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.ren_consNo, "3100123458");
        tap(bind, R.id.ren_query);
        ListView found = bind.findViewById(R.id.ren_list);
        waitFor(() -> found.getAdapter().getCount() == 1);
        assertEquals("用电户号： 3100123458", text(found.getAdapter().getView(0, null, found), R.id.item_consno));
        // The found row must be selected before Ok, or the bind has no account to send.
        found.performItemClick(null, 0, 0);
        tap(bind, R.id.ren_Ok);
        started(bind, TabActivity.class);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        EleUserActivity again = Robolectric.buildActivity(EleUserActivity.class).setup().get();
        waitFor(() -> "已绑定1户，还可以绑定4户".equals(text(again, R.id.bin_text)));
        ListView list = again.findViewById(R.id.undin_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("用户名： 王芳", text(row, R.id.unbin_name));
        row.findViewById(R.id.unbin_button).performClick();
        // Unbinding removes the row from the adapter once the reply arrives, and the counter goes
        // back to 0 and 5.
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已绑定0户，还可以绑定5户", text(again, R.id.bin_text));
        assertEquals(0, bindings().size());
    }

    @Test
    public void aClaimedHouseholderSeesAndUnbindsAnotherUsersBinding() throws Exception {
        // The first user binds the account; a second user then uploads proof images, certifies
        // directly through the backend and binds the same account, so the list below shows one
        // row.
        String other = newUser();
        call("szcdAppService3", data("consNo", "3100123457", "userGuid", MmKv.getInstance().getUserGuid()));
        newUser();
        upload("61+a.jpg", "62+b.jpg");
        // The certification call must succeed with 1000, or the householder claim below would be
        // for an uncertified user.
        assertEquals(1000, call("szcdAppService2", data("authType", "01", "userGuid", MmKv.getInstance().getUserGuid(),
                "authName", "李建国", "authCode", "431003197906072310", "authSfficaceDate", "2019.06.01-2039.06.01")).getIntValue("returnCode"));
        call("szcdAppService3", data("consNo", "3100123457", "userGuid", MmKv.getInstance().getUserGuid()));

        EleUserActivity accounts = Robolectric.buildActivity(EleUserActivity.class).setup().get();
        ListView list = accounts.findViewById(R.id.undin_list);
        // The list loads asynchronously and the adapter can still be null, so both are checked
        // while waiting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        TextView claim = list.getAdapter().getView(0, null, list).findViewById(R.id.unbin_huzhu);
        // The claim link is visible on this user's row; tapping it submits the householder claim.
        assertEquals(View.VISIBLE, claim.getVisibility());
        claim.performClick();
        waitFor(() -> "户主认证提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row text turns into 户主 only after the list reloads, so the test waits on it rather
        // than asserting at once.
        waitFor(() -> "户主".equals(text(list.getAdapter().getView(0, null, list), R.id.unbin_huzhu)));
        assertEquals("1", bindings().getJSONObject(0).getString("isHuzhu"));

        tap(accounts, R.id.bind_household);
        HouseholdActivity household = Robolectric.buildActivity(HouseholdActivity.class, started(accounts, HouseholdActivity.class)).setup().get();
        ListView members = household.findViewById(R.id.household_list);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() == 1);
        View row = members.getAdapter().getView(0, null, members);
        // As householder this user sees the other user's binding on the same account, identified
        // by that user's phone.
        assertEquals("电话号码： " + other, text(row, R.id.unbin_phone));
        row.findViewById(R.id.unbin_button).performClick();
        waitFor(() -> members.getAdapter().getCount() == 0);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Logging in as the other user shows from that side that the householder's unbind removed
        // the binding.
        freshLogin(other);
        assertEquals(0, bindings().size());
    }

    @Test
    public void logoutLeadsToLoginAndTheOldTokenIsRefused() throws Exception {
        newUser();
        // The token is kept so that, after logout, the test can check that this token is refused.
        String token = MmKv.getInstance().getToken();
        TabActivity tab = userTab().get();
        tap(tab, R.id.tv_setting);
        SetActivity set = Robolectric.buildActivity(SetActivity.class, started(tab, SetActivity.class)).setup().get();
        assertEquals(com.dalneto.czdl.utils.CacheUtil.getAppVersionName(set), text(set, R.id.sys_versionName));
        // the cache size is shown once, in sys_clear
        assertEquals(com.dalneto.czdl.utils.CacheUtil.getTotalCacheSize(set), text(set, R.id.sys_clear));
        // The number_text hint is expected to be empty on this screen.
        assertTrue(TextUtils.isEmpty(((TextView) set.findViewById(R.id.number_text)).getHint()));
        tap(set, R.id.layot_tuichu);
        started(set, LoginActivity.class);
        // Logout finishes both the tab and the settings screen, so nothing behind the login screen
        // stays open.
        assertTrue(tab.isFinishing() && set.isFinishing());
        assertEquals("", MmKv.getInstance().getToken());

        // Restoring the old token makes the app send a session that logout ended.
        MmKv.getInstance().setToken(token);
        EleUserActivity stale = Robolectric.buildActivity(EleUserActivity.class).setup().get();
        started(stale, LoginActivity.class);
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The backend answers a call with that token with 1006, the same code SuccessConsumer
        // routes to onLogin.
        assertEquals(1006, call("szcdAppService21", data("operType", "01")).getIntValue("returnCode"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The main page with the 个人中心 tab shown. */
    private static ActivityController<TabActivity> userTab() {
        // setup runs the tab through create, start and resume before the tab button is tapped; the
        // controller is returned so tests can pause and resume it.
        ActivityController<TabActivity> tab = Robolectric.buildActivity(TabActivity.class).setup();
        tap(tab.get(), R.id.rb_user);
        return tab;
    }

    /** Registers a new user through the backend and logs in through the login screen; returns the phone. */
    private static String newUser() {
        String mobile = newMobile();
        // The token is cleared so registration and login start without the previous user's
        // session.
        MmKv.getInstance().setToken("");
        register(mobile, "");
        logIn(mobile);
        return mobile;
    }

    /** A fresh login on the backend (the app's token is set to it); returns the login data. */
    private static JSONObject freshLogin(String mobile) {
        // The backend login returns loginId and userGuid; both go into MmKv so later calls and
        // activities act as this user.
        JSONObject d = call("szcdAppService7", data("mobileNumber", mobile, "userPassWord", PASSWORD, "phoneType", "02")).getJSONObject("data");
        MmKv.getInstance().setToken(d.getString("loginId"));
        MmKv.getInstance().setUserGuid(d.getString("userGuid"));
        return d;
    }

    /** The logged-in user's bindings as the backend lists them. */
    private static com.alibaba.fastjson.JSONArray bindings() {
        // An empty consNo with operType 01 lists all the user's bindings.
        return call("szcdAppService21", data("operType", "01", "userGuid", MmKv.getInstance().getUserGuid(), "consNo", ""))
                .getJSONObject("data").getJSONArray("dataList");
    }

    private static void upload(String... names) throws Exception {
        Map<String, RequestBody> parts = new HashMap<>();
        for (String n : names) {
            // The map key places a filename after the field name file, so the part goes up under
            // the full name. The image read from disk is the name without its first three
            // characters; for example, 61+a.jpg reads a.jpg.
            parts.put("file\"; filename=\"" + n, RequestBody.create(MediaType.parse("image/jpeg"), new File(image(n.substring(3)))));
        }
        // blockingFirst waits for the upload to finish, so the certification call that follows
        // finds the files already stored.
        NetClient.getInstance(CdApi.class).uploadFile(parts).blockingFirst();
    }
}
