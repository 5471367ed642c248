/*
 * Robolectric tests for the progress screen, whose four tabs load lists by selectType: "00" all,
 * "02" in progress, "01" done, "03" to apply again. Applications are created either by direct
 * backend calls or through the capacity-change flow. A staff decision is then made through backend
 * calls, and the screen is reopened to see which tab holds each application. tab() waits until a
 * tab's first load ends, so list sizes can be read straight after it. The refusal test runs
 * through the reapply path and checks that the same appNo returns to in progress without a new
 * record.
 */
package com.dalneto.czdl;

import static com.dalneto.czdl.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalneto.czdl.bean.ScheduleBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.feature.activity.BianGengActivity;
import com.dalneto.czdl.feature.activity.BianGengToZrActivity;
import com.dalneto.czdl.feature.activity.BianGengTypeActivity;
import com.dalneto.czdl.feature.activity.ElecSelectActivity;
import com.dalneto.czdl.feature.activity.ScheduleActivity;
import com.dalneto.czdl.feature.activity.TabActivity;
import com.dalneto.czdl.feature.adapter.ScheduleAdapter;
import com.dalneto.czdl.utils.sp.SPUtil;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** 用电查询 → 办理进度查询: the four tabs (19), paging and refresh, a staff refusal and 再次申办 (66, 18 with appNo). */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    /**
     * The householder's login number and the account number sent as consNo when applications are
     * created directly.
     */
    private static final String HOUSEHOLDER = "13800138000", ACCOUNT = "3100123456";

    /**
     * Only resets state. Each test logs in itself, because the flows start from different screens.
     */
    @Before
    public void freshStart() {
        TestSupport.freshStart();
    }

    @Test
    public void anEmptyListShowsNothingThenPagesArriveOnRefreshAndLoadMore() {
        logInToHome(HOUSEHOLDER);
        // The toast record is cleared after login, so the later null check shows the empty list
        // gives no toast.
        ShadowToast.reset();
        ScheduleActivity a = openSchedule();
        RecyclerView all = tab(a, R.id.rb_all, "00");
        // No applications exist yet, so the all tab loads an empty first page.
        assertEquals(0, all.getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Twelve applications are created directly through service 18 while the list still shows
        // the old empty page, so nothing appears until a refresh.
        for (int i = 0; i < 12; i++) {
            JSONObject r = call("szcdAppService18", data("appTypeCode", "202", "consNo", ACCOUNT, "applyResumeCap", "1"));
            assertEquals(1000, r.getIntValue("returnCode"));
        }
        // The list sits inside the SwipeRefreshLayout, and pull() fires that layout's refresh
        // listener.
        SwipeRefreshLayout srl = (SwipeRefreshLayout) all.getParent();
        pull(srl);
        // A refresh loads one page of 10 out of the 12 records.
        waitFor(() -> all.getAdapter().getItemCount() == 10 && !srl.isRefreshing());
        layout(all);
        // After layout the list loads the next page, reaching 12 (10 plus the remaining 2).
        waitFor(() -> all.getAdapter().getItemCount() == 12);
        RecyclerView ing = tab(a, R.id.rb_ing, "02");
        // Each tab loads on its own. The in-progress tab also starts at 10 and needs its own
        // layout to reach 12.
        assertEquals(10, ing.getAdapter().getItemCount());
        layout(ing);
        waitFor(() -> ing.getAdapter().getItemCount() == 12);
        assertEquals(0, tab(a, R.id.rb_end, "01").getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStaffApprovalMovesAnApplicationToDone() {
        logInToHome(HOUSEHOLDER);
        call("szcdAppService18", data("appTypeCode", "202", "consNo", ACCOUNT, "applyResumeCap", "1"));
        String appNo = applications().getJSONObject(0).getString("appNo");
        decide(appNo, "通过", "");
        ScheduleActivity a = openSchedule();
        // After approval the application leaves the in-progress tab. The done tab shows it with an
        // end date in yyyy-MM-dd form and no reason line.
        assertEquals(0, tab(a, R.id.rb_ing, "02").getAdapter().getItemCount());
        View row = row(tab(a, R.id.rb_end, "01"), 0);
        assertEquals("申请编号：" + appNo, text(row, R.id.tv_appNo));
        assertEquals("当前环节：已办结", text(row, R.id.tv_processType));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_endTime).getVisibility());
        assertTrue(text(row, R.id.tv_endTime).matches("结束日期：\\d{4}-\\d{2}-\\d{2} .*"));
        assertEquals(View.GONE, row.findViewById(R.id.reason_tv).getVisibility());
    }

    @Test
    public void aRefusedChangeIsAppliedForAgainFilledAndIsInProgressOnceMore() throws Exception {
        logInToHome(HOUSEHOLDER);
        String appNo = applyForMoreCapacity();

        ScheduleActivity a = openSchedule();
        View row = row(tab(a, R.id.rb_all, "00"), 0);
        assertEquals("申请编号：" + appNo, text(row, R.id.tv_appNo));
        assertEquals("当前环节：业务受理", text(row, R.id.tv_processType));
        // While the application is in progress its row hides the reapply button, and the reapply
        // tab is empty.
        assertEquals(View.GONE, row.findViewById(R.id.again_declare_tv).getVisibility());
        assertEquals(appNo, items(tab(a, R.id.rb_ing, "02")).get(0).getAppNo());
        assertEquals(0, tab(a, R.id.rb_again_declare, "03").getAdapter().getItemCount());

        // The refusal's opinion is the text that later appears as the row's reason.
        decide(appNo, "不通过", "产权证明照片不清晰");

        a = openSchedule();
        assertEquals(0, tab(a, R.id.rb_ing, "02").getAdapter().getItemCount());
        row = row(tab(a, R.id.rb_again_declare, "03"), 0);
        assertEquals("审批原因：产权证明照片不清晰", text(row, R.id.reason_tv));
        assertEquals(View.VISIBLE, row.findViewById(R.id.reason_tv).getVisibility());
        // Reapplying writes the order under "szcd_app_type" with the same appNo, type "6" and both
        // stored files, then opens the change form.
        row.findViewById(R.id.again_declare_tv).performClick();
        BianGengTypeActivity form = Robolectric.buildActivity(BianGengTypeActivity.class, started(a, BianGengTypeActivity.class)).setup().get();
        ScheduleDetailBean stored = (ScheduleDetailBean) SPUtil.getObject(form, "szcd_app_type");
        assertEquals(appNo, stored.getAppNo());
        assertEquals("6", stored.getType());
        assertEquals(2, stored.getFileList().size());
        assertEquals("增容", text(form, R.id.tv_title));
        // The current capacity arrives asynchronously. The fields then show 6 current, 4 added and
        // 10 after (6 + 4).
        waitFor(() -> "6".equals(text(form, R.id.zr_curcap_et)));
        assertEquals("4", text(form, R.id.zr_addcap_et));
        assertEquals("10", text(form, R.id.zr_houcap_et));
        tap(form, R.id.zengrong_time);
        pickDate();
        tap(form, R.id.biangen_check);
        tap(form, R.id.biangen_next);

        BianGengToZrActivity zr = Robolectric.buildActivity(BianGengToZrActivity.class, started(form, BianGengToZrActivity.class)).setup().get();
        assertEquals("不动产权证书", text(zr, R.id.company_type_tv));
        assertEquals(3, ((RecyclerView) zr.findViewById(R.id.company_rv)).getAdapter().getItemCount());
        // Clicking the second row opens the picture preview with the two stored photo paths and
        // position 1.
        row(zr.findViewById(R.id.company_rv), 1).performClick();
        Intent preview = started(zr, PictureSelectorActivity.class);
        assertEquals(2, preview.getStringArrayExtra("paths").length);
        assertEquals(1, preview.getIntExtra("position", -1));
        tap(zr, R.id.send_msg_tv);
        typeSmsCode(zr, R.id.code_et);
        tap(zr, R.id.dyxz_next);
        started(zr, TabActivity.class);
        // The toast differs from the first submit's, and the application count stays 1, so the
        // resubmit updates the same appNo and keeps its two files.
        assertEquals("重新提交成功", ShadowToast.getTextOfLatestToast());

        assertEquals(1, applications().size());
        JSONObject app = application(appNo);
        assertEquals(2, app.getJSONArray("fileList").size());
        a = openSchedule();
        assertEquals(appNo, items(tab(a, R.id.rb_ing, "02")).get(0).getAppNo());
        assertEquals(0, tab(a, R.id.rb_again_declare, "03").getAdapter().getItemCount());
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** 用电查询 → 办理进度查询 (item 2). */
    private static ScheduleActivity openSchedule() {
        // Item 2 of the query menu (selectMenu(true)) opens the progress screen.
        ElecSelectActivity menu = selectMenu(true);
        clickItem(menu, 2);
        return Robolectric.buildActivity(ScheduleActivity.class, started(menu, ScheduleActivity.class)).setup().get();
    }

    /** Taps a tab and returns the list of the fragment it shows, once its first page has come. */
    private static RecyclerView tab(ScheduleActivity a, int button, String selectType) {
        // Among the fragments, the one that is shown and whose selectType argument matches is
        // chosen. Its list is returned only after refreshing stops, so counts read by the caller
        // come from a finished load.
        tap(a, button);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isHidden() || !selectType.equals(f.getArguments().getString("selectType"))) continue;
            SwipeRefreshLayout srl = f.getView().findViewById(R.id.refreshLayout);
            waitFor(() -> !srl.isRefreshing());
            return f.getView().findViewById(R.id.schedule_rv);
        }
        throw new AssertionError("no visible tab " + selectType);
    }

    private static List<ScheduleBean.ScheduleItemBean> items(RecyclerView rv) {
        // The cast holds only while the list uses ScheduleAdapter, which the progress screen sets.
        return ((ScheduleAdapter) rv.getAdapter()).getData();
    }

    /** The pull gesture's end: SwipeRefreshLayout calls its listener. */
    private static void pull(SwipeRefreshLayout srl) {
        // The private listener field is read by reflection. Refreshing is set first, as a real
        // pull would leave it, then onRefresh is called directly.
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            srl.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown as an assertion failure so the test stops with the
            // cause.
            throw new AssertionError(e);
        }
    }

    /** 业务办理 → 变更用电 → 增容 on the bound account, with two proof photos; returns its appNo. */
    private static String applyForMoreCapacity() throws Exception {
        // Item 3 of the service menu opens the change page. Its account list loads asynchronously
        // before the radio tagged "6" is chosen.
        ElecSelectActivity menu = selectMenu(false);
        clickItem(menu, 3);
        BianGengActivity select = Robolectric.buildActivity(BianGengActivity.class, started(menu, BianGengActivity.class)).setup().get();
        RecyclerView accounts = select.findViewById(R.id.bg_rv);
        waitFor(() -> accounts.getAdapter().getItemCount() > 0);
        ((RadioGroup) select.findViewById(R.id.bg_type_rg)).findViewWithTag("6").performClick();
        // Choosing the first account, with the change type set, opens the capacity form.
        row(accounts, 0).performClick();
        BianGengTypeActivity form = Robolectric.buildActivity(BianGengTypeActivity.class, started(select, BianGengTypeActivity.class)).setup().get();
        waitFor(() -> "6".equals(text(form, R.id.zr_curcap_et)));
        type(form, R.id.zr_addcap_et, "4");
        tap(form, R.id.zengrong_time);
        pickDate();
        tap(form, R.id.biangen_check);
        tap(form, R.id.biangen_next);
        BianGengToZrActivity zr = Robolectric.buildActivity(BianGengToZrActivity.class, started(form, BianGengToZrActivity.class)).setup().get();
        tap(zr, R.id.comp_type_rl);
        pickItem(0);
        addPhotos(zr, R.id.company_rv, image("deed1.jpg"), image("deed2.jpg"));
        tap(zr, R.id.send_msg_tv);
        typeSmsCode(zr, R.id.code_et);
        tap(zr, R.id.dyxz_next);
        started(zr, TabActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Service 19 is asked for the first page of in-progress items. Exactly one is expected,
        // and its appNo is returned.
        JSONArray list = call("szcdAppService19", data("pageIndex", "1", "pageSize", "10", "selectType", "02")).getJSONObject("data").getJSONArray("dataList");
        assertEquals(1, list.size());
        return list.getJSONObject(0).getString("appNo");
    }

    /** The staff account (74 in this session) finds the item (71), saves its result (72) and commits it (73). */
    private static void decide(String appNo, String result, String opinion) {
        // The staff account logs in through service 74 first. Service 71 must then list exactly
        // one pending item for the appNo, whose activityId is needed to save the result (72)
        // before committing it (73).
        assertEquals(1000, call("szcdAppService74", data("userNo", "SP001", "password", "Appr1234")).getIntValue("returnCode"));
        JSONArray pending = call("szcdAppService71", data("userId", "SP001", "appNo", appNo)).getJSONObject("data").getJSONArray("dataList");
        assertEquals(1, pending.size());
        assertEquals(1000, call("szcdAppService72", data("userId", "SP001", "appNo", appNo, "activityId",
                pending.getJSONObject(0).getString("activityId"), "apprRslt", result, "apprOpinion", opinion)).getIntValue("returnCode"));
        assertEquals(1000, call("szcdAppService73", data("userId", "SP001", "appNo", appNo, "userName", "王敏")).getIntValue("returnCode"));
    }
}
