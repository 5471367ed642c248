/*
 * Drives the transfer-supply code screens, the invitation rank page and the staff approval flow
 * through their screens. The backend's effects are checked both on screen and through call. Each
 * test logs in first through TestSupport. Screens are built from the intents the previous screen
 * started, and results are handed back with receiveResult, as the app would see them. The
 * assertions expect data the backend already holds, such as the supplying user 王芳 with number
 * 3100123458 and the staff account SP001.
 */
package com.dalneto.czdl;

import static com.dalneto.czdl.TestSupport.*;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalneto.czdl.bean.MyApprovalBean;
import com.dalneto.czdl.bean.UserRankBean;
import com.dalneto.czdl.feature.activity.MyApprLoginActivity;
import com.dalneto.czdl.feature.activity.MyApprovalActivity;
import com.dalneto.czdl.feature.activity.MyApprovalDetailActivity;
import com.dalneto.czdl.feature.activity.MyRankActivity;
import com.dalneto.czdl.feature.activity.TransApplyActivity;
import com.dalneto.czdl.feature.activity.TransCodeActivity;
import com.dalneto.czdl.feature.activity.TransElecUserActivity;
import com.dalneto.czdl.feature.activity.TransRedGreCodeActivity;
import com.welmenix.util.MmKv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Transfer-supply code, invitation rank and staff approvals, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class TransTest {

    @Before
    public void freshStart() {
        // Resets the backend and shared app state. Unlike StartFlowTest, no screen is built here,
        // because each test logs in itself.
        TestSupport.freshStart();
    }

    @Test
    public void transferCodeIsIssuedForAPickedSupplyingUser() {
        logIn("13800138000");
        TransCodeActivity code = Robolectric.buildActivity(TransCodeActivity.class).setup().get();
        // The screen fills mobile_tv from the phone that the login saved.
        assertEquals("13800138000", text(code, R.id.mobile_tv));
        tap(code, R.id.btn_sure);
        // The checks run in order, the promise box first and then the address, so each toast names
        // the first empty item.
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
        pickDate();
        // Formats the same Calendar as the four-digit year followed by the two-digit month, with
        // no separator, which is the form time_tv must show.
        String ym = String.format("%1$tY%1$tm", last);
        assertEquals(ym, text(code, R.id.time_tv));

        // the supplying user: area, name, search, tap the row
        tap(code, R.id.ll_user_name);
        Intent pick = shadowOf(code).getNextStartedActivity();
        TransElecUserActivity users = Robolectric.buildActivity(TransElecUserActivity.class, pick).setup().get();
        tap(users, R.id.area_ll);
        // Item 0 of the area dialog is expected to be 北湖区, as the next line asserts.
        pickItem(0);
        assertEquals("北湖区", text(users, R.id.area_tv));
        type(users, R.id.elec_name_et, "王芳");
        tap(users, R.id.search_tv);
        RecyclerView rv = users.findViewById(R.id.user_rv);
        // The search reply comes on another thread; exactly one match for 王芳 in that area is
        // expected.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        // row lays the list out first, so the holder exists to be clicked.
        row(rv, 0).performClick();
        assertTrue(users.isFinishing());
        // The row tap finished the picker with a result intent; here it is delivered by hand to
        // the screen that asked for it.
        shadowOf(code).receiveResult(pick, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        assertEquals("王芳", text(code, R.id.cons_name_tv));
        assertEquals("3100123458", text(code, R.id.cons_no_tv));

        tap(code, R.id.btn_sure);
        // started also clears any for-result entry of the same start, so later lookups on code are
        // not thrown off.
        Intent shown = started(code, TransRedGreCodeActivity.class);
        TransRedGreCodeActivity result = Robolectric.buildActivity(TransRedGreCodeActivity.class, shown).setup().get();
        // Any of the three colours passes, since the rating is the backend's; the info text must
        // carry every value entered.
        assertTrue(text(result, R.id.code_tv).matches("绿码|黄码|红码"));
        String info = text(result, R.id.info_tv);
        assertTrue(info, info.contains("燕泉便利店") && info.contains("3100123458") && info.contains(ym) && info.contains("13800138000"));
    }

    @Test
    public void aShortNameSearchIsRefused() {
        logIn("13800138000");
        TransElecUserActivity users = Robolectric.buildActivity(TransElecUserActivity.class).setup().get();
        // One character is refused on the screen before any request, so the list is checked as
        // empty with no wait.
        type(users, R.id.elec_name_et, "王");
        tap(users, R.id.search_tv);
        assertEquals("请输入至少2位字符的用户名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) users.findViewById(R.id.user_rv)).getAdapter()).getData().size());
    }

    @Test
    public void aSupplyingUserNotFoundIsAppliedFor() {
        logIn("13800138000");
        TransElecUserActivity users = Robolectric.buildActivity(TransElecUserActivity.class).setup().get();
        tap(users, R.id.area_ll);
        // With area item 1 and this name the search is expected to find nobody, which brings up
        // the apply footer.
        pickItem(1);
        type(users, R.id.elec_name_et, "苏仙商贸城");
        tap(users, R.id.search_tv);
        RecyclerView rv = users.findViewById(R.id.user_rv);
        waitFor(() -> {
            // Laying the list out on each poll lets the footer shown after the empty reply become
            // a view that findViewById can reach and isShown can check.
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

        // A second screen from the same intent sends the same three values; the backend refuses
        // the duplicate, and the screen stays open.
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
        // Two fresh numbers, so neither user carries counts from other tests.
        String inviter = newMobile(), invitee = newMobile();
        register(inviter, "");
        logIn(inviter);
        MyRankActivity rank = Robolectric.buildActivity(MyRankActivity.class).setup().get();
        // Waits for the refresh to end, so the fields show the reply rather than their first text.
        waitFor(() -> !((SwipeRefreshLayout) rank.findViewById(R.id.srl_rank)).isRefreshing());
        // A user with no invitees shows -- as rank and 0 as count.
        assertEquals("--", text(rank, R.id.invite_rank_tv));
        assertEquals("0", text(rank, R.id.invite_num_tv));

        // The invitee registers with the inviter's code, which the inviter's login saved in MmKv.
        register(invitee, MmKv.getInstance().getInvitationCode());
        // A new rank screen is built, so the count is loaded again instead of read from the first
        // screen.
        MyRankActivity again = Robolectric.buildActivity(MyRankActivity.class).setup().get();
        waitFor(() -> "1".equals(text(again, R.id.invite_num_tv)) && !((SwipeRefreshLayout) again.findViewById(R.id.srl_rank)).isRefreshing());
        String ranks = text(again, R.id.invite_rank_tv);
        assertTrue(ranks, Integer.parseInt(ranks) >= 1);
        boolean listed = false;
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.rank_rv)).getAdapter()).getData()) {
            UserRankBean.DataListBean row = (UserRankBean.DataListBean) o;
            // The row must show 用户 followed by the inviter's last four digits (from index 7 of the
            // 11-digit number), with count 1 and the same rank as the header.
            listed |= ("用户" + inviter.substring(7)).equals(row.getUserNickname()) && "1".equals(row.getCnt()) && ranks.equals(row.getRanks());
        }
        assertTrue(listed);
    }

    @Test
    public void staffApprovesAnItemAndItLeavesThePendingList() {
        logIn("13800138000");
        // Files an application of type 210 straight through szcdAppService18, so staff have a
        // pending item to approve.
        call("szcdAppService18", data("appTypeCode", "210", "consNo", "3100123456", "proName", "张丽",
                "userGuid", MmKv.getInstance().getUserGuid()));
        // applications lists newest first, so index 0 is the application just filed.
        String appNo = applications().getJSONObject(0).getString("appNo");

        MyApprLoginActivity staff = Robolectric.buildActivity(MyApprLoginActivity.class).setup().get();
        type(staff, R.id.login_phone_et, "SP001");
        type(staff, R.id.login_pass_et, "Appr1234");
        tap(staff, R.id.login_btn);
        // Staff login starts the approval list. Peeking waits without taking the start, and the
        // next line takes it to build the list.
        waitFor(() -> shadowOf(staff).peekNextStartedActivity() != null);
        MyApprovalActivity list = Robolectric.buildActivity(MyApprovalActivity.class, shadowOf(staff).getNextStartedActivity()).setup().get();
        SwipeRefreshLayout srl = list.findViewById(R.id.refreshLayout);
        waitFor(() -> !srl.isRefreshing());
        assertTrue(text(list, R.id.hint_tv).startsWith("您有"));
        RecyclerView rv = list.findViewById(R.id.approval_rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Searching by the application number narrows the list to this item, however many others
        // are pending.
        type(list, R.id.process_et, appNo);
        tap(list, R.id.search_iv);
        waitFor(() -> adapter.getData().size() == 1 && appNo.equals(((MyApprovalBean.DataListBean) adapter.getData().get(0)).getAppNo()));
        row(rv, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();

        MyApprovalDetailActivity detail = Robolectric.buildActivity(MyApprovalDetailActivity.class, open).setup().get();
        assertEquals(appNo, text(detail, R.id.process_no_tv));
        // No result has been chosen yet, so the field shows only its hint.
        assertEquals("请选择审批结果", ((TextView) detail.findViewById(R.id.approval_type_tv)).getHint().toString());
        tap(detail, R.id.appro_rl);
        // Item 0 of the result dialog is 通过. It is clicked at once because tap has already idled
        // the looper that shows the dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("通过", text(detail, R.id.approval_type_tv));
        type(detail, R.id.opinion_et, "资料齐全，同意");
        // Save comes before commit, and the commit tap waits until the save toast has appeared.
        tap(detail, R.id.save_btn);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(detail, R.id.commit_btn);
        waitFor(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // The detail's OK result is delivered by hand, which makes the list refresh; after that
        // the approved item must be gone.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> !srl.isRefreshing());
        for (Object o : adapter.getData()) assertFalse(appNo.equals(((MyApprovalBean.DataListBean) o).getAppNo()));

        // the applicant's progress list shows it done
        assertTrue(call("szcdAppService19", data("selectType", "01", "pageIndex", "1", "pageSize", "100"))
                .getJSONObject("data").getJSONArray("dataList").toJSONString().contains(appNo));
    }

    @Test
    public void aWrongStaffPasswordIsRefused() {
        logIn("13800138000");
        MyApprLoginActivity staff = Robolectric.buildActivity(MyApprLoginActivity.class).setup().get();
        type(staff, R.id.login_phone_et, "SP001");
        type(staff, R.id.login_pass_et, "wrong999");
        tap(staff, R.id.login_btn);
        waitFor(() -> "审批账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused staff login starts no approval list.
        assertNull(shadowOf(staff).getNextStartedActivity());
        assertFalse(staff.isFinishing());
    }
}
