/*
 * Robolectric tests that walk the new-connection flows (low voltage as owner or agent, charging
 * pile, high voltage, and the joint water-and-power entry) through the app's activities against
 * the stub backend. Robolectric only records started intents, so each test builds the next
 * activity from the intent the previous one launched and feeds results back by hand. Most flows go
 * menu item, then step 1 (DyxzActivity), then a form page. The contract is signed through
 * PDFActivity and SignatureActivity before submitting. The order that step 1 keeps in SPUtil under
 * Constant.AppType is shared state that later pages read. Each test ends by checking toasts and
 * the application record stored in the backend.
 */
package com.dalneto.czdl;

import static com.dalneto.czdl.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalneto.czdl.base.Constant;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.feature.activity.ChargingPileActivity;
import com.dalneto.czdl.feature.activity.DyxzActivity;
import com.dalneto.czdl.feature.activity.ElecSelectActivity;
import com.dalneto.czdl.feature.activity.GyxzInfoActivity;
import com.dalneto.czdl.feature.activity.GyxzNextActivity;
import com.dalneto.czdl.feature.activity.H5showActivity;
import com.dalneto.czdl.feature.activity.NaShuiRenActivity;
import com.dalneto.czdl.feature.activity.PDFActivity;
import com.dalneto.czdl.feature.activity.SignatureActivity;
import com.dalneto.czdl.feature.activity.TabActivity;
import com.dalneto.czdl.feature.activity.UesrDyxzActivity;
import com.dalneto.czdl.feature.activity.WaterElcStakeActivity;
import com.dalneto.czdl.utils.sp.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;

/** 业务办理 → 低压新装, 高压新装, 充电桩报装 (step 1, forms, contract signing, SMS code, upload, submit) and 水电联合报桩. */
@RunWith(RobolectricTestRunner.class)
public class NewConnectionTest {

    /**
     * Runs before every test: state is reset, then storage and camera permissions are granted so
     * no permission prompt stops the photo and PDF steps, and the user logs in with the number
     * that the refusal test contrasts with an uncertified one.
     */
    @Before
    public void logInCertified() {
        freshStart();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        logInToTab("13800138000");
    }

    @Test
    public void lowVoltageApplicationIsSignedAndStoredWithItsContract() throws Exception {
        // The count is taken first so that the later plus-one check measures only this submission,
        // not records already in the stub.
        int before = applications().size();
        UesrDyxzActivity form = lowVoltageFormWithSignedContract();
        // A code is requested before one is typed. The wrong-code test shows that a typed code
        // must match what the backend issued.
        tap(form, R.id.send_msg);
        typeSmsCode(form, R.id.user_code);
        tap(form, R.id.dyxz_next);
        // Reaching TabActivity is how a successful submit shows. The success toast is only checked
        // after it.
        waitStarted(form, TabActivity.class);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        JSONArray list = applications();
        assertEquals(before + 1, list.size());
        // The test reads entry 0 of the list as the application it just made, so the newest record
        // is taken to come first.
        JSONObject app = application(list.getJSONObject(0).getString("appNo"));
        assertEquals("101", app.getString("appTypeCode"));
        assertEquals("低压居民新装", app.getString("appTypeName"));
        assertEquals("431002", app.getString("countyCode"));
        assertEquals("郴州市北湖区燕泉路12号", app.getString("elecAddr"));
        assertEquals("8", app.getString("cap"));
        assertEquals("01", app.getString("applicantStatus"));
        // The stored record must hold a file entry with channel 31 and one with channel 1001 whose
        // content is contract XY28 with the signature appended; file() fails if either channel is
        // absent.
        assertEquals("31", file(app, "31").getString("fileChannelCode"));
        assertSignedContract(file(app, "1001"), "XY28");

        // 再次申办 (progress list): the stored order is put back and step 1 starts from it
        SPUtil.putObject(form, Constant.AppType, app.toJavaObject(ScheduleDetailBean.class));
        // The stored record is written back under Constant.AppType, as the progress list's reapply
        // action does. With flag "hasData", step 1 fills its fields from that bean instead of
        // starting empty.
        DyxzActivity again = Robolectric.buildActivity(DyxzActivity.class,
                new Intent().putExtra("flag", "hasData").putExtra("TYPE", "0")).setup().get();
        assertEquals("低压居民新装", text(again, R.id.dyxz_type));
        assertEquals("北湖区", text(again, R.id.dyxz_area));
        assertEquals("郴州市北湖区燕泉路12号", text(again, R.id.dyxz_addr_et));
    }

    @Test
    public void lowVoltageAsAgentShowsTheProofAndIsStored() throws Exception {
        // Menu item 0 with step 1 completed; its last start is the form page, whose intent is used
        // to build it.
        DyxzActivity step1 = firstStep(0, "低压新装");
        UesrDyxzActivity form = Robolectric.buildActivity(UesrDyxzActivity.class, waitStarted(step1, UesrDyxzActivity.class)).setup().get();
        // Choosing the agent option must reveal the proof-type picker and the photo list, which
        // the owner flow fills without this choice.
        tap(form, R.id.userdyxz_radio_jinban);
        assertTrue(form.findViewById(R.id.user_chanzhentype).isShown());
        assertTrue(form.findViewById(R.id.recycler_view).isShown());
        tap(form, R.id.jinban_type);
        pickItem(0);
        // The front and back of the agent's ID are set from one card image, with the field values
        // given after it as what the scan returns.
        scan(form, R.id.jinban_zhengmian, image("card.jpg"), "居民身份证", "刘志强", "男", "汉", "19800101", "郴州市北湖区燕泉路12号", "431002198001010011");
        scan(form, R.id.jinba_fanmian, image("card.jpg"), "居民身份证", "郴州市公安局北湖分局", "2016.03.01-2036.03.01", "2016.03.01", "2036.03.01");
        addPhotos(form, R.id.jinban_recycle, image("letter.jpg"));
        tap(form, R.id.user_chanzhentype);
        pickItem(0);
        addPhotos(form, R.id.recycler_view, image("deed.jpg"));
        sign(form, R.id.userdy_protocol, "0", "低压供用电合同");
        tap(form, R.id.dyxz_next);
        waitStarted(form, TabActivity.class);
        JSONObject app = application(applications().getJSONObject(0).getString("appNo"));
        // The status is "02" here, where the owner flow stores "01", so the agent choice changes
        // the stored applicant status.
        assertEquals("02", app.getString("applicantStatus"));
        assertEquals("刘志强", app.getString("proName"));
        assertEquals("31", file(app, "31").getString("fileChannelCode"));
    }

    @Test
    public void anUncertifiedUserCannotApply() {
        // Logging in again with a second number replaces the certified session opened by setup.
        logInToTab("13900139000");
        ElecSelectActivity menu = selectMenu(false);
        clickItem(menu, 0);
        assertEquals("未进行实名认证，不能办理该业务", ShadowToast.getTextOfLatestToast());
        // Either nothing was started or what was started is not step 1; only the toast stops the
        // flow.
        Intent last = shadowOf(menu).getNextStartedActivity();
        assertTrue(last == null || !DyxzActivity.class.getName().equals(last.getComponent().getClassName()));
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        int before = applications().size();
        UesrDyxzActivity form = lowVoltageFormWithSignedContract();
        // A fixed code is typed without requesting one, so it cannot match an issued code.
        type(form, R.id.user_code, "000000");
        tap(form, R.id.dyxz_next);
        // The refusal comes back asynchronously, so the test polls for the toast instead of
        // reading it once.
        waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        // Every recorded start is drained, and none may be TabActivity, since reaching it would
        // mean the submit succeeded.
        for (Intent i; (i = shadowOf(form).getNextStartedActivity()) != null; ) {
            assertTrue(!TabActivity.class.getName().equals(i.getComponent().getClassName()));
        }
        // An unchanged count shows the backend stored nothing for the refused code.
        assertEquals(before, applications().size());
    }

    @Test
    public void chargingPileIsRefusedWithoutTheSignedContractThenStored() throws Exception {
        // Item 2 fixes the type (firstStep checks "113" for it), so the type row is hidden on step
        // 1.
        DyxzActivity step1 = firstStep(2, "充电桩报装");
        assertEquals(View.GONE, step1.findViewById(R.id.dyxz_type_rl).getVisibility());
        ChargingPileActivity pile = Robolectric.buildActivity(ChargingPileActivity.class, waitStarted(step1, ChargingPileActivity.class)).setup().get();
        tap(pile, R.id.car_type_ll);
        pickItem(0);
        addPhotos(pile, R.id.gouche_rv, image("car.jpg"));
        tap(pile, R.id.send_msg_tv);
        typeSmsCode(pile, R.id.code_et);
        // The count is taken after photos and SMS so that only the submit step can change it.
        int before = applications().size();
        tap(pile, R.id.pile_commit);
        assertEquals("请阅读并确认充电桩报桩供电合同", ShadowToast.getTextOfLatestToast());
        // nor does the backend take a new connection without its signed contract
        JSONObject refused = call("szcdAppService18", data("appTypeCode", "113", "elecAddr", "郴州市北湖区燕泉路12号"));
        assertEquals(1001, refused.getIntValue("returnCode"));
        assertEquals("请签署供用电合同后再提交", refused.getString("returnMsg"));
        assertEquals(before, applications().size());

        // Contract type "2" is signed from this page's PDF link. Only then does the same commit go
        // through.
        sign(pile, R.id.tv_pdfshow, "2", "充电桩供用电合同");
        tap(pile, R.id.pile_commit);
        waitStarted(pile, TabActivity.class);
        JSONObject app = application(applications().getJSONObject(0).getString("appNo"));
        assertEquals("113", app.getString("appTypeCode"));
        assertEquals("04", app.getString("applicantStatus"));
        assertEquals("51", app.getString("proType"));
        assertEquals("25", file(app, "25").getString("fileChannelCode"));
        assertSignedContract(file(app, "1003"), "XY30");
    }

    @Test
    public void highVoltageGoesThroughCompanyTaxpayerAndApplicantPages() throws Exception {
        // Item 1 leads from step 1 to the company information page, not to the low-voltage form.
        DyxzActivity step1 = firstStep(1, "高压新装");
        GyxzInfoActivity info = Robolectric.buildActivity(GyxzInfoActivity.class, waitStarted(step1, GyxzInfoActivity.class)).setup().get();
        type(info, R.id.qyname_et, "郴州市宏达机械有限公司");
        tap(info, R.id.zhuti_type_rl);
        pickItem(0);
        assertEquals("营业执照", text(info, R.id.comp_type_tv));
        addPhotos(info, R.id.company_rv, image("licence.jpg"));
        tap(info, R.id.qyzt_rl);
        pickItem(0);
        addPhotos(info, R.id.pro_rv, image("deed.jpg"));
        // With company and property photos in place, next is still refused until the taxpayer
        // section is filled.
        tap(info, R.id.gyinfo_next);
        assertEquals("请填写纳税信息", ShadowToast.getTextOfLatestToast());

        tap(info, R.id.nsr_info_rl);
        // The taxpayer page is opened for a result, so its answer has to be delivered back to the
        // info page by hand further down.
        Intent open = waitStartedForResult(info, NaShuiRenActivity.class).intent;
        NaShuiRenActivity nsr = Robolectric.buildActivity(NaShuiRenActivity.class, open).setup().get();
        // The company name typed on the info page is already in the stored order when the taxpayer
        // page opens, so the info page saves the order before launching it.
        assertEquals("郴州市宏达机械有限公司", ((ScheduleDetailBean) SPUtil.getObject(nsr, Constant.AppType)).getCompanyName());
        type(nsr, R.id.nashuiren_zhengshisui, "郴州市宏达机械有限公司");
        type(nsr, R.id.nasuiren_daima, "91431000MA4L000001");
        tap(nsr, R.id.nasuiren_bank_tv);
        pickItem(0);
        type(nsr, R.id.nasuiren_zhanghu, "1907012345678901234");
        tap(nsr, R.id.nasuiren_next);
        // Robolectric passes no results between activities, so the taxpayer page's result code and
        // intent are handed to the info page, which then shows the name.
        shadowOf(info).receiveResult(open, shadowOf(nsr).getResultCode(), shadowOf(nsr).getResultIntent());
        assertEquals("郴州市宏达机械有限公司", text(info, R.id.nsr_info_tv));
        tap(info, R.id.gyinfo_next);

        // The second next passes now that taxpayer data is present and opens the applicant page.
        GyxzNextActivity next = Robolectric.buildActivity(GyxzNextActivity.class, waitStarted(info, GyxzNextActivity.class)).setup().get();
        assertEquals("张丽", text(next, R.id.gynxt_name));
        tap(next, R.id.send_msg);
        typeSmsCode(next, R.id.gynxt_code);
        tap(next, R.id.gynxt_next);
        // Submitting before the contract is signed is refused with a message naming the
        // high-voltage contract.
        assertEquals("请阅读并确认高压居民生活供电合同", ShadowToast.getTextOfLatestToast());
        sign(next, R.id.tv_pdfshow, "1", "高压供用电合同");
        tap(next, R.id.gynxt_next);
        waitStarted(next, TabActivity.class);
        JSONObject app = application(applications().getJSONObject(0).getString("appNo"));
        assertEquals("104", app.getString("appTypeCode"));
        assertEquals("郴州市宏达机械有限公司", app.getString("companyName"));
        assertEquals("41", app.getString("companyType"));
        assertEquals("102", app.getString("bankCode"));
        assertEquals("03", app.getString("applicantStatus"));
        // Exactly three file entries are stored: the two photo channels checked next and contract
        // XY29 under channel 1002.
        assertEquals(3, app.getJSONArray("fileList").size());
        assertEquals("41", file(app, "41").getString("fileChannelCode"));
        assertEquals("31", file(app, "31").getString("fileChannelCode"));
        assertSignedContract(file(app, "1002"), "XY29");
    }

    @Test
    public void waterAndPowerEntryOpensTheJointApplicationPage() throws Exception {
        ElecSelectActivity menu = selectMenu(false);
        // Item 4 opens the joint water-and-power page, not step 1.
        clickItem(menu, 4);
        WaterElcStakeActivity stake = Robolectric.buildActivity(WaterElcStakeActivity.class, waitStarted(menu, WaterElcStakeActivity.class)).setup().get();
        // Next is refused until a connection type is picked.
        tap(stake, R.id.dyxz_next);
        assertEquals("请选择报装类型", ShadowToast.getTextOfLatestToast());
        // The info link opens the H5 page at a URL ending in the joint application path, without
        // filling the form.
        tap(stake, R.id.dyxz_see);
        Intent page = waitStarted(stake, H5showActivity.class);
        assertTrue(page.getStringExtra("bannerUrl").endsWith("/cdapp/sdlhbz.html"));

        tap(stake, R.id.dyxz_type);
        pickItem(2);
        type(stake, R.id.apply_unit_ed, "郴州市宏达机械有限公司");
        type(stake, R.id.credit_code_et, "91431000MA4L000001");
        type(stake, R.id.dyxz_icard_et, "431002198503120523");
        type(stake, R.id.dyxz_addr_et, "郴州市北湖区燕泉路12号");
        type(stake, R.id.contact_name_et, "张丽");
        type(stake, R.id.project_code_et, "XM2026001");
        tap(stake, R.id.dyxz_time);
        pickDate();
        tap(stake, R.id.dyxz_next);
        // Submitting opens the H5 page again. The page at that URL is fetched, and it must contain
        // the company name and project code typed above, so the form values reach what is shown.
        String shown = http(waitStarted(stake, H5showActivity.class).getStringExtra("bannerUrl"), null);
        assertTrue(shown, shown.contains("郴州市宏达机械有限公司") && shown.contains("XM2026001"));
    }

    // ---- flows ------------------------------------------------------------------------------

    /** 业务办理 item (TYPE), step 1 filled in: area, address, service date, capacity. */
    private static DyxzActivity firstStep(int item, String title) {
        // Opens the chosen menu item and completes step 1, checking each refusal on the way: empty
        // fields, then capacity 0, before capacity 8 passes.
        ElecSelectActivity menu = selectMenu(false);
        clickItem(menu, item);
        Intent open = waitStarted(menu, DyxzActivity.class);
        // Step 1 receives the menu position as its TYPE extra; item 2 is passed as "2".
        assertEquals(String.valueOf(item), open.getStringExtra("TYPE"));
        DyxzActivity step1 = Robolectric.buildActivity(DyxzActivity.class, open).setup().get();
        assertEquals(title, text(step1, R.id.tv_title));
        assertEquals("张丽", text(step1, R.id.dyxz_name_et));
        tap(step1, R.id.dyxz_next);
        // An empty submit is refused first. Item 0 asks for the usage category, since only it
        // shows that picker. The others ask for the area.
        assertEquals(item == 0 ? "请选择用电类别" : "请选择用电区域", ShadowToast.getTextOfLatestToast());
        if (item == 0) {
            tap(step1, R.id.dyxz_type);
            pickItem(0);
            assertEquals("低压居民新装", text(step1, R.id.dyxz_type));
        }
        tap(step1, R.id.dyxz_area);
        pickItem(0);
        assertEquals("北湖区", text(step1, R.id.dyxz_area));
        type(step1, R.id.dyxz_addr_et, "郴州市北湖区燕泉路12号");
        tap(step1, R.id.dyxz_time);
        pickDate();
        type(step1, R.id.dyxz_cap_et, "0");
        tap(step1, R.id.dyxz_next);
        // A capacity of 0 is refused. The same form accepts 8 once retyped.
        assertEquals("请输入正确的申请容量", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.dyxz_cap_et, "8");
        tap(step1, R.id.dyxz_next);
        // A passing step 1 writes the order to SPUtil under Constant.AppType. The type code
        // follows the item: 0 gives "101", 1 gives "104", 2 gives "113".
        ScheduleDetailBean order = (ScheduleDetailBean) SPUtil.getObject(step1, Constant.AppType);
        assertEquals(new String[]{"101", "104", "113"}[item], order.getAppTypeCode());
        assertEquals("431002", order.getCountyCode());
        return step1;
    }

    /** 低压新装 through step 2: owner, proof type and photo, contract ticked and signed in PDFActivity. */
    private static UesrDyxzActivity lowVoltageFormWithSignedContract() {
        // Low-voltage step 2 for the owner, up to a signed contract, ready for the SMS step. Used
        // by both the success and the wrong-code tests.
        DyxzActivity step1 = firstStep(0, "低压新装");
        UesrDyxzActivity form = Robolectric.buildActivity(UesrDyxzActivity.class, waitStarted(step1, UesrDyxzActivity.class)).setup().get();
        assertEquals("张丽", text(form, R.id.user_name));
        tap(form, R.id.user_chanzhentype);
        pickItem(0);
        assertEquals("不动产权证书", text(form, R.id.user_chanzhentype));
        addPhotos(form, R.id.recycler_view, image("deed.jpg"));
        // The refusals come in a set order: an unticked contract box is reported before an
        // unsigned contract.
        tap(form, R.id.dyxz_next);
        assertEquals("请勾选合同", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.dyxz_check);
        tap(form, R.id.dyxz_next);
        assertEquals("请阅读并签署低压供电合同", ShadowToast.getTextOfLatestToast());
        sign(form, R.id.userdy_protocol, "0", "低压供用电合同");
        return form;
    }

    /** Opens the contract (38 + download), signs it on the pad and confirms: the form gets pdfFilePath. */
    private static void sign(Activity form, int link, String type, String title) {
        // The contract link opens PDFActivity for result with request code 2001 and the contract
        // type and title passed in. Both are checked before the PDF page is built.
        tap(form, link);
        ShadowActivity.IntentForResult open = waitStartedForResult(form, PDFActivity.class);
        assertEquals(2001, open.requestCode);
        assertEquals(type, open.intent.getStringExtra("type"));
        assertEquals(title, open.intent.getStringExtra("title"));
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, open.intent).setup().get();
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.ll_sign).getVisibility());
        tap(pdf, R.id.sign_name_tv);
        ShadowActivity.IntentForResult pad = waitStartedForResult(pdf, SignatureActivity.class);
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, pad.intent).setup().get();
        // Saving an empty signature pad is refused. A result is only set after strokes are drawn.
        tap(signature, R.id.save_tv);
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        View board = signature.findViewById(R.id.sign_view);
        // One stroke is drawn with a single timestamp: down at (20,40), move to (80,60), up at
        // (140,30), dispatched straight to the board view.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 20, 40}, {MotionEvent.ACTION_MOVE, 80, 60}, {MotionEvent.ACTION_UP, 140, 30}}) {
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], e[2], 0));
        }
        tap(signature, R.id.save_tv);
        assertEquals(Activity.RESULT_OK, shadowOf(signature).getResultCode());
        // The pad's result goes back to the PDF page under the intent that opened the pad.
        shadowOf(pdf).receiveResult(pad.intent, Activity.RESULT_OK, shadowOf(signature).getResultIntent());
        // the signed one-page contract still has one page
        assertEquals(1, (int) ReflectionHelpers.getField(pdf.findViewById(R.id.pdfview), "pageCount"));
        tap(pdf, R.id.ok_tv);
        Intent signed = shadowOf(pdf).getResultIntent();
        // Confirming returns pdfFilePath, which must name a real file. The form then gets this
        // result as if returning from the PDF page.
        assertTrue(new File(signed.getStringExtra("pdfFilePath")).isFile());
        shadowOf(form).receiveResult(open.intent, shadowOf(pdf).getResultCode(), signed);
    }

    /** The stored contract is the backend's document with the signature added as an update. */
    private static void assertSignedContract(JSONObject file, String code) throws Exception {
        // The record's content is Base64. Decoded, it must start with the backend's contract bytes
        // from stubs/server/pdf/<code>.pdf, read from disk here.
        byte[] stored = Base64.getDecoder().decode(file.getString("fileContent"));
        byte[] original = Files.readAllBytes(Paths.get("stubs/server/pdf/" + code + ".pdf"));
        // Comparing the stored prefix to the original shows the signature was appended, not the
        // document rewritten.
        assertArrayEquals(original, Arrays.copyOf(stored, original.length));
        // The tail after the original is read as ISO-8859-1, which maps each byte to one char, so
        // binary bytes cannot break the text search.
        String update = new String(stored, original.length, stored.length - original.length, StandardCharsets.ISO_8859_1);
        // The tail must hold an image object, a drawing of /CdSign and a /Prev trailer key linking
        // back to the original cross-reference, which is the shape of a PDF incremental update.
        assertTrue(update.contains("/Subtype /Image") && update.contains("/CdSign Do") && update.contains("/Prev "));
    }

    /**
     * Returns the first file entry whose channel code matches. If none does, it fails with the
     * list size to help diagnose.
     */
    private static JSONObject file(JSONObject app, String channel) {
        for (Object o : app.getJSONArray("fileList")) {
            if (channel.equals(((JSONObject) o).getString("fileChannelCode"))) return (JSONObject) o;
        }
        throw new AssertionError("no file " + channel + " in " + app.getJSONArray("fileList").size() + " files");
    }
}
