package com.dalneto.czdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalneto.czdl.feature.activity.ElecSelectActivity;
import com.dalneto.czdl.feature.activity.LoginActivity;
import com.dalneto.czdl.feature.activity.TabActivity;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.CdApi;
import com.kernal.passportreader.sdk.CardsCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.welmenix.net.NetClient;
import com.welmenix.sm.AESOperator;
import com.welmenix.util.AppUtil;
import com.welmenix.util.MmKv;
import com.welmenix.view.LoadingDialog;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** What the tests share: a fresh start, logging in through the app, taps and waits, backend calls. */
final class TestSupport {
    static final String PASSWORD = "abc12345";

    private TestSupport() {
    }

    /**
     * For each test's @Before. Robolectric keeps the app classes' static state from test to test in
     * one run: a fresh backend; the click guards open again (AppUtil keeps the last tap's time while
     * the clock starts again; ButterKnife's stays shut when the post that opens it was dropped with
     * the last test's looper); EventBus without the last tests' activities, which were never destroyed.
     */
    static void freshStart() {
        server.Server.stop();
        server.Server.start();
        ReflectionHelpers.setStaticField(AppUtil.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Lets the main looper run until the condition holds (replies come on an IO thread). */
    static void waitFor(BooleanSupplier condition) {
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

    // ---- the app's start --------------------------------------------------------------------

    /** Logs in through the login screen; returns the one screen it started, the main page. */
    static Intent logIn(String mobile) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_phone, mobile);
        type(a, R.id.login_pass, PASSWORD);
        tap(a, R.id.login_check);
        tap(a, R.id.login_btn);
        waitFor(a::isFinishing);
        assertEquals(mobile, MmKv.getInstance().getPhone());
        Intent tab = started(a, TabActivity.class);
        assertNull(shadowOf(a).getNextStartedActivity());
        return tab;
    }

    /** Logs in and shows the main page. */
    static TabActivity logInToTab(String mobile) {
        return Robolectric.buildActivity(TabActivity.class, logIn(mobile)).setup().get();
    }

    /** Logs in and shows the main page until its home tab has chosen the account (consNo). */
    static TabActivity logInToHome(String mobile) {
        Intent open = logIn(mobile);
        MmKv.getInstance().setConsNo("");
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, open).setup().get();
        waitFor(() -> !MmKv.getInstance().getConsNo().isEmpty());
        return tab;
    }

    /** A phone number no test has used yet. */
    static String newMobile() {
        return String.format("136%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    /** Registers a user as the register screen does: SMS code (32), then register (1). */
    static void register(String mobile, String invitationCode) {
        call("szcdAppService32", data("userMobile", mobile, "yzmType", "01"));
        String code = server.Server.takeSms()[1];
        assertEquals(1000, call("szcdAppService1", data("userMobile", mobile, "userYzm", code, "logonPwd", PASSWORD,
                "phoneType", "01", "invitationCode", invitationCode)).getIntValue("returnCode"));
    }

    /**
     * Once the backend has sent the SMS and the screen has its reply, the code field is still empty
     * (the reply carries no code); types the code sent to the phone and returns {mobile, code}.
     */
    static String[] typeSmsCode(Activity a, int id) {
        String[][] sms = new String[1][];
        waitFor(() -> (sms[0] != null || (sms[0] = server.Server.takeSms()) != null)
                && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("", text(a, id));
        type(a, id, sms[0][1]);
        return sms[0];
    }

    /** The body of a GET (body null) or POST to the backend, with the app's token. */
    static String http(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("token", String.valueOf(MmKv.getInstance().getToken()));
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    // ---- screens ----------------------------------------------------------------------------

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
        ShadowLooper.idleMainLooper();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View parent, int id) {
        tap(parent.findViewById(id));
    }

    /** A tap after the app's double-tap guard (AppUtil, 500 ms) and ButterKnife's debounce have passed. */
    static void tap(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    static View row(RecyclerView rv, int position) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 业务办理 (IsEle false) or 用电查询 (true). */
    static ElecSelectActivity selectMenu(boolean isEle) {
        return Robolectric.buildActivity(ElecSelectActivity.class, new Intent().putExtra("IsEle", String.valueOf(isEle))).setup().get();
    }

    static void clickItem(ElecSelectActivity menu, int i) {
        ListView list = menu.findViewById(R.id.eleselect_list);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        ShadowLooper.idleMainLooper();
    }

    static void pickItem(int i) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        ShadowLooper.idleMainLooper();
    }

    static void pickDate() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the add cell of a photo grid, 相册 in the bottom dialog, and returns the files. */
    static void addPhotos(Activity a, int grid, String... paths) {
        RecyclerView rv = a.findViewById(grid);
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder add = adapter.createViewHolder(rv, adapter.getItemViewType(adapter.getItemCount() - 1));
        adapter.bindViewHolder(add, adapter.getItemCount() - 1);
        PopupWindow last = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        add.itemView.findViewById(R.id.fiv).performClick();
        // the permission check may answer on a later loop
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != last);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        Intent pick = forResult(a);
        PictureSelectorActivity.nextPaths = paths;
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps a card side, lets the scanner stand-in return the image and fields, hands the result back. */
    static void scan(Activity a, int side, String image, String... fields) {
        tap(a, side);
        Intent camera = forResult(a);
        CardsCameraActivity.nextImagePath = image;
        CardsCameraActivity.nextValues = fields;
        CardsCameraActivity scanner = Robolectric.buildActivity(CardsCameraActivity.class, camera).setup().get();
        shadowOf(a).receiveResult(camera, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** A small JPEG file. */
    static String image(String name) {
        try {
            File f = File.createTempFile("test", name);
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", f);
            return f.getAbsolutePath();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // ---- started screens (Robolectric keeps one stack of them; each start is in both lists) ----

    /** The screen started last, once there is one: it must be of that class. */
    static Intent started(Activity a, Class<?> next) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        if (shadowOf(a).peekNextStartedActivityForResult() != null) shadowOf(a).getNextStartedActivityForResult();
        return intent;
    }

    /** The screen started last for a result (taken from the plain list too). */
    static Intent forResult(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(intent.getComponent(), shadowOf(a).getNextStartedActivity().getComponent());
        return intent;
    }

    /** The next screen of that class started (others started meanwhile are skipped). */
    static Intent waitStarted(Activity a, Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The same from the for-result list, with its request code. */
    static ShadowActivity.IntentForResult waitStartedForResult(Activity a, Class<?> screen) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            for (ShadowActivity.IntentForResult i; (i = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
                if (i.intent.getComponent() != null && screen.getName().equals(i.intent.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    // ---- the backend ------------------------------------------------------------------------

    static Map<String, Object> data(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One request through the app's own transport (envelope, headers, cipher); the decrypted reply. */
    static JSONObject call(String serviceCode, Map<String, Object> data) {
        String da = NetClient.getInstance(CdApi.class).gateway(BaseEncoding.getEncoding(data("serviceCode", serviceCode, "data", data)))
                .blockingFirst().getDa();
        try {
            return JSON.parseObject(AESOperator.getInstance().decrypt(da));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The logged-in user's applications (19), newest first. */
    static JSONArray applications() {
        return call("szcdAppService19", data("pageIndex", "1", "pageSize", "100", "selectType", "00",
                "userGuid", MmKv.getInstance().getUserGuid())).getJSONObject("data").getJSONArray("dataList");
    }

    /** One application in full (66). */
    static JSONObject application(String appNo) {
        JSONObject r = call("szcdAppService66", data("appNo", appNo));
        assertEquals(1000, r.getIntValue("returnCode"));
        return r.getJSONObject("data");
    }
}
