/*
 * Exercises the home tab after login: the account summary and chart, the advert dialog, the
 * banner, the account popup, the menu grid and its editor, session expiry, the message box and the
 * polling push service. Data comes from the test backend asynchronously, so each test waits on
 * view text before asserting, and screens the tab starts are built by hand from their Intents. The
 * push test counts broadcasts with its own receiver and moves the poll timer on with tick.
 * newMessage writes messages into the backend's private state through reflection.
 */
package com.dalneto.czdl;

import static com.dalneto.czdl.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneto.czdl.bean.MsgViewBean;
import com.dalneto.czdl.event.MsgEvent;
import com.dalneto.czdl.feature.activity.ElecSelectActivity;
import com.dalneto.czdl.feature.activity.H5ContentActivity;
import com.dalneto.czdl.feature.activity.LoginActivity;
import com.dalneto.czdl.feature.activity.MenuMoreActivity;
import com.dalneto.czdl.feature.activity.MessageViewActivity;
import com.dalneto.czdl.feature.activity.MsgDetailActivity;
import com.dalneto.czdl.feature.activity.TabActivity;
import com.dalneto.czdl.service.RabMqService;
import com.dalneto.czdl.view.AdvertDialog;
import com.dalneto.czdl.view.AreaChart01View;
import com.welmenix.util.MmKv;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The 智慧用电 tab: summary (30), account switch, advert (37), menu grid and 更多 (44/45), messages (28/29), push (43). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The ticker shows a message as its title, six spaces, then its content; the pushed message
     * below is checked in the same form.
     */
    private static final String WELCOME = "欢迎使用      您的账号已开通，可绑定户号查询电费和办理业务。";
    /**
     * Set by each test at login and read inside its waitFor lambdas.
     */
    private TabActivity tab;

    @Before
    public void freshStart() {
        TestSupport.freshStart();
    }

    @Test
    public void homeShowsTheBoundAccountBannersAdvertAndSwitchesAccount() throws Exception {
        tab = logInToTab("13800138000");
        waitFor(() -> "3100123456".equals(text(tab, R.id.tv_accout_check)));
        assertEquals("张丽", text(tab, R.id.tv_accout_name));
        assertEquals("￥：56.30", text(tab, R.id.tv_accout_fee));
        ViewGroup chart = tab.findViewById(R.id.ll_area_chart);
        assertTrue(chart.getChildAt(0) instanceof AreaChart01View);
        // the chart draws its axes and labels in white
        assertNotEquals(Color.WHITE, ((ColorDrawable) tab.findViewById(R.id.ll_char_touch).getBackground()).getColor());
        assertEquals(WELCOME, text(tab, R.id.new_msg_tv));
        RecyclerView menu = tab.findViewById(R.id.menu_rv);
        // The grid shows eight cells, and the last is always 更多, which opens the editor.
        assertEquals(8, menu.getAdapter().getItemCount());
        assertEquals("更多", cellName(menu, 7));

        // advert 37: the first home advert in the dialog
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdvertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.closeIv).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // a banner page opens its H5 page
        ViewGroup pager = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        // The pager's pages don't exist until it is laid out, so the tap needs this step.
        layout(pager);
        tap(pager.getChildAt(0));
        Intent page = waitStarted(tab, H5ContentActivity.class);
        assertEquals("办电指南", page.getStringExtra("pageName"));
        assertTrue(page.getStringExtra("pageUrl").endsWith("/cdapp/news/guide.html"));

        // the account popup: choosing the second account moves the summary to it
        tap(tab, R.id.tv_accout_check);
        // The account popup is a window added to the window manager, not part of the tab's view
        // tree, so it is taken as the last view added there.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(tab.getWindowManager())).getViews();
        ListView accounts = windows.get(windows.size() - 1).findViewById(R.id.lv_accout);
        assertEquals(2, accounts.getAdapter().getCount());
        accounts.performItemClick(accounts.getAdapter().getView(1, null, accounts), 1, 1);
        assertEquals("3200234567", text(tab, R.id.tv_accout_check));
        assertEquals("郴州市湘南百货有限公司", text(tab, R.id.tv_accout_name));
        assertEquals("￥：1280.00", text(tab, R.id.tv_accout_fee));
        // The choice is saved as the current account, not only shown.
        assertEquals("3200234567", MmKv.getInstance().getConsNo());
        // The chart for the new account replaces the old one, so there is still one child.
        assertEquals(1, chart.getChildCount());
    }

    @Test
    public void menuEntryOpensItsScreenAndAGatedOneRefusesAnUncertifiedUser() throws Exception {
        tab = logInToTab("13900139000");
        RecyclerView menu = tab.findViewById(R.id.menu_rv);
        waitFor(() -> menu.getAdapter().getItemCount() == 8);
        assertEquals("用电查询", cellName(menu, 0));
        click(menu, 0);
        Intent query = waitStarted(tab, ElecSelectActivity.class);
        // The query screen gets IsEle as the string "true", not as a boolean.
        assertEquals("true", query.getStringExtra("IsEle"));

        assertEquals("业务办理", cellName(menu, 1));
        click(menu, 1);
        // This login isn't certified, so 业务办理 only toasts and nothing is started.
        assertEquals("账户未进行实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tab).getNextStartedActivity());
    }

    @Test
    public void savingMenusInMenuMoreChangesTheHomeGrid() throws Exception {
        tab = logInToTab("13800138000");
        RecyclerView grid = tab.findViewById(R.id.menu_rv);
        waitFor(() -> grid.getAdapter().getItemCount() == 8);
        click(grid, 7);
        MenuMoreActivity more = Robolectric.buildActivity(MenuMoreActivity.class, waitStarted(tab, MenuMoreActivity.class)).setup().get();
        RecyclerView mine = more.findViewById(R.id.menu_mine_rv), other = more.findViewById(R.id.menu_other_rv);
        // At first the editor shows seven chosen menus and eight others.
        waitFor(() -> mine.getAdapter().getItemCount() == 7 && other.getAdapter().getItemCount() == 8);
        assertEquals("户号管理", cellName(other, 0));
        // An added menu goes to the end of the chosen list and a removed one to the end of the
        // others: 7 + 1 − 1 leaves the new one at index 6, and 8 − 1 + 1 puts the removed one at
        // 7.
        click(other, 0);   // add 户号管理
        click(mine, 0);    // remove 用电查询
        assertEquals("户号管理", cellName(mine, 6));
        assertEquals("用电查询", cellName(other, 7));
        tap(more, R.id.tv_save);
        waitFor(more::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // the home grid reloads from the backend ("updateHomeEleData")
        waitFor(() -> "户号管理".equals(cellName(grid, 6)));
        assertEquals("业务办理", cellName(grid, 0));
        assertEquals("更多", cellName(grid, 7));
    }

    @Test
    public void anExpiredLoginOnTheHomeReloadGoesBackToLogin() throws Exception {
        tab = logInToTab("13800138000");
        waitFor(() -> "3100123456".equals(text(tab, R.id.tv_accout_check)));
        // A restarted backend no longer knows the session, so the reload the event triggers is
        // refused.
        server.Server.stop();   // the backend forgets the session
        server.Server.start();
        EventBus.getDefault().post(new MsgEvent("updateHomeEleData", null));
        waitStarted(tab, LoginActivity.class);
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The expired login clears the stored token as well as opening the login screen.
        assertEquals("", MmKv.getInstance().getToken());
    }

    @Test
    public void aMessageIsListedOpenedAndThenShownRead() throws Exception {
        tab = logInToTab("13800138000");
        waitFor(() -> WELCOME.equals(text(tab, R.id.new_msg_tv)));
        tap(tab, R.id.new_msg_rl);
        MessageViewActivity box = Robolectric.buildActivity(MessageViewActivity.class, waitStarted(tab, MessageViewActivity.class)).setup().get();
        RecyclerView list = box.findViewById(R.id.message_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        TextView title = row(list, 0).findViewById(R.id.tv_msg_title);
        assertEquals("欢迎使用", title.getText().toString());
        // An unread message has a dot as the title's right compound drawable, index 2.
        assertNotNull("unread dot", title.getCompoundDrawables()[2]);

        tap(row(list, 0));
        Intent detail = waitStarted(box, MsgDetailActivity.class);
        MsgDetailActivity shown = Robolectric.buildActivity(MsgDetailActivity.class, detail).setup().get();
        assertEquals("欢迎使用", text(shown, R.id.msg_title_tv));
        // The detail screen shows the id of the bean passed in its Intent.
        assertEquals(((MsgViewBean) detail.getSerializableExtra("msgViewBean")).getMessageId(), text(shown, R.id.msg_id_tv));

        // 29 marked it read; the list reloads without the dot
        waitFor(() -> ((TextView) row(list, 0).findViewById(R.id.tv_msg_title)).getCompoundDrawables()[2] == null);

        // the 缴费 tab (type 02) has none
        box.findViewById(R.id.rb_end).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView payList = visibleList(box);
        // The check that the list differs from the first one proves a separate fragment's list is
        // shown, not the old list emptied.
        waitFor(() -> payList.getAdapter().getItemCount() == 0 && payList != list);
    }

    @Test
    public void aPushedMessageReachesTheTickerOnce() throws Exception {
        tab = logInToTab("13800138000");
        waitFor(() -> WELCOME.equals(text(tab, R.id.new_msg_tv)));
        ((TextView) tab.findViewById(R.id.new_msg_tv)).setText("");
        // A one-element array lets the anonymous receiver change the count.
        int[] pushes = {0};
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pushes[0]++;
            }
        }, new IntentFilter("newMessage"));

        ServiceController<RabMqService> service = Robolectric.buildService(RabMqService.class).create();
        waitFor(() -> WELCOME.equals(text(tab, R.id.new_msg_tv)));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service's first poll posts exactly one notification.
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);

        // a new message at the backend reaches the ticker at the next poll, and only once
        newMessage("13800138000", "停电通知", "明日8:00-12:00检修停电。");
        tick(1);
        assertEquals("停电通知      明日8:00-12:00检修停电。", text(tab, R.id.new_msg_tv));
        ((TextView) tab.findViewById(R.id.new_msg_tv)).setText("");
        // Two more polls leave the cleared ticker empty, and the count stays at 2, so the new
        // message is not broadcast again.
        tick(2);
        assertEquals("", text(tab, R.id.new_msg_tv));
        assertEquals(2, pushes[0]);

        // stopped at logout, the service polls no more
        service.destroy();
        newMessage("13800138000", "缴费提醒", "您的余额不足。");
        tick(2);
        assertEquals(2, pushes[0]);
    }

    /** A message the backend gets from elsewhere (e.g. a staff notice), put straight into its state. */
    private static void newMessage(String mobile, String title, String content) throws Exception {
        // Reaches the backend's private static state by reflection, finds the user by mobile, and
        // adds a message of type "01" under that user's guid.
        Field f = server.Server.class.getDeclaredField("state");
        f.setAccessible(true);
        Object state = f.get(null);
        Method byMobile = state.getClass().getDeclaredMethod("userByMobile", String.class);
        byMobile.setAccessible(true);
        Object user = byMobile.invoke(state, mobile);
        Field guid = user.getClass().getDeclaredField("guid");
        guid.setAccessible(true);
        Method message = state.getClass().getDeclaredMethod("message", String.class, String.class, String.class, String.class);
        message.setAccessible(true);
        message.invoke(state, guid.get(user), "01", title, content);
    }

    /** Lets the poll timer (10 s) fire n times and the replies arrive. */
    private static void tick(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            // Moving the clock 10 seconds fires the poll; the sleep lets the backend reply on its
            // own thread, and the second idle runs the callbacks that reply posted.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
        }
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static String cellName(RecyclerView rv, int position) {
        // Reads the menu name shown in the grid cell at that position.
        return text(row(rv, position), R.id.menu_name_tv);
    }

    private static void click(RecyclerView rv, int position) {
        tap(row(rv, position));
    }

    private static RecyclerView visibleList(MessageViewActivity box) {
        // Returns the list of the first fragment that is shown and has a view, or null if there is
        // none.
        for (Fragment f : box.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) return f.getView().findViewById(R.id.message_rv);
        }
        return null;
    }
}
