/*
 * Robolectric tests drive the billing, payment and account information screens and compare what
 * they show with what the same backend services return when called directly. Before each test,
 * logIn resets state through TestSupport.freshStart, logs in through service 7 and stores the
 * reply in MmKv, so the screens' own requests run as that user. The local data helper adds that
 * user guid to every request map. The local call puts szcdAppService before the code and fails the
 * test unless returnCode is 1000. Screens fill in after their requests return, so views are read
 * only after waitFor.
 */
package com.dalneto.czdl;

import static com.dalneto.czdl.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalneto.czdl.feature.activity.BillShowActivity;
import com.dalneto.czdl.feature.activity.ChartActivity;
import com.dalneto.czdl.feature.activity.EleDepQueryDetailActivity;
import com.dalneto.czdl.feature.activity.ElecSelectActivity;
import com.dalneto.czdl.feature.activity.ElecUserAddActivity;
import com.dalneto.czdl.feature.activity.MeasureActivity;
import com.dalneto.czdl.feature.activity.PayElecActivity;
import com.dalneto.czdl.feature.activity.PayH5Activity;
import com.dalneto.czdl.feature.activity.PaymentRecordActivity;
import com.dalneto.czdl.feature.activity.SelectConsNoActivity;
import com.dalneto.czdl.feature.activity.UserEleInfoActivity;
import com.dalneto.czdl.feature.activity.UserEleinfoTabActivity;
import com.dalneto.czdl.view.X5WebView;
import com.welmenix.util.MmKv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Usage and fees, a month's bill, paying, payment records, account information. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    /**
     * Account used by the chart and month bill tests.
     */
    private static final String CONS = "3100123456";

    @Before
    public void logIn() throws Exception {
        TestSupport.freshStart();
        // TestSupport.data is used directly because the local data helper adds a user guid, which
        // is known only once this reply is stored.
        JSONObject login = call("7", TestSupport.data("mobileNumber", "13800138000", "userPassWord", PASSWORD, "phoneType", "02")).getJSONObject("data");
        // what LoginPresenter stores after a successful login
        MmKv.getInstance().setToken(login.getString("loginId"));
        MmKv.getInstance().setUserGuid(login.getString("userGuid"));
        MmKv.getInstance().setConsNo(login.getString("consNo"));
        // The flag becomes true only for the string 1; any other value, null included, stores
        // false.
        MmKv.getInstance().setIsAuth("1".equals(login.getString("isAuth")));
    }

    @Test
    public void chartShowsTheAccountsMonthsAndOpensABill() throws Exception {
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, new Intent().putExtra("consNo", CONS)).setup().get();
        ExpandableListView table = chart.findViewById(R.id.elv_month_table);
        waitFor(() -> table.getExpandableListAdapter() != null);
        // Service 23 is asked for the current month formatted as yyyyMM, and the table must have
        // one group per entry of its sumMonthList.
        JSONArray months = call("23", data("consNo", CONS, "amtYm", new java.text.SimpleDateFormat("yyyyMM").format(new java.util.Date())))
                .getJSONObject("data").getJSONArray("sumMonthList");
        assertTrue(months.size() > 0);
        assertEquals(months.size(), table.getExpandableListAdapter().getGroupCount());
        assertTrue(text(chart, R.id.tv_user_info).contains("用电户号:" + CONS));

        // 查看账单 on the last row of a month opens that month's bill
        int rows = table.getExpandableListAdapter().getChildrenCount(0);
        // The last child row of month group 0 carries the 查看账单 button, and the child view is built
        // straight from the adapter without a convertView. The intent it starts must carry that
        // first month's amtYm.
        View child = table.getExpandableListAdapter().getChildView(0, rows - 1, true, null, table);
        tap(child, R.id.tv_check_bill);
        Intent next = started(chart, EleDepQueryDetailActivity.class);
        assertEquals(months.getJSONObject(0).getString("amtYm"), next.getStringExtra("amtYm"));

        // the day tab lists the daily usage
        tap(chart, R.id.rl_tab_day);
        GridView grid = chart.findViewById(R.id.gl_day_grid);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
    }

    @Test
    public void monthBillShowsItsTotal() throws Exception {
        // YearMonth prints as yyyy-MM, so removing the dash gives last month in the yyyyMM form
        // that the bill service and EleDepQueryDetailActivity take.
        String ym = java.time.YearMonth.now().minusMonths(1).toString().replace("-", "");
        JSONObject bill = call("24", data("consNo", CONS, "amtYm", ym)).getJSONObject("data");
        Intent intent = new Intent().putExtra("consNo", CONS).putExtra("amtYm", ym);
        EleDepQueryDetailActivity page = Robolectric.buildActivity(EleDepQueryDetailActivity.class, intent).setup().get();
        TextView total = page.findViewById(R.id.tv_total_fee);
        // The page counts as loaded once its total fee equals tAmt from service 24 for the same
        // month, and the total electricity must then equal settlePq.
        waitFor(() -> bill.getString("tAmt").equals(total.getText().toString()));
        assertEquals(bill.getString("settlePq"), text(page, R.id.tv_total_elc));

        // the year popup: the same month two years back, all twelve months in the strip
        tap(page, R.id.tv_year_check);
        // The year popup is not inside the activity's view tree, so it is reached through the
        // application shadow's latest popup window.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String year = text(pop, R.id.tv_year_2);
        tap(pop, R.id.tv_year_2);
        // The picked year followed by the month digits of ym (from index 4) names the same month
        // in that year, which is fetched directly for comparison.
        JSONObject old = call("24", data("consNo", CONS, "amtYm", year + ym.substring(4))).getJSONObject("data");
        TextView other = page.findViewById(R.id.tv_other_info);
        waitFor(() -> other.getText().toString().contains(old.getString("thisYMD")));
        assertEquals(old.getString("tAmt"), total.getText().toString());
        // The month strip's first child holds one view per month, so twelve children are expected
        // whichever month is shown.
        assertEquals(12, ((ViewGroup) ((ViewGroup) page.findViewById(R.id.hlvCustomList)).getChildAt(0)).getChildCount());

        tap(page, R.id.ll_pay_record);
        Intent next = started(page, PaymentRecordActivity.class);
        assertEquals(CONS, next.getStringExtra("consNo"));
    }

    @Test
    public void aHighVoltageBillShowsEachMeteringPointWhole() throws Exception {
        // Uses the account's bill for the same month one year back; service 3 is called with the
        // account first, as in the archive test.
        String hv = "3300345678", ym = java.time.YearMonth.now().minusYears(1).toString().replace("-", "");
        call("3", data("consNo", hv));
        JSONObject bill = call("24", data("consNo", hv, "amtYm", ym)).getJSONObject("data");
        Intent intent = new Intent().putExtra("consNo", hv).putExtra("amtYm", ym);
        EleDepQueryDetailActivity page = Robolectric.buildActivity(EleDepQueryDetailActivity.class, intent).setup().get();
        ViewGroup strip = page.findViewById(R.id.jld_hlv), cards = (ViewGroup) strip.getChildAt(0);
        waitFor(() -> cards.getChildCount() == 2);
        // A layout pass gives the views real positions and heights before they are measured below.
        layout(page.getWindow().getDecorView());
        double fees = 0;
        for (int i = 0; i < 2; i++) {
            View card = cards.getChildAt(i);
            assertTrue(text(card, R.id.tv_db_no).endsWith(archiveMeter(hv, i)));
            // Each card's fee label is parsed after its prefix is removed, and the two fees must
            // add up to the bill's tAmt within 0.001.
            fees += Double.parseDouble(text(card, R.id.tv_jld_fee).replace("计量点电费:", ""));
            TextView lastLine = card.findViewById(R.id.tv_jld_fee);
            // The fee line's bottom in strip coordinates is the card's top plus its parent's top
            // plus its own bottom; a strip shorter than that would cut the last line off.
            int bottom = card.getTop() + ((View) lastLine.getParent()).getTop() + lastLine.getBottom();
            assertTrue(lastLine.getHeight() > 0 && strip.getHeight() >= bottom);
        }
        assertEquals(bill.getDoubleValue("tAmt"), fees, 0.001);

        // point 2 tapped, then another month picked: the grids show the point the strip marks
        GridView meters = page.findViewById(R.id.ele_detail_gl2);
        tap(cards.getChildAt(1));
        assertTrue(shows(meters, archiveMeter(hv, 1)));
        java.time.YearMonth shown = java.time.YearMonth.now().minusYears(1);
        // The other month stays in the same year, so it is in the same twelve-month strip. A
        // January bill switches to February and any other month to the one before. The tap index
        // is that month's value minus 1, so May gives April at index 3.
        java.time.YearMonth other = shown.getMonthValue() == 1 ? shown.plusMonths(1) : shown.minusMonths(1);
        tap(((ViewGroup) ((ViewGroup) page.findViewById(R.id.hlvCustomList)).getChildAt(0)).getChildAt(other.getMonthValue() - 1));
        // The page has switched once its other info contains the ISO form of the new month's last
        // day.
        waitFor(() -> text(page, R.id.tv_other_info).contains(other.atEndOfMonth().toString()));
        // After the month change the first card carries the highlight colour again, and the meter
        // grid lists point 0's meter instead of point 1's.
        assertEquals(page.getResources().getColor(R.color.yellow_banner_text), ((TextView) cards.getChildAt(0).findViewById(R.id.tv_db_no)).getCurrentTextColor());
        assertTrue(shows(meters, archiveMeter(hv, 0)) && !shows(meters, archiveMeter(hv, 1)));
    }

    /**
     * Compares each adapter item with cell by equals, in order; an empty adapter gives false.
     */
    private static boolean shows(GridView grid, String cell) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) if (cell.equals(grid.getAdapter().getItem(i))) return true;
        return false;
    }

    @Test
    public void addedAccountIsPaidAndThePaymentIsRecorded() throws Exception {
        // Account this test adds; the assertions then expect it at row 0 of the pay list.
        String cons = "3100123458";
        PayElecActivity pay = Robolectric.buildActivity(PayElecActivity.class).setup().get();
        RecyclerView list = pay.findViewById(R.id.elec_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        // add an account to the pay list; the list gets it through EventBus
        ElecUserAddActivity add = Robolectric.buildActivity(ElecUserAddActivity.class).setup().get();
        type(add, R.id.ren_consNo, cons);
        tap(add, R.id.btn_add);
        // The add screen finishes after a successful add, which is when the toast and the new row
        // can be checked.
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(text(row(list, 0), R.id.tv_pay_no).contains(cons));

        // The balance is read from service 55 before paying, so the increase can be checked
        // afterwards.
        String balance = payRow(cons).getString("prepayBal");
        ((RadioButton) row(list, 0).findViewById(R.id.rab_50)).setChecked(true);
        tap(pay, R.id.btn_pay);
        // Choosing 50 and tapping pay must start PayH5Activity with a payUrl, which its web view
        // then loads.
        Intent h5 = started(pay, PayH5Activity.class);
        String url = h5.getStringExtra("payUrl");
        PayH5Activity page = Robolectric.buildActivity(PayH5Activity.class, h5).setup().get();
        assertEquals(url, ((X5WebView) page.findViewById(R.id.X5WebView)).getUrl());

        // the pay page shows the order unpaid; the test's own call completes it
        assertTrue(http(url, null).contains("待支付"));
        // The balances are compared as BigDecimal plain strings, so scale counts: a balance of
        // 12.30 must come back as 62.30 after the 50 is added.
        http(url.replace("/pay/cashier", "/pay/confirm"), null);
        assertEquals(new java.math.BigDecimal(balance).add(new java.math.BigDecimal("50")).toPlainString(),
                new java.math.BigDecimal(payRow(cons).getString("prepayBal")).toPlainString());

        PaymentRecordActivity records = Robolectric.buildActivity(PaymentRecordActivity.class, new Intent().putExtra("consNo", cons)).setup().get();
        RecyclerView rv = records.findViewById(R.id.record_rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The newest payment record is row 0, and it starts with the amount written with two
        // decimals.
        assertTrue(text(row(rv, 0), R.id.pay_info_tv).startsWith("50.00元"));

        // the payment's invoice is in the bill list
        BillShowActivity bills = Robolectric.buildActivity(BillShowActivity.class).setup().get();
        RecyclerView brv = bills.findViewById(R.id.bill_rv);
        // The bill list is only required to be non-empty.
        waitFor(() -> brv.getAdapter().getItemCount() > 0);
    }

    @Test
    public void anAmountChosenForADeletedAccountIsNotPaid() {
        PayElecActivity pay = Robolectric.buildActivity(PayElecActivity.class).setup().get();
        RecyclerView list = pay.findViewById(R.id.elec_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        ElecUserAddActivity add = Robolectric.buildActivity(ElecUserAddActivity.class).setup().get();
        type(add, R.id.ren_consNo, "3100123458");
        tap(add, R.id.btn_add);
        waitFor(add::isFinishing);
        ((RadioButton) row(list, 0).findViewById(R.id.rab_50)).setChecked(true);
        // A long press on the row asks for deletion, and the dialog's positive button confirms it.
        // The 50 chosen before must then not be paid: a toast and no started screen.
        row(list, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(pay, R.id.btn_pay);
        assertEquals("请选择要支付的用户", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void amountBelowFiveIsRefused() throws Exception {
        PayElecActivity pay = Robolectric.buildActivity(PayElecActivity.class).setup().get();
        RecyclerView list = pay.findViewById(R.id.elec_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        ((TextView) row(list, 0).findViewById(R.id.pay_fee_et)).setText("3");
        // 3 is below the lower bound named in the message, so paying is refused before any page is
        // started.
        tap(pay, R.id.btn_pay);
        assertEquals("请输入5-100000金额", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void accountInformationAndItsTabsShowTheArchive() throws Exception {
        String hv = "3300345678";  // two supply sources, two metering points, one transformer
        call("3", data("consNo", hv));
        JSONObject archive = call("20", data("consNo", hv)).getJSONObject("data");
        // reached from 用电查询 → 客户基础信息查询 → pick the account
        ElecSelectActivity query = Robolectric.buildActivity(ElecSelectActivity.class, new Intent().putExtra("IsEle", "true")).setup().get();
        ((ListView) query.findViewById(R.id.eleselect_list)).performItemClick(null, 1, 1);
        // IsEle is passed as the string true, and item position 1 of that list starts
        // SelectConsNoActivity.
        Intent toSelect = started(query, SelectConsNoActivity.class);
        SelectConsNoActivity select = Robolectric.buildActivity(SelectConsNoActivity.class, toSelect).setup().get();
        RecyclerView rv = select.findViewById(R.id.cons_rv);
        // The logged-in user has three accounts here, and hv is row 2.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        tap(row(rv, 2));
        Intent toInfo = started(select, UserEleInfoActivity.class);
        assertEquals(hv, toInfo.getStringExtra("consNo"));

        UserEleInfoActivity info = Robolectric.buildActivity(UserEleInfoActivity.class, toInfo).setup().get();
        TextView name = info.findViewById(R.id.name_text);
        // The info page counts as loaded once its name equals consName from service 20 for the
        // same account.
        waitFor(() -> archive.getString("consName").equals(name.getText().toString()));
        assertEquals(archive.getString("subsName"), text(info, R.id.subsname));
        tap(info, R.id.next_btn);
        Intent toTabs = started(info, UserEleinfoTabActivity.class);

        Activity tabs = Robolectric.buildActivity(UserEleinfoTabActivity.class, toTabs).setup().get();
        // The power tab shows the first supply source's phase code and lists both sources.
        JSONObject ps = archive.getJSONArray("psList").getJSONObject(0);
        assertEquals(ps.getString("phaseCode"), text(tabs, R.id.power_no));
        assertEquals(2, ((ListView) tabs.findViewById(R.id.lv_power)).getAdapter().getCount());
        tap(tabs, R.id.rb_measure);
        ListView points = tabs.findViewById(R.id.lv_measure);
        assertEquals(2, points.getAdapter().getCount());
        // a second metering point opens on its own page
        points.performItemClick(null, 1, 1);
        // Tapping position 1 opens MeasureActivity for the second entry of mpList, titled with its
        // mpName.
        Intent toPoint = shadowOf(tabs).getNextStartedActivity();
        Activity point = Robolectric.buildActivity(MeasureActivity.class, toPoint).setup().get();
        JSONObject mp = archive.getJSONArray("mpList").getJSONObject(1);
        assertEquals(mp.getString("mpName"), text(point, R.id.tv_title));
        ListView details = point.findViewById(R.id.lv_electricmeter);
        // The same list view shows the point's meters first and its mutual inductors after
        // ll_mutal_inductor is tapped, so its count moves from the dnList size to the hgList size.
        assertEquals(mp.getJSONArray("dnList").size(), details.getAdapter().getCount());
        tap(point, R.id.ll_mutal_inductor);
        assertEquals(mp.getJSONArray("hgList").size(), details.getAdapter().getCount());

        tap(tabs, R.id.rb_transformer);
        assertEquals(1, ((ListView) tabs.findViewById(R.id.lv_transfomer)).getAdapter().getCount());
    }

    // ---- helpers ----------------------------------------------------------------------------

    private JSONObject payRow(String cons) throws Exception {
        // Looks the account up in one page of up to 100 rows from service 55; an account outside
        // that page fails the test just like a missing one.
        for (Object o : call("55", data("pageIndex", 1, "pageSize", 100)).getJSONObject("data").getJSONArray("dataList")) {
            if (cons.equals(((JSONObject) o).getString("consNo"))) return (JSONObject) o;
        }
        throw new AssertionError("not in the pay list: " + cons);
    }

    /**
     * Barcode of the first meter in the dnList of metering point number point (0-based) from
     * service 20, the value that the cards and grids are checked against.
     */
    private static String archiveMeter(String cons, int point) {
        return call("20", data("consNo", cons)).getJSONObject("data").getJSONArray("mpList").getJSONObject(point)
                .getJSONArray("dnList").getJSONObject(0).getString("barCode");
    }

    private static Map<String, Object> data(Object... kv) {
        Map<String, Object> d = TestSupport.data(kv);
        // putIfAbsent keeps any user guid that a caller passes explicitly.
        d.putIfAbsent("userGuid", MmKv.getInstance().getUserGuid());
        return d;
    }

    /** One backend call (szcdAppService + code) that must succeed; returns the decrypted reply. */
    private static JSONObject call(String code, Map<String, Object> data) {
        JSONObject j = TestSupport.call("szcdAppService" + code, data);
        // The backend's returnMsg is the failure message, so a refused call shows its reason.
        assertEquals(j.getString("returnMsg"), 1000, j.getIntValue("returnCode"));
        return j;
    }
}
