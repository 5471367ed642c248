package com.dalneto.czdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalneto.czdl.bean.MyApprovalBean;
import com.dalneto.czdl.bean.UserRankBean;
import com.dalneto.czdl.feature.activity.LoginActivity;
import com.dalneto.czdl.feature.activity.MyApprLoginActivity;
import com.dalneto.czdl.feature.activity.MyApprovalActivity;
import com.dalneto.czdl.feature.activity.MyApprovalDetailActivity;
import com.dalneto.czdl.feature.activity.MyRankActivity;
import com.dalneto.czdl.feature.activity.TabActivity;
import com.dalneto.czdl.feature.activity.TransApplyActivity;
import com.dalneto.czdl.feature.activity.TransCodeActivity;
import com.dalneto.czdl.feature.activity.TransElecUserActivity;
import com.dalneto.czdl.feature.activity.TransRedGreCodeActivity;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.CdApi;
import com.welmenix.net.NetClient;
import com.welmenix.sm.AESOperator;
import com.welmenix.util.AppUtil;
import com.welmenix.util.MmKv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Transfer-supply code, invitation rank and staff approvals, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class TransTest {

    @Before
    public void startBackend() throws Exception {
        server.Server.start();
        // AppUtil.isFastClick keeps its last tap time across tests, while the clock restarts
        Field last = AppUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void transferCodeIsIssuedForAPickedSupplyingUser() {
        login("13800138000", "abc12345");
        TransCodeActivity code = Robolectric.buildActivity(TransCodeActivity.class).setup().get();
        assertEquals("13800138000", text(code, R.id.mobile_tv));
        tap(code, R.id.btn_sure);
        assertEquals("请勾选承诺", ShadowToast.getTextOfLatestToast());
        tap(code, R.id.check_tv);
        tap(code, R.id.btn_sure);
        assertEquals("请输入用电地址", ShadowToast.getTextOfLatestToast());

        type(code, R.id.elec_addr_et, "郴州市北湖区燕泉路9号1栋门面");
        type(code, R.id.user_name_et, "燕泉便利店");
        type(code, R.id.power_et, "120");
        type(code, R.id.charge_et, "80");
        tap(code, R.id.time_tv);
        AlertDialog month = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        ((DatePicker) shadowOf(month).getView()).updateDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 1);
        month.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        String ym = String.format("%1$tY%1$tm", last);
        assertEquals(ym, text(code, R.id.time_tv));

        // the supplying user: area, name, search, tap the row
        tap(code, R.id.ll_user_name);
        Intent pick = shadowOf(code).getNextStartedActivity();
        TransElecUserActivity users = Robolectric.buildActivity(TransElecUserActivity.class, pick).setup().get();
        tap(users, R.id.area_ll);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("北湖区", text(users, R.id.area_tv));
        type(users, R.id.elec_name_et, "王芳");
        tap(users, R.id.search_tv);
        RecyclerView rv = users.findViewById(R.id.user_rv);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(users.isFinishing());
        shadowOf(code).receiveResult(pick, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        assertEquals("王芳", text(code, R.id.cons_name_tv));
        assertEquals("3100123458", text(code, R.id.cons_no_tv));

        tap(code, R.id.btn_sure);
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        Intent shown = shadowOf(code).getNextStartedActivity();
        assertEquals(TransRedGreCodeActivity.class.getName(), shown.getComponent().getClassName());
        TransRedGreCodeActivity result = Robolectric.buildActivity(TransRedGreCodeActivity.class, shown).setup().get();
        assertTrue(text(result, R.id.code_tv).matches("绿码|黄码|红码"));
        String info = text(result, R.id.info_tv);
        assertTrue(info, info.contains("燕泉便利店") && info.contains("3100123458") && info.contains(ym) && info.contains("13800138000"));
    }

    @Test
    public void aShortNameSearchIsRefused() {
        login("13800138000", "abc12345");
        TransElecUserActivity users = Robolectric.buildActivity(TransElecUserActivity.class).setup().get();
        type(users, R.id.elec_name_et, "王");
        tap(users, R.id.search_tv);
        assertEquals("请输入至少2位字符的用户名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) users.findViewById(R.id.user_rv)).getAdapter()).getData().size());
    }

    @Test
    public void aSupplyingUserNotFoundIsAppliedFor() {
        login("13800138000", "abc12345");
        TransElecUserActivity users = Robolectric.buildActivity(TransElecUserActivity.class).setup().get();
        tap(users, R.id.area_ll);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        type(users, R.id.elec_name_et, "苏仙商贸城");
        tap(users, R.id.search_tv);
        RecyclerView rv = users.findViewById(R.id.user_rv);
        waitFor(() -> {
            layout(rv);
            View footer = rv.findViewById(R.id.apply_tv);
            return footer != null && footer.isShown();
        });
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        rv.findViewById(R.id.apply_tv).performClick();
        Intent open = shadowOf(users).getNextStartedActivity();
        TransApplyActivity apply = Robolectric.buildActivity(TransApplyActivity.class, open).setup().get();
        assertEquals("13800138000", text(apply, R.id.mobile_tv));
        tap(apply, R.id.btn_sure);
        assertEquals("请输入供电用户名称", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.cons_name_et, "苏仙商贸城");
        type(apply, R.id.elec_addr_et, "郴州市苏仙区苏仙北路100号");
        type(apply, R.id.merchant_name_et, "燕泉便利店");
        tap(apply, R.id.btn_sure);
        waitFor(apply::isFinishing);
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());

        TransApplyActivity again = Robolectric.buildActivity(TransApplyActivity.class, open).setup().get();
        type(again, R.id.cons_name_et, "苏仙商贸城");
        type(again, R.id.elec_addr_et, "郴州市苏仙区苏仙北路100号");
        type(again, R.id.merchant_name_et, "燕泉便利店");
        tap(again, R.id.btn_sure);
        waitFor(() -> "该供电用户的申请已提交，请勿重复申请".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void anInviteeRaisesTheInvitersCountAndRank() {
        String inviter = mobile(), invitee = mobile();
        register(inviter, "");
        login(inviter, "abc12345");
        MyRankActivity rank = Robolectric.buildActivity(MyRankActivity.class).setup().get();
        waitFor(() -> !((SwipeRefreshLayout) rank.findViewById(R.id.srl_rank)).isRefreshing());
        assertEquals("--", text(rank, R.id.invite_rank_tv));
        assertEquals("0", text(rank, R.id.invite_num_tv));

        register(invitee, MmKv.getInstance().getInvitationCode());
        MyRankActivity again = Robolectric.buildActivity(MyRankActivity.class).setup().get();
        waitFor(() -> "1".equals(text(again, R.id.invite_num_tv)) && !((SwipeRefreshLayout) again.findViewById(R.id.srl_rank)).isRefreshing());
        String ranks = text(again, R.id.invite_rank_tv);
        assertTrue(ranks, Integer.parseInt(ranks) >= 1);
        boolean listed = false;
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.rank_rv)).getAdapter()).getData()) {
            UserRankBean.DataListBean row = (UserRankBean.DataListBean) o;
            listed |= ("用户" + inviter.substring(7)).equals(row.getUserNickname()) && "1".equals(row.getCnt()) && ranks.equals(row.getRanks());
        }
        assertTrue(listed);
    }

    @Test
    public void staffApprovesAnItemAndItLeavesThePendingList() {
        login("13800138000", "abc12345");
        Map<String, Object> app = new HashMap<>();
        app.put("appTypeCode", "210");
        app.put("consNo", "3100123456");
        app.put("proName", "张丽");
        app.put("userGuid", MmKv.getInstance().getUserGuid());
        String appNo = call("szcdAppService18", app).getJSONObject("data").getString("appNo");

        MyApprLoginActivity staff = Robolectric.buildActivity(MyApprLoginActivity.class).setup().get();
        type(staff, R.id.login_phone_et, "SP001");
        type(staff, R.id.login_pass_et, "Appr1234");
        tap(staff, R.id.login_btn);
        waitFor(() -> shadowOf(staff).peekNextStartedActivity() != null);
        MyApprovalActivity list = Robolectric.buildActivity(MyApprovalActivity.class, shadowOf(staff).getNextStartedActivity()).setup().get();
        SwipeRefreshLayout srl = list.findViewById(R.id.refreshLayout);
        waitFor(() -> !srl.isRefreshing());
        assertTrue(text(list, R.id.hint_tv).startsWith("您有"));
        RecyclerView rv = list.findViewById(R.id.approval_rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        type(list, R.id.process_et, appNo);
        tap(list, R.id.search_iv);
        waitFor(() -> adapter.getData().size() == 1 && appNo.equals(((MyApprovalBean.DataListBean) adapter.getData().get(0)).getAppNo()));
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();

        MyApprovalDetailActivity detail = Robolectric.buildActivity(MyApprovalDetailActivity.class, open).setup().get();
        assertEquals(appNo, text(detail, R.id.process_no_tv));
        tap(detail, R.id.appro_rl);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("通过", text(detail, R.id.approval_type_tv));
        type(detail, R.id.opinion_et, "资料齐全，同意");
        tap(detail, R.id.save_btn);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(detail, R.id.commit_btn);
        waitFor(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> !srl.isRefreshing());
        for (Object o : adapter.getData()) assertFalse(appNo.equals(((MyApprovalBean.DataListBean) o).getAppNo()));

        // the applicant's progress list shows it done
        Map<String, Object> q = new HashMap<>();
        q.put("selectType", "01");
        q.put("pageIndex", "1");
        q.put("pageSize", "100");
        assertTrue(call("szcdAppService19", q).getJSONObject("data").getJSONArray("dataList").toJSONString().contains(appNo));
    }

    @Test
    public void aWrongStaffPasswordIsRefused() {
        login("13800138000", "abc12345");
        MyApprLoginActivity staff = Robolectric.buildActivity(MyApprLoginActivity.class).setup().get();
        type(staff, R.id.login_phone_et, "SP001");
        type(staff, R.id.login_pass_et, "wrong999");
        tap(staff, R.id.login_btn);
        waitFor(() -> "审批账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(staff).getNextStartedActivity());
        assertFalse(staff.isFinishing());
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Logs in through the login screen, which stores token, guid and phone as after any login. */
    private static void login(String mobile, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_phone, mobile);
        type(a, R.id.login_pass, password);
        tap(a, R.id.login_check);
        tap(a, R.id.login_btn);
        waitFor(a::isFinishing);
        assertEquals(TabActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(mobile, MmKv.getInstance().getPhone());
    }

    private static void register(String mobile, String invitationCode) {
        Map<String, Object> d = new HashMap<>();
        d.put("userMobile", mobile);
        d.put("yzmType", "01");
        String code = call("szcdAppService32", d).getJSONObject("data").getString("verificationCode");
        d.clear();
        d.put("userMobile", mobile);
        d.put("userYzm", code);
        d.put("logonPwd", "abc12345");
        d.put("phoneType", "01");
        d.put("invitationCode", invitationCode);
        assertEquals(1000, call("szcdAppService1", d).getIntValue("returnCode"));
    }

    /** One request through the app's own transport (envelope, headers, cipher). */
    private static JSONObject call(String serviceCode, Map<String, Object> data) {
        Map<String, Object> req = new HashMap<>();
        req.put("serviceCode", serviceCode);
        req.put("data", data);
        String da = NetClient.getInstance(CdApi.class).gateway(BaseEncoding.getEncoding(req)).blockingFirst().getDa();
        try {
            return JSON.parseObject(AESOperator.getInstance().decrypt(da));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String mobile() {
        return String.format("135%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static void tap(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        View v = a.findViewById(id);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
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
