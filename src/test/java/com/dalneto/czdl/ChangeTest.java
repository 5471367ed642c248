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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalneto.czdl.base.Constant;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.feature.activity.BianGengActivity;
import com.dalneto.czdl.feature.activity.BianGengToActivity;
import com.dalneto.czdl.feature.activity.BianGengToZrActivity;
import com.dalneto.czdl.feature.activity.BianGengTypeActivity;
import com.dalneto.czdl.feature.activity.ElecSelectActivity;
import com.dalneto.czdl.feature.activity.GengMingActivity;
import com.dalneto.czdl.feature.activity.LoginActivity;
import com.dalneto.czdl.feature.activity.PDFActivity;
import com.dalneto.czdl.feature.activity.TabActivity;
import com.dalneto.czdl.feature.adapter.BianGengSelectAdapter;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.CdApi;
import com.dalneto.czdl.utils.sp.SPUtil;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** 业务办理 → 变更用电: account and change, the change forms, attachments and submission. */
@RunWith(RobolectricTestRunner.class)
public class ChangeTest {
    private static final String HOUSEHOLDER = "13800138000", ACCOUNT = "3100123456";

    private static int runs;

    @Before
    public void startBackend() {
        server.Server.start();
        // AppUtil.isFastClick keeps its last tap time across tests, while the clock restarts
        ShadowSystemClock.advanceBy(Duration.ofDays(1 + runs++));
    }

    @Test
    public void aHouseholderAppliesForMoreCapacityWithProofPhotos() throws Exception {
        BianGengTypeActivity form = openChange("6");
        int before = applications().size();
        ScheduleDetailBean order = (ScheduleDetailBean) SPUtil.getObject(form, Constant.AppType);
        assertEquals("6", order.getType());
        assertEquals("03", order.getConsSortCode());
        assertEquals("增容", text(form, R.id.tv_title));
        assertEquals("张丽", MmKv.getInstance().getUserName());
        waitFor(() -> "6".equals(text(form, R.id.zr_curcap_et)));
        type(form, R.id.zr_addcap_et, "4");
        assertEquals("10", text(form, R.id.zr_houcap_et));
        tap(form, R.id.zengrong_time);
        pickDate();

        tap(form, R.id.biangen_xuzhi);
        started(form, PDFActivity.class);
        tap(form, R.id.biangen_next);
        assertEquals("请勾选业务办理须知", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.biangen_check);
        tap(form, R.id.biangen_next);
        BianGengToZrActivity zr = Robolectric.buildActivity(BianGengToZrActivity.class, started(form, BianGengToZrActivity.class)).setup().get();
        assertEquals("低压居民增容", text(zr, R.id.tv_title));

        tap(zr, R.id.dyxz_next);
        assertEquals("产权证明类型为空", ShadowToast.getTextOfLatestToast());
        tap(zr, R.id.comp_type_rl);
        pickItem(0);
        assertEquals("不动产权证书", text(zr, R.id.company_type_tv));
        tap(zr, R.id.dyxz_next);
        assertEquals("请上传产权证明照片", ShadowToast.getTextOfLatestToast());
        addPhotos(zr, R.id.company_rv, image("deed1.jpg"), image("deed2.jpg"));
        tap(zr, R.id.dyxz_next);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        tap(zr, R.id.send_msg_tv);
        waitFor(() -> !text(zr, R.id.code_et).isEmpty());
        tap(zr, R.id.dyxz_next);
        started(zr, TabActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertNull(SPUtil.getObject(zr, Constant.AppType));

        JSONArray list = applications();
        assertEquals(before + 1, list.size());
        JSONObject app = application(list.getJSONObject(0).getString("appNo"));
        assertEquals("109", app.getString("appTypeCode"));
        assertEquals("02", app.getString("selectType"));
        assertEquals(ACCOUNT, app.getString("consNo"));
        assertEquals("01", app.getString("applicantStatus"));
        assertEquals("张丽", app.getString("proName"));
        assertEquals("4", app.getString("capRunCap"));
        JSONArray files = app.getJSONArray("fileList");
        assertEquals(2, files.size());
        assertEquals("31", files.getJSONObject(0).getString("fileChannelCode"));
    }

    @Test
    public void renamingOpensGengMingAndNeedsItsProofAndBothCardSides() throws Exception {
        BianGengTypeActivity form = openChange("1");
        tap(form, R.id.biangen_check);
        tap(form, R.id.biangen_next);
        assertEquals("请选择业务类型", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.genming_rl);
        pickItem(0);
        assertEquals("更名", text(form, R.id.gm_type_tv));
        tap(form, R.id.biangen_next);
        GengMingActivity gm = Robolectric.buildActivity(GengMingActivity.class, started(form, GengMingActivity.class)).setup().get();

        int before = applications().size();
        tap(gm, R.id.dyxz_next);
        assertEquals("请上传变更或过户证明照片", ShadowToast.getTextOfLatestToast());
        addPhotos(gm, R.id.gmzm_rv, image("rename.jpg"));
        tap(gm, R.id.jinban_type);
        pickItem(0);
        scan(gm, R.id.jinban_zhengmian, "居民身份证", "张丽", "女", "汉", "19850312", "郴州市北湖区人民西路8号", "431002198503120523");
        assertEquals("431002198503120523", text(gm, R.id.pro_number_et));
        tap(gm, R.id.dyxz_next);
        assertEquals("请拍摄身份证照片", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(before, applications().size());

        scan(gm, R.id.jinba_fanmian, "居民身份证", "郴州市公安局北湖分局", "2016.03.01-2036.03.01", "2016.03.01", "2036.03.01");
        tap(gm, R.id.send_msg_tv);
        waitFor(() -> !text(gm, R.id.code_et).isEmpty());
        tap(gm, R.id.dyxz_next);
        started(gm, TabActivity.class);
        JSONObject app = application(applications().getJSONObject(0).getString("appNo"));
        assertEquals("210", app.getString("appTypeCode"));
        assertEquals("2036.03.01", app.getString("certExpireDate"));
        assertEquals(3, app.getJSONArray("fileList").size());
    }

    @Test
    public void capacityRestorationIsSubmittedFromTheFirstPage() {
        BianGengTypeActivity form = openChange("4");
        assertEquals("提交", text(form, R.id.biangen_next));
        waitFor(() -> "2".equals(text(form, R.id.huifu_kecap_tv)));
        assertEquals("6", text(form, R.id.huifu_newRuncap_tv));
        type(form, R.id.huifu_sqcap_et, "3");
        assertEquals("申请恢复容量不能大于可恢复容量", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.huifu_sqcap_et));
        type(form, R.id.huifu_sqcap_et, "2");
        assertEquals("8", text(form, R.id.huifu_houcap_tv));
        tap(form, R.id.biangen_check);
        tap(form, R.id.biangen_next);
        assertEquals("请选择预约办理时间", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.huifu_time);
        pickDate();
        tap(form, R.id.biangen_next);
        started(form, TabActivity.class);
        JSONObject app = application(applications().getJSONObject(0).getString("appNo"));
        assertEquals("202", app.getString("appTypeCode"));
        assertEquals("2", app.getString("applyResumeCap"));
        assertEquals(ACCOUNT, app.getString("consNo"));
    }

    @Test
    public void aMeterCheckGoesThroughBianGengTo() throws Exception {
        BianGengTypeActivity form = openChange("3");
        tap(form, R.id.biangen_check);
        tap(form, R.id.biangen_next);
        assertEquals("请填写申请原因", ShadowToast.getTextOfLatestToast());
        type(form, R.id.shenqin_yuanyin, "电表走字偏快");
        tap(form, R.id.biangen_next);
        BianGengToActivity to = Robolectric.buildActivity(BianGengToActivity.class, started(form, BianGengToActivity.class)).setup().get();
        assertEquals("申请校验", text(to, R.id.tv_title));
        tap(to, R.id.pro_prove_rl);
        pickItem(1);
        addPhotos(to, R.id.pro_rv, image("house.jpg"));
        tap(to, R.id.send_msg_tv);
        waitFor(() -> !text(to, R.id.code_et).isEmpty());
        tap(to, R.id.dyxz_next);
        started(to, TabActivity.class);
        JSONObject app = application(applications().getJSONObject(0).getString("appNo"));
        assertEquals("304", app.getString("appTypeCode"));
        assertEquals("电表走字偏快", app.getString("applyRemark"));
        assertEquals("32", app.getJSONArray("fileList").getJSONObject(0).getString("fileChannelCode"));
    }

    @Test
    public void theQueryPasswordIsReadAndChanged() {
        // the second bound account: the password is that of the order's account, not the home one
        String account = "3200234567";
        BianGengTypeActivity form = openChange("8", account);
        assertEquals(ACCOUNT, MmKv.getInstance().getConsNo());
        String old = call("szcdAppService42", data("typeCode", "0", "consNo", account)).getJSONObject("data").getString("password");
        waitFor(() -> old.equals(text(form, R.id.mima_Runmima)));
        type(form, R.id.mima_new, "12");
        tap(form, R.id.biangen_next);
        waitFor(() -> "查询密码须为6位数字".equals(ShadowToast.getTextOfLatestToast()));
        String fresh = old.equals("654321") ? "123456" : "654321";
        type(form, R.id.mima_new, fresh);
        tap(form, R.id.biangen_next);
        started(form, TabActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(fresh, call("szcdAppService42", data("typeCode", "0", "consNo", account)).getJSONObject("data").getString("password"));
    }

    @Test
    public void aUserWhoIsNotHouseholderIsRefused() {
        login("13900139000");
        ElecSelectActivity menu = businessMenu();
        clickItem(menu, 3);
        assertEquals("未进行户主认证，不能办理该业务", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Householder logs in, 业务办理 → 变更用电, picks the change (tag) and the account: the first page. */
    private static BianGengTypeActivity openChange(String type) {
        return openChange(type, ACCOUNT);
    }

    private static BianGengTypeActivity openChange(String type, String account) {
        login(HOUSEHOLDER);
        ElecSelectActivity menu = businessMenu();
        clickItem(menu, 3);
        BianGengActivity select = Robolectric.buildActivity(BianGengActivity.class, started(menu, BianGengActivity.class)).setup().get();
        RecyclerView rv = select.findViewById(R.id.bg_rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        clickRow(rv, 0);
        assertEquals("请选择变更业务", ShadowToast.getTextOfLatestToast());
        ((RadioGroup) select.findViewById(R.id.bg_type_rg)).findViewWithTag(type).performClick();
        int row = 0;
        while (!account.equals(((BianGengSelectAdapter) rv.getAdapter()).getData().get(row).getConsNo())) row++;
        clickRow(rv, row);
        BianGengTypeActivity form = Robolectric.buildActivity(BianGengTypeActivity.class, started(select, BianGengTypeActivity.class)).setup().get();
        assertEquals("用电户号：" + account, text(form, R.id.bconsNo));
        return form;
    }

    private static void login(String mobile) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_phone, mobile);
        type(a, R.id.login_pass, "abc12345");
        tap(a, R.id.login_check);
        tap(a, R.id.login_btn);
        waitFor(a::isFinishing);
        MmKv.getInstance().setConsNo("");
        Robolectric.buildActivity(TabActivity.class, started(a, TabActivity.class)).setup();
        waitFor(() -> !MmKv.getInstance().getConsNo().isEmpty());
    }

    private static ElecSelectActivity businessMenu() {
        Intent open = new Intent().putExtra("IsEle", "false");
        return Robolectric.buildActivity(ElecSelectActivity.class, open).setup().get();
    }

    private static void clickItem(ElecSelectActivity menu, int i) {
        ListView list = menu.findViewById(R.id.eleselect_list);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        ShadowLooper.idleMainLooper();
    }

    private static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the add cell of a GridImagePathAdapter grid, 相册 in the bottom dialog, and returns the files. */
    private static void addPhotos(Activity a, int grid, String... paths) {
        RecyclerView rv = a.findViewById(grid);
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder add = adapter.createViewHolder(rv, adapter.getItemViewType(adapter.getItemCount() - 1));
        adapter.bindViewHolder(add, adapter.getItemCount() - 1);
        add.itemView.findViewById(R.id.fiv).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_album).performClick();
        Intent pick = forResult(a);
        PictureSelectorActivity.nextPaths = paths;
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps a card side and lets the OCR stand-in return an image and these fields. */
    private static void scan(Activity a, int side, String... fields) throws Exception {
        tap(a, side);
        Intent open = forResult(a);
        CardsCameraActivity.nextImagePath = image("card.jpg");
        CardsCameraActivity.nextValues = fields;
        CardsCameraActivity cam = Robolectric.buildActivity(CardsCameraActivity.class, open).setup().get();
        shadowOf(a).receiveResult(open, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
    }

    private static void pickItem(int i) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        ShadowLooper.idleMainLooper();
    }

    private static void pickDate() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent started(Activity a, Class<?> next) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
        if (shadowOf(a).peekNextStartedActivityForResult() != null) shadowOf(a).getNextStartedActivityForResult();
        return intent;
    }

    /** The screen started for a result (it also stands in the plain started list: take it from both). */
    private static Intent forResult(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(intent.getComponent(), shadowOf(a).getNextStartedActivity().getComponent());
        return intent;
    }

    private static JSONArray applications() {
        JSONObject r = call("szcdAppService19", data("pageIndex", "1", "pageSize", "100", "selectType", "00",
                "userGuid", MmKv.getInstance().getUserGuid()));
        return r.getJSONObject("data").getJSONArray("dataList");
    }

    private static JSONObject application(String appNo) {
        JSONObject r = call("szcdAppService66", data("appNo", appNo));
        assertEquals(1000, r.getIntValue("returnCode"));
        return r.getJSONObject("data");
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

    private static String image(String name) throws Exception {
        File f = File.createTempFile("change", name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f.getAbsolutePath();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
        ShadowLooper.idleMainLooper();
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
