/*
 * Exercises the home page, its web pages and the message screens by logging in through AppRun and
 * following each activity the app starts. Most tests begin at memberHome, which logs in user 1 and
 * waits for the income panel. Figures such as 36.00 and message ids come from the fresh
 * BackendServer store each test gets. Some tests add records to that store before or after login
 * so the app loads them on its next request. Web screens are checked through the last URL their
 * WebView loaded, and refreshes and load-more are driven by synthetic touch drags from the helpers
 * at the end.
 */
package com.melnenia.posprofits;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.MelleMex.H5.H5Activity;
import com.melnenia.posprofits.JavascriptInterface.ProfitJavascriptInterface;
import com.melnenia.posprofits.mUI.Activity.AboutUsActivity;
import com.melnenia.posprofits.mUI.Activity.EarningsDetailActivity;
import com.melnenia.posprofits.mUI.Activity.JavaScriptH5Activtiy;
import com.melnenia.posprofits.mUI.Activity.LoginActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.MessageActivity;
import com.melnenia.posprofits.mUI.Activity.MessageCenterActivity;
import com.melnenia.posprofits.mUI.Activity.MessagePlatformDetailActivity;
import com.melnenia.posprofits.mUI.Activity.MineOnlineCustomerActivity;
import com.melnenia.posprofits.mUI.Activity.MineSettingActivity;
import com.melnenia.posprofits.mUI.Activity.PosMachineActivity;
import com.melnenia.posprofits.mUI.Activity.VipUpgradeAngelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppRun {

    /**
     * Phone of user 1, the member whose trades, messages and click reports the assertions count.
     */
    private static final String MEMBER = "13800000001";
    /**
     * Base of the H5 page URLs the app builds, served on local port 18080. Loaded URLs are
     * compared against it.
     */
    private static final String H5 = "http://127.0.0.1:18080/h5";

    /* ---------------------------------- 首页 ---------------------------------- */

    /** Member home: the income panel totals the stand-in's trades; the eye masks and shows them. */
    @Test
    public void memberHomeShowsIncomeAndHidesIt() {
        MainActivity main = memberHome();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Today shows 36.00 and the month 156.00, so trades dated yesterday add 120.00. On the
        // first of a month yesterday falls in the previous month, and the month total equals
        // today's 36.00.
        boolean sameMonth = yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        assertEquals("36.00", text(main, R.id.homeVipToday));
        assertEquals(sameMonth ? "156.00" : "36.00", text(main, R.id.homeVipMonth));
        assertEquals("1250.50", text(main, R.id.homeVipTotal));
        assertEquals(View.GONE, main.findViewById(R.id.homeNoVipLayout).getVisibility());

        // The first tap masks today and total with "****"; the second tap restores the figures.
        main.findViewById(R.id.homeVipEye).performClick();
        assertEquals("****", text(main, R.id.homeVipToday));
        assertEquals("****", text(main, R.id.homeVipTotal));
        main.findViewById(R.id.homeVipEye).performClick();
        assertEquals("36.00", text(main, R.id.homeVipToday));
    }

    /** Banners, the platform link, the income panel and the message icon each open their screen. */
    @Test
    public void homeLinksOpenTheirPages() {
        MainActivity main = memberHome();
        // The cycle view's first child is its ViewPager, whose adapter holds the store's two
        // banners.
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.homeImageCycleView)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getCount());
        // Tapping the first banner opens H5Activity at that banner's link.
        banners.getChildAt(0).performClick();
        assertEquals(H5 + "/activity/1", loadedUrl(follow(main, H5Activity.class)));

        main.findViewById(R.id.homePlatformUnderstand).performClick();
        assertEquals(H5 + "/PlatformIntroduction", loadedUrl(follow(main, H5Activity.class)));

        main.findViewById(R.id.homeVipLayout).performClick();
        JavaScriptH5Activtiy report = follow(main, JavaScriptH5Activtiy.class);
        // \Q…\E quotes the base so its dots and ? match literally. Only the userId value may vary.
        assertTrue(loadedUrl(report).matches("\\Q" + H5 + "/ProfitReport?userId=\\E.+"));

        main.findViewById(R.id.homeMessage).performClick();
        follow(main, MessageCenterActivity.class);
    }

    /** Tiles: the big POS intro page on the first tap, the POS screen after it; others open their link. */
    @Test
    public void projectTilesOpenWhatTheCodeOpens() {
        MainActivity main = memberHome();
        RecyclerView projects = main.findViewById(R.id.homeProjectsRecyclerView);
        assertEquals("盈利引擎", text(main, R.id.homeProjects));
        // The first tap on tile 0 opens the intro with isFirstView=true. The second tap, after
        // follow has consumed the intro intent, starts PosMachineActivity.
        item(projects, 0).performClick();
        String intro = loadedUrl(follow(main, H5Activity.class));
        assertTrue(intro, intro.matches("\\Q" + H5 + "/BigPosIntroduce?userId=\\E.+&isMember=true&isFirstView=true"));
        item(projects, 0).performClick();
        // nextStarted pops the next intent, so the H5 intent already taken by follow is not seen
        // again.
        assertEquals(PosMachineActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        item(projects, 1).performClick();
        assertEquals("http://127.0.0.1:18080/h5/creditCard", loadedUrl(follow(main, H5Activity.class)));
    }

    /** The promotion popup shows once; its picture opens its link; a pull-to-refresh does not bring it back. */
    @Test
    public void promotionPopupShowsOnceAndOpensItsLink() {
        // A space with id 106 and one picture item is added before login, so the home page loads
        // it as the promotion popup.
        Store.Space popup = new Store.Space();
        popup.spaceId = 106;
        Store.SpaceItem item = new Store.SpaceItem();
        item.picUrl = "http://127.0.0.1:18080/static/popup.png";
        item.link = H5 + "/activity/2";
        popup.list.add(item);
        BackendServer.store().spaces.add(popup);

        MainActivity main = memberHome();
        waitFor("popup", () -> popupView().findViewById(R.id.homeActivityImg) != null);
        android.widget.PopupWindow window = shadowApp().getLatestPopupWindow();
        // Tapping the picture dismisses the popup and opens its link.
        popupView().findViewById(R.id.homeActivityImg).performClick();
        assertFalse(window.isShowing());
        assertEquals(H5 + "/activity/2", loadedUrl(follow(main, H5Activity.class)));

        // a new trade today, then a pull-to-refresh: the panel reloads, the popup stays away
        Store.Income trade = new Store.Income();
        // A trade of 1000 for user 1, timed now. Today moves from 36.00 to 46.00, so amounts are
        // in hundredths: 1000 → 10.00.
        trade.userId = 1;
        trade.amount = 1000;
        trade.time = System.currentTimeMillis();
        BackendServer.store().incomes.add(trade);
        // A 1200 px drag down from the top triggers the pull-to-refresh, which reloads the income
        // panel.
        drag(main.findViewById(R.id.homeSmartRefreshLayout), 1200);
        waitFor("reloaded income", () -> "46.00".equals(text(main, R.id.homeVipToday)));
        // The latest popup is still the first window, so the refresh opened no new popup.
        assertEquals(window, shadowApp().getLatestPopupWindow());
    }

    /** A member without level sees the upgrade panel instead of the income, and its button opens the upgrade. */
    @Test
    public void nonMemberSeesUpgradePanel() {
        // 13800000002 has no member level, and its password is abc123, unlike the other accounts.
        MainActivity main = login("13800000002", "abc123");
        waitFor("upgrade panel", () -> main.findViewById(R.id.homeNoVipLayout) != null
                && main.findViewById(R.id.homeNoVipLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.homeVipLayout).getVisibility());
        main.findViewById(R.id.homeNoVipBtn).performClick();
        assertEquals(VipUpgradeAngelActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Each visit of the invite tab is counted; the tenth sends the batch to CLICK_REPORT. */
    @Test
    public void clickStatisticsReachClickReport() {
        MainActivity main = memberHome();
        List<Store.ClickReport> clicks = BackendServer.store().clicks;
        // Each round enters the invite tab and returns home, ten visits in all. The store receives
        // the reports only as one batch after the tenth, so the wait is for exactly 10 rows.
        for (int i = 0; i < 10; i++) {
            main.findViewById(R.id.mainInvite).performClick();
            main.findViewById(R.id.mainHome).performClick();
        }
        waitFor("click report", () -> clicks.size() == 10);
        // Every row carries code "2-0-0" with the member's phone and user id 1.
        for (Store.ClickReport click : clicks) {
            assertEquals("2-0-0", click.clickCode);
            assertEquals(MEMBER, click.phone);
            assertEquals(1, click.userId);
        }
    }

    /* ---------------------------------- 网页 ---------------------------------- */

    /** H5Activity has the bridge as "share"; its toLogin brings the visitor back to the page with their id. */
    @Test
    public void h5BridgeLogsInAndReturnsToThePage() {
        // Starts without logging in, so the bridge's toLogin has a visitor to send to the login
        // screen.
        MainActivity main = startApp();
        waitFor("home", () -> main.findViewById(R.id.homePlatformUnderstand) != null);
        main.findViewById(R.id.homePlatformUnderstand).performClick();
        H5Activity page = follow(main, H5Activity.class);
        WebView web = page.findViewById(com.MelleMex.R.id.nativeWebView);
        // The bridge is registered on the WebView under the name "share" and must be the app's
        // ProfitJavascriptInterface.
        Object bridge = shadowOf(web).getJavascriptInterface("share");
        assertTrue(bridge instanceof ProfitJavascriptInterface);

        ((ProfitJavascriptInterface) bridge).toLogin(H5 + "/PlatformIntroduction");
        // After login the app returns to an H5Activity. Its URL is the page passed to toLogin with
        // the user's id appended.
        String back = loadedUrl(logInOn(follow(page, LoginActivity.class), MEMBER, "123456", H5Activity.class));
        assertTrue(back, back.matches("\\Q" + H5 + "/PlatformIntroduction?userId=\\E.+"));
    }

    /** The profit report: the filter appears on an income page and hands the chosen month to the page. */
    @Test
    public void profitReportFilterCallsThePage() {
        MainActivity main = memberHome();
        main.findViewById(R.id.homeVipLayout).performClick();
        JavaScriptH5Activtiy report = follow(main, JavaScriptH5Activtiy.class);
        WebView web = report.findViewById(R.id.javascriptH5WebView);
        View filter = report.findViewById(R.id.TitleRight);
        // The filter button stays hidden until the report navigates to an income page.
        assertEquals(View.GONE, filter.getVisibility());

        // Calling the WebView client directly stands for a link followed inside the page. The
        // client loads the URL itself and shows the filter.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, H5 + "/ProfitIncome");
        assertEquals(H5 + "/ProfitIncome", loadedUrl(report));
        assertEquals(View.VISIBLE, filter.getVisibility());
        filter.performClick();
        assertEquals(View.VISIBLE, report.findViewById(R.id.javascriptH5LoopViewLinearLayout).getVisibility());
        report.findViewById(R.id.javascriptH5LoopViewConfirm).performClick();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1, and %02d pads it to two digits. Confirming
        // without scrolling hands the page the current year and month in this form.
        String month = String.format("%d%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        assertEquals("javascript:nativeCallToSearch('" + month + "')", loadedUrl(report));
        assertEquals(View.GONE, report.findViewById(R.id.javascriptH5LoopViewLinearLayout).getVisibility());

        // Any other page hides the filter again.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, H5 + "/Other");
        assertEquals(View.GONE, filter.getVisibility());
    }

    /** About us (Mine, settings): the version, and the platform page. */
    @Test
    public void aboutUsShowsVersionAndPlatform() {
        MainActivity main = memberHome();
        main.findViewById(R.id.mainMine).performClick();
        RecyclerView mine = main.findViewById(R.id.mineRecyclerView);
        // Rows are located by their label text rather than by a fixed position.
        item(mine, rowWithText(mine, string(R.string.homeSetting))).performClick();
        MineSettingActivity setting = follow(main, MineSettingActivity.class);
        RecyclerView rows = setting.findViewById(R.id.mineSettingRecyclerView);
        item(rows, rowWithText(rows, string(R.string.settingAboutUs))).performClick();
        AboutUsActivity about = follow(setting, AboutUsActivity.class);
        assertEquals("v.1.13.2", text(about, R.id.aboutUsVersion));
        about.findViewById(R.id.aboutUsPlatform).performClick();
        assertEquals(H5 + "/PlatformIntroduction", loadedUrl(follow(about, H5Activity.class)));
    }

    /** Customer service dials the service number. */
    @Test
    public void onlineCustomerDials() {
        MainActivity main = memberHome();
        main.findViewById(R.id.mainMine).performClick();
        RecyclerView mine = main.findViewById(R.id.mineRecyclerView);
        item(mine, rowWithText(mine, string(R.string.homeOnlineCustomer))).performClick();
        MineOnlineCustomerActivity service = follow(main, MineOnlineCustomerActivity.class);
        service.findViewById(R.id.mineOnlineCustomerCall).performClick();
        // The button starts ACTION_DIAL, not a direct call, with a tel: URI built from the
        // customer number string.
        Intent dial = nextStarted(service);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + string(R.string.phoneCustomer), dial.getData().toString());
    }

    /* ---------------------------------- 消息 ---------------------------------- */

    /** The centre lists the last seven days, newest first; read-all clears the marks in the store and on home. */
    @Test
    public void messageCentreReadsAll() {
        MainActivity main = memberHome();
        // getCreatedFromResId shows which drawable the icon was built from: the unread icon while
        // user 1 has unread messages.
        assertEquals(R.mipmap.mine_message_unread, shadowOf(main.findViewById(R.id.homeMessageImg).getBackground()).getCreatedFromResId());
        main.findViewById(R.id.homeMessage).performClick();
        MessageCenterActivity centre = follow(main, MessageCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.messageCenterRecyclerView);
        // Three of the store's messages fall within the last seven days, and they are listed
        // newest first.
        waitFor("seven days", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("收益到账", rowText(list, 0, R.id.messageStyleTitle));
        assertEquals("系统升级公告", rowText(list, 1, R.id.messageStyleTitle));
        assertEquals("提现成功", rowText(list, 2, R.id.messageStyleTitle));
        // Row 1 shows the check-details link. Row 2 was read already, so its unread point is GONE.
        assertEquals(View.VISIBLE, item(list, 1).findViewById(R.id.messageStyleCheckDetails).getVisibility());
        assertEquals(View.GONE, item(list, 2).findViewById(R.id.messageStylePoint).getVisibility());

        centre.findViewById(R.id.TitleRight).performClick();
        // Read-all counts as done when row 0's point is gone and the app's cached user info counts
        // zero unread.
        waitFor("all read", () -> item(list, 0).findViewById(R.id.messageStylePoint).getVisibility() == View.GONE
                && posProfitsApplication.userInfo().getUnReadMessageAmount() == 0);
        assertEquals(View.GONE, item(list, 1).findViewById(R.id.messageStylePoint).getVisibility());
        assertEquals(0, BackendServer.store().unreadMessages(1));
        // nothing left unread: no request, just the hint
        centre.findViewById(R.id.TitleRight).performClick();
        assertEquals(string(R.string.messageCenterNo), ShadowToast.getTextOfLatestToast());

        // TitleLeft finishes the centre. The home icon changes only after a pull-to-refresh
        // reloads the user info.
        centre.findViewById(R.id.TitleLeft).performClick();
        assertTrue(centre.isFinishing());
        drag(main.findViewById(R.id.homeSmartRefreshLayout), 1200);
        waitFor("read icon", () -> shadowOf(main.findViewById(R.id.homeMessageImg).getBackground()).getCreatedFromResId()
                == R.mipmap.mine_message_readed);
    }

    /** Notices (all of them, newest first); tapping an unread one marks it read in the store. */
    @Test
    public void noticeListReadsOne() {
        // fromCentre opens the notice entry as a MessageActivity titled with the notice label.
        MessageActivity notices = fromCentre(R.id.messageCenterNotice);
        assertEquals(string(R.string.messageCenterNotice), text(notices, R.id.TitleTxt));
        RecyclerView list = notices.findViewById(R.id.messageRecyclerView);
        // This list is not cut to seven days: all three notices appear, newest first, so the
        // oldest is row 2.
        waitFor("notices", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("机具到货", rowText(list, 2, R.id.messageStyleTitle));
        assertEquals(View.VISIBLE, item(list, 2).findViewById(R.id.messageStylePoint).getVisibility());
        // Only the tapped notice, id 1002, is marked read in the store. Message 1 stays unread.
        item(list, 2).performClick();
        waitFor("read mark", () -> item(list, 2).findViewById(R.id.messageStylePoint).getVisibility() == View.GONE);
        assertTrue(message(1002).read);
        assertFalse(message(1).read);
    }

    /** Platform messages; one opens its detail screen and is then read. */
    @Test
    public void platformMessageOpensDetail() {
        // The platform entry lists two messages, and row 0 is the upgrade notice.
        MessageActivity platform = fromCentre(R.id.messageCenterPlatform);
        RecyclerView list = platform.findViewById(R.id.messageRecyclerView);
        waitFor("platform messages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("系统升级公告", rowText(list, 0, R.id.messageStyleTitle));
        item(list, 0).performClick();
        MessagePlatformDetailActivity detail = follow(platform, MessagePlatformDetailActivity.class);
        assertEquals("系统升级公告", text(detail, R.id.platformDetailContentTitle));
        assertEquals("本周六凌晨系统升级，期间暂停服务", text(detail, R.id.platformDetailContentContent));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.platformDetailContentImg).getVisibility());
        // Opening the detail marks message 1003 read in the store and clears its point in the
        // list.
        assertTrue(message(1003).read);
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.messageStylePoint).getVisibility());
    }

    /** The centre pages ten at a time on load-more, then says there is no more. */
    @Test
    public void messageCentrePagesOnLoadMore() {
        // Ten extra messages for user 1, dated three days back, inside the seven-day window.
        for (int i = 0; i < 10; i++) {
            Store.Message message = new Store.Message();
            message.messageId = 1050 + i;
            message.userId = 1;
            message.title = "通知" + i;
            message.time = System.currentTimeMillis() - 3 * Store.DAY;
            BackendServer.store().messages.add(message);
        }
        MainActivity main = memberHome();
        main.findViewById(R.id.homeMessage).performClick();
        MessageCenterActivity centre = follow(main, MessageCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.messageCenterRecyclerView);
        // Thirteen messages now fall in the window. The first page holds ten, and one load-more
        // brings the other three: 10 + 3 = 13.
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        View more = centre.findViewById(R.id.messageCenterSmartRefreshLayout);
        loadMore(more);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 13);
        loadMore(more);
        // A third page finds nothing and shows the dataFinal toast, and the count stays at 13.
        waitFor("end", () -> string(R.string.dataFinal).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, list.getAdapter().getItemCount());
    }

    /** An expired login met on the message centre sends the member to log in again. */
    @Test
    public void expiredLoginOnMessagesGoesToLogin() {
        MainActivity main = memberHome();
        // Clearing the store's sessions voids the login the app holds, so the centre's first
        // request is refused.
        BackendServer.store().sessions.clear();
        main.findViewById(R.id.homeMessage).performClick();
        MessageCenterActivity centre = follow(main, MessageCenterActivity.class);
        // The refusal opens LoginActivity, and PosProfitsActivity.isTimeStamp() reads false
        // afterwards.
        follow(centre, LoginActivity.class);
        assertFalse(PosProfitsActivity.isTimeStamp());
    }

    /** EarningsDetailActivity, which nothing starts, opens from its manifest entry. */
    @Test
    public void earningsDetailOpensFromManifest() {
        // Built straight from its manifest entry, with no other screen starting it. TitleLeft
        // finishes it.
        EarningsDetailActivity detail = Robolectric.buildActivity(EarningsDetailActivity.class).setup().get();
        assertEquals(string(R.string.earningsDetail), text(detail, R.id.TitleTxt));
        detail.findViewById(R.id.TitleLeft).performClick();
        assertTrue(detail.isFinishing());
    }

    /* ---------------------------------- 帮手 ---------------------------------- */

    private static MainActivity memberHome() {
        // Logs in user 1, then waits until the income panel exists and is visible, which means the
        // figures have arrived.
        MainActivity main = login(MEMBER, "123456");
        waitFor("income panel", () -> main.findViewById(R.id.homeVipLayout) != null
                && main.findViewById(R.id.homeVipLayout).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Logs in on a LoginActivity that the app opened, and follows to the screen the app goes to next. */
    private static <T extends Activity> T logInOn(LoginActivity login, String phone, String password, Class<T> next) {
        ((android.widget.EditText) login.findViewById(R.id.loginInputName)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.loginInputPassword)).setText(password);
        // tap waits out the double-tap guard before pressing the login button.
        tap(login.findViewById(R.id.loginBtnNext));
        return follow(login, next);
    }

    /**
     * Opens the message centre from home, taps the given entry and follows it to a
     * MessageActivity.
     */
    private static MessageActivity fromCentre(int entry) {
        MainActivity main = memberHome();
        main.findViewById(R.id.homeMessage).performClick();
        MessageCenterActivity centre = follow(main, MessageCenterActivity.class);
        centre.findViewById(entry).performClick();
        return follow(centre, MessageActivity.class);
    }

    /**
     * Linear search of the store's messages by id; an unknown id fails the test.
     */
    private static Store.Message message(int id) {
        for (Store.Message message : BackendServer.store().messages) {
            if (message.messageId == id) {
                return message;
            }
        }
        throw new AssertionError("no message " + id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * H5Activity and JavaScriptH5Activtiy keep their WebViews under different ids. The last loaded
     * URL also records javascript: calls, as the profit report test checks.
     */
    private static String loadedUrl(Activity page) {
        WebView web = page.findViewById(page instanceof H5Activity ? com.MelleMex.R.id.nativeWebView : R.id.javascriptH5WebView);
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Waits for the next intent started from this activity and pops it. Unlike follow, it neither
     * checks the class nor starts the activity.
     */
    private static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Waits until the holder for this position exists. Unlike AppRun.listRow, no measure or layout
     * is forced.
     */
    private static View item(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Text of the view id inside the row at this position, once that row exists.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) item(list, position).findViewById(id)).getText().toString();
    }

    /** The position of the row that shows this text somewhere. */
    private static int rowWithText(RecyclerView list, String text) {
        // Waits for a non-empty adapter, then checks each row in order through item. Returns the
        // first row in which findViewsWithText finds the text, or fails the test when none does.
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            item(list, i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Drags a finger down (dy > 0, from the top) or up (dy < 0, from the bottom) over the view. */
    private static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // A downward drag starts 5 px below the top and an upward drag 5 px above the bottom. With
        // dy = 1200 the finger moves 5 → 125 → … → 1205 in ten moves 10 ms apart, and lifts at 120
        // ms.
        float y = dy > 0 ? 5 : view.getHeight() - 5;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls the list to its end and pulls up. */
    private static void loadMore(View refreshLayout) {
        // The refresh layout's first child is its scrolling content. Scrolling it to 100000, far
        // past the content, puts the list at its end, so the upward drag pulls the footer instead
        // of scrolling.
        View scroll = ((ViewGroup) refreshLayout).getChildAt(0);
        scroll.scrollTo(0, 100000);
        drag(refreshLayout, -1200);
    }
}
