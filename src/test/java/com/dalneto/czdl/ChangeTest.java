/*
 * Robolectric tests walk the change-of-use flow. Menu item 3 of the select screen opens
 * BianGengActivity, where a change type tag and an account row lead to BianGengTypeActivity, then
 * to the screen for that change, and on submission to TabActivity. Each test starts from
 * TestSupport.freshStart, and openChange logs the householder in. After a submission the newest
 * application, entry 0 of applications(), is fetched and its type code, applicant and files are
 * checked. The local started also fails when a second screen was started.
 */
package com.dalneto.czdl;

import static com.dalneto.czdl.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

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
import com.dalneto.czdl.feature.activity.GuoHuActivity;
import com.dalneto.czdl.feature.activity.PDFActivity;
import com.dalneto.czdl.feature.activity.TabActivity;
import com.dalneto.czdl.feature.adapter.BianGengSelectAdapter;
import com.dalneto.czdl.utils.sp.SPUtil;
import com.welmenix.util.MmKv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 业务办理 → 变更用电: account and change, the change forms, attachments and submission. */
@RunWith(RobolectricTestRunner.class)
public class ChangeTest {
    /**
     * Phone number of the householder who logs in, and that user's home account.
     */
    private static final String HOUSEHOLDER = "13800138000", ACCOUNT = "3100123456";

    @Before
    public void freshStart() {
        TestSupport.freshStart();
    }

    @Test
    public void aHouseholderAppliesForMoreCapacityWithProofPhotos() throws Exception {
        BianGengTypeActivity form = openChange("6");
        int before = applications().size();
        // The picked change is kept in SPUtil under Constant.AppType while the forms are filled,
        // and it is removed after submission.
        ScheduleDetailBean order = (ScheduleDetailBean) SPUtil.getObject(form, Constant.AppType);
        assertEquals("6", order.getType());
        assertEquals("03", order.getConsSortCode());
        assertEquals("增容", text(form, R.id.tv_title));
        assertEquals("张丽", MmKv.getInstance().getUserName());
        // The current capacity arrives asynchronously, so the test waits for it before typing the
        // added amount.
        waitFor(() -> "6".equals(text(form, R.id.zr_curcap_et)));
        type(form, R.id.zr_addcap_et, "4");
        // The capacity after the change is the current plus the added amount: 6 + 4 gives 10.
        assertEquals("10", text(form, R.id.zr_houcap_et));
        tap(form, R.id.zengrong_time);
        pickDate();

        tap(form, R.id.biangen_xuzhi);
        started(form, PDFActivity.class);
        // Next is refused until the notice checkbox is ticked; opening the notice PDF does not
        // tick it.
        tap(form, R.id.biangen_next);
        assertEquals("请勾选业务办理须知", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.biangen_check);
        tap(form, R.id.biangen_next);
        BianGengToZrActivity zr = Robolectric.buildActivity(BianGengToZrActivity.class, started(form, BianGengToZrActivity.class)).setup().get();
        assertEquals("低压居民增容", text(zr, R.id.tv_title));

        // Each tap on next reports only the first missing item, in the order proof type, proof
        // photos, SMS code, so the test fills them in one by one.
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
        typeSmsCode(zr, R.id.code_et);
        tap(zr, R.id.dyxz_next);
        started(zr, TabActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertNull(SPUtil.getObject(zr, Constant.AppType));

        JSONArray list = applications();
        assertEquals(before + 1, list.size());
        JSONObject app = application(list.getJSONObject(0).getString("appNo"));
        // 增容 is stored as type code 109 with applicant status 01 for the householder. capRunCap
        // holds the added 4, not the total 10, and the two deed photos carry file channel 31.
        assertEquals("109", app.getString("appTypeCode"));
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
        // With the notice ticked but no business type picked, next names the missing type.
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
        scan(gm, R.id.jinban_zhengmian, image("card.jpg"), "居民身份证", "张丽", "女", "汉", "19850312", "郴州市北湖区人民西路8号", "431002198503120523");
        // Scanning the front fills the certificate number field from the scanned values.
        assertEquals("431002198503120523", text(gm, R.id.pro_number_et));
        tap(gm, R.id.dyxz_next);
        assertEquals("请拍摄身份证照片", ShadowToast.getTextOfLatestToast());
        // The pause and the main-looper idle let any pending submission run, so the unchanged
        // count shows that nothing was sent.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(before, applications().size());

        // The back side is scanned twice, yet the order holds three files (proof photo, front and
        // back), so the second scan replaces the first.
        scan(gm, R.id.jinba_fanmian, image("card.jpg"), "居民身份证", "郴州市公安局北湖分局", "2016.03.01-2036.03.01", "2016.03.01", "2036.03.01");
        scan(gm, R.id.jinba_fanmian, image("card.jpg"), "居民身份证", "郴州市公安局北湖分局", "2016.03.01-2036.03.01", "2016.03.01", "2036.03.01");
        tap(gm, R.id.send_msg_tv);
        typeSmsCode(gm, R.id.code_et);
        tap(gm, R.id.dyxz_next);
        started(gm, TabActivity.class);
        JSONObject app = application(applications().getJSONObject(0).getString("appNo"));
        assertEquals("210", app.getString("appTypeCode"));
        // The expiry date comes from the last value passed to the back scan.
        assertEquals("2036.03.01", app.getString("certExpireDate"));
        assertEquals(3, app.getJSONArray("fileList").size());
    }

    @Test
    public void anAgentWithAPassportRenamesWithTheTypedNumber() {
        GengMingActivity gm = Robolectric.buildActivity(GengMingActivity.class, openRenaming(0, GengMingActivity.class)).setup().get();
        addPhotos(gm, R.id.gmzm_rv, image("rename.jpg"));
        // 更名 by an agent is stored as type code 210, the same as by the householder.
        assertEquals("210", submittedAsAgentWithAPassport(gm).getString("appTypeCode"));
    }

    @Test
    public void anAgentWithAPassportTransfersWithTheTypedNumber() {
        // 过户 also needs a proof type and a proof photo before the shared agent steps, and it is
        // stored as 211.
        GuoHuActivity gh = Robolectric.buildActivity(GuoHuActivity.class, openRenaming(1, GuoHuActivity.class)).setup().get();
        tap(gh, R.id.pro_prove_rl);
        pickItem(0);
        addPhotos(gh, R.id.pro_rv, image("deed.jpg"));
        assertEquals("211", submittedAsAgentWithAPassport(gh).getString("appTypeCode"));
    }

    @Test
    public void capacityRestorationIsSubmittedFromTheFirstPage() {
        BianGengTypeActivity form = openChange("4");
        // Restoring capacity has no second screen, so the next button reads 提交 here.
        assertEquals("提交", text(form, R.id.biangen_next));
        waitFor(() -> "2".equals(text(form, R.id.huifu_kecap_tv)));
        assertEquals("6", text(form, R.id.huifu_newRuncap_tv));
        type(form, R.id.huifu_sqcap_et, "3");
        // Asking for 3 when only 2 can be restored is refused and clears the field. 2 is accepted,
        // and the capacity after is 6 + 2 = 8.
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
        // Restoration is type code 202, and the requested 2 is recorded as applyResumeCap.
        assertEquals("2", app.getString("applyResumeCap"));
        assertEquals(ACCOUNT, app.getString("consNo"));
    }

    @Test
    public void aMeterCheckGoesThroughBianGengTo() throws Exception {
        BianGengTypeActivity form = openChange("3");
        tap(form, R.id.biangen_check);
        tap(form, R.id.biangen_next);
        // A meter check needs a reason on the first page before BianGengToActivity opens.
        assertEquals("请填写申请原因", ShadowToast.getTextOfLatestToast());
        type(form, R.id.shenqin_yuanyin, "电表走字偏快");
        tap(form, R.id.biangen_next);
        BianGengToActivity to = Robolectric.buildActivity(BianGengToActivity.class, started(form, BianGengToActivity.class)).setup().get();
        assertEquals("申请校验", text(to, R.id.tv_title));
        tap(to, R.id.pro_prove_rl);
        pickItem(1);
        addPhotos(to, R.id.pro_rv, image("house.jpg"));
        tap(to, R.id.send_msg_tv);
        typeSmsCode(to, R.id.code_et);
        tap(to, R.id.dyxz_next);
        started(to, TabActivity.class);
        JSONObject app = application(applications().getJSONObject(0).getString("appNo"));
        assertEquals("304", app.getString("appTypeCode"));
        assertEquals("电表走字偏快", app.getString("applyRemark"));
        // The reason typed on the first page reaches the order as applyRemark, and proof photos
        // here carry file channel 32.
        assertEquals("32", app.getJSONArray("fileList").getJSONObject(0).getString("fileChannelCode"));
    }

    @Test
    public void theQueryPasswordIsReadAndChanged() {
        // the second bound account: the password is that of the order's account, not the home one
        String account = "3200234567";
        BianGengTypeActivity form = openChange("8", account);
        // Opening another account's change leaves the stored home account unchanged.
        assertEquals(ACCOUNT, MmKv.getInstance().getConsNo());
        // Service 42 with typeCode 0 returns the account's current query password directly.
        String old = call("szcdAppService42", data("typeCode", "0", "consNo", account)).getJSONObject("data").getString("password");
        waitFor(() -> old.equals(text(form, R.id.mima_Runmima)));
        type(form, R.id.mima_new, "12");
        tap(form, R.id.biangen_next);
        waitFor(() -> "查询密码须为6位数字".equals(ShadowToast.getTextOfLatestToast()));
        // The new password always differs from the old one, so the final check passes only if the
        // change was saved: 654321 becomes 123456, and anything else becomes 654321.
        String fresh = old.equals("654321") ? "123456" : "654321";
        type(form, R.id.mima_new, fresh);
        tap(form, R.id.biangen_next);
        // A valid six-digit password is submitted straight from the first page to TabActivity.
        started(form, TabActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(fresh, call("szcdAppService42", data("typeCode", "0", "consNo", account)).getJSONObject("data").getString("password"));
    }

    @Test
    public void aUserWhoIsNotHouseholderIsRefused() {
        // Logging in with another number gives a user without householder status, and the same
        // menu item is then refused with no screen started.
        logInToHome("13900139000");
        ElecSelectActivity menu = selectMenu(false);
        clickItem(menu, 3);
        assertEquals("未进行户主认证，不能办理该业务", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Householder logs in, 业务办理 → 变更用电, picks the change (tag) and the account: the first page. */
    private static BianGengTypeActivity openChange(String type) {
        return openChange(type, ACCOUNT);
    }

    /**
     * A tap on an account row before a change type is chosen is refused with a toast. After the
     * radio button tagged type is clicked, the adapter data is searched row by row for the
     * account, which must be in the list. Clicking that row opens the first page.
     */
    private static BianGengTypeActivity openChange(String type, String account) {
        logInToHome(HOUSEHOLDER);
        ElecSelectActivity menu = selectMenu(false);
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

    /** 更名 (0) or 过户 (1) on the first page: the screen it opens. */
    private static Intent openRenaming(int item, Class<?> screen) {
        BianGengTypeActivity form = openChange("1");
        // The notice is ticked before the business type is picked, so next goes straight to the
        // chosen screen.
        tap(form, R.id.biangen_check);
        tap(form, R.id.genming_rl);
        pickItem(item);
        tap(form, R.id.biangen_next);
        return started(form, screen);
    }

    /** 经办人 with a passport (photographed, not scanned): the owner's typed name, number and mobile; the stored order. */
    private static JSONObject submittedAsAgentWithAPassport(Activity form) {
        // Choosing 经办人 makes the applicant an agent, which the order records as applicantStatus
        // 02.
        tap(form, R.id.radio_jingban);
        tap(form, R.id.jinban_type);
        pickItem(1);
        assertEquals("护照", text(form, R.id.jinban_type));
        addPhotos(form, R.id.card_rv, image("passport1.jpg"), image("passport2.jpg"));
        type(form, R.id.pro_name_et, "王强");
        type(form, R.id.pro_number_et, "E12345678");
        type(form, R.id.pro_mobile_et, "13700137000");
        addPhotos(form, R.id.jinban_recycle, image("letter.jpg"));
        tap(form, R.id.send_msg_tv);
        typeSmsCode(form, R.id.code_et);
        tap(form, R.id.dyxz_next);
        started(form, TabActivity.class);
        JSONObject app = application(applications().getJSONObject(0).getString("appNo"));
        assertEquals("02", app.getString("applicantStatus"));
        assertEquals("王强", app.getString("proName"));
        assertEquals("E12345678", app.getString("proCertNo"));
        return app;
    }

    private static void clickRow(RecyclerView rv, int position) {
        // The main looper is idled after the click, so work the click posts has run before the
        // caller asserts.
        row(rv, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen started last, and nothing else. */
    private static Intent started(Activity a, Class<?> next) {
        Intent intent = TestSupport.started(a, next);
        assertNull(shadowOf(a).getNextStartedActivity());
        return intent;
    }
}
