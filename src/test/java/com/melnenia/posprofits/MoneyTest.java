/*
 * Tests the money screens under Robolectric: withdrawal to Alipay or to the settlement card,
 * binding an Alipay account, withdrawal records, changing or adding a debit card, and the money
 * ledger. Results are read back from the Store held by BackendServer. Screens are reached by
 * tapping through the Mine tab, by calling posProfitsApplication.isDebitCard, or by building an
 * activity straight from its class. Answers that come back from requests are awaited with waitFor
 * before anything is asserted. Store balances are in cents, so a 100-yuan withdrawal takes 10000
 * off. For the Alipay flows, reflection reaches BindAliActivity's private httpHandler: watch
 * records messages through Handler's callback, and a test can post an answer of its own on that
 * handler.
 */
package com.melnenia.posprofits;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.melnenia.posprofits.mUI.Activity.BindAliAccountActivity;
import com.melnenia.posprofits.mUI.Activity.BindAliActivity;
import com.melnenia.posprofits.mUI.Activity.CrashOutActivity;
import com.melnenia.posprofits.mUI.Activity.CrashOutResultActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.MineDebitCardAcivity;
import com.melnenia.posprofits.mUI.Activity.MineDebitCardUpdateAcctivity;
import com.melnenia.posprofits.mUI.Activity.MineDebitCardUpdateBranchActivity;
import com.melnenia.posprofits.mUI.Activity.MineDrawalActivity;
import com.melnenia.posprofits.mUI.Activity.MineDrawalRecordActivity;
import com.melnenia.posprofits.mUI.Activity.MineDrawalResultActivity;
import com.melnenia.posprofits.mUI.Activity.MineMoneyRecordActivity;
import com.melnenia.posprofits.mUI.Activity.MineSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers are static and the only fields are the three constant phones, so no test state lives in
 * this class.
 */
public class MoneyTest extends AppRun {

    /** Seeded: 13800000001 has Alipay and a card; 13900000300 (money seed) has only a card; 13800000002 has neither. */
    private static final String ALI_USER = "13800000001";
    private static final String CARD_USER = "13900000300";
    private static final String PLAIN_USER = "13800000002";

    /* ---------------------------------- withdraw ---------------------------------- */

    /** Mine tab, withdraw to the bound Alipay account: the stand-in lowers the balance. */
    @Test
    public void withdrawToAlipay() {
        // The withdraw screen shows the bound account. The first tap on loginBtnNext opens a popup
        // with the fee for the typed amount, and that popup's own loginBtnNext confirms.
        CrashOutActivity crashOut = crashOut(login(ALI_USER, "123456"));
        assertEquals(ALI_USER, text(crashOut, R.id.aliAccount));
        type(crashOut, R.id.etCrashMoney, "100");
        tap(crashOut, R.id.loginBtnNext);
        View pop = popupView();
        assertEquals("2.6元", ((TextView) pop.findViewById(R.id.serviceCharge)).getText().toString());
        notBusy();
        pop.findViewById(R.id.loginBtnNext).performClick();
        CrashOutResultActivity result = follow(crashOut, CrashOutResultActivity.class);
        assertEquals("100元", text(result, R.id.amount));
        assertEquals("提现至" + ALI_USER, text(result, R.id.accountInfo));
        // 125050 cents (1250.50) less 10000 cents for 100 yuan leaves 115050.
        assertEquals(125050 - 10000, user(ALI_USER).balance);
    }

    /** The app's own amount rules, then the stand-in refusing more than the balance it holds now. */
    @Test
    public void withdrawRefusesBadAmounts() {
        CrashOutActivity crashOut = crashOut(login(ALI_USER, "123456"));
        // Each pair holds an input and the toast the app shows for it before any request: empty,
        // 1250.51 one cent above the 1250.50 balance, 9.99 below the single minimum, three
        // decimals, and a lone point.
        String[][] cases = {{"", string(R.string.drawableAmountNull)}, {"1250.51", string(R.string.drawableAmountGreaterThan)},
                {"9.99", string(R.string.drawableAmountSingleLessThan)}, {"10.001", string(R.string.drawableAmountPointFormat)},
                {".", string(R.string.drawableAmountPointFormat)}};
        for (String[] c : cases) {
            type(crashOut, R.id.etCrashMoney, c[0]);
            tap(crashOut, R.id.loginBtnNext);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // the balance drops elsewhere after the screen loaded it
        user(ALI_USER).balance = 5000;
        // The screen still holds the 1250.50 it loaded, so 100 passes its own check; the backend
        // holds 5000 cents, refuses the request, and leaves the balance unchanged.
        type(crashOut, R.id.etCrashMoney, "100");
        tap(crashOut, R.id.loginBtnNext);
        notBusy();
        popupView().findViewById(R.id.loginBtnNext).performClick();
        waitFor("refusal", () -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5000, user(ALI_USER).balance);
    }

    /* ---------------------------------- Alipay account ---------------------------------- */

    /**
     * Mine tab without an Alipay account: the prompt leads to BindAliActivity; the account is checked
     * by the app, the stand-in starts a check, and the served Alipay SDK's AuthTask answers 4000
     * under Robolectric, which the screen drops: nothing is bound.
     */
    @Test
    public void bindAlipayStopsAtAlipaysAnswer() {
        MainActivity main = login(CARD_USER, "123456");
        mineTab(main).findViewById(R.id.mineDrwableTo).performClick();
        // With no Alipay account bound, the withdraw button raises the notbindAli dialog, and its
        // confirm opens BindAliActivity.
        dialogWithMessage(string(R.string.notbindAli)).findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        BindAliActivity bind = follow(main, BindAliActivity.class);
        waitFor("bind form", () -> string(R.string.bindAliAccount).equals(titleOf(bind)));
        assertEquals("王五", text(bind, R.id.etRealName));
        // An empty account is refused first; then a ten-digit number is refused as malformed, both
        // by the app before any request.
        tap(bind, R.id.loginBtnNext);
        assertEquals(string(R.string.account_not_null), ShadowToast.getTextOfLatestToast());
        type(bind, R.id.etAliAccount, "1390000030");
        tap(bind, R.id.loginBtnNext);
        assertEquals(string(R.string.input_right_account), ShadowToast.getTextOfLatestToast());

        // watch is installed before the tap that starts the check, so the answer posted under 295
        // cannot arrive unseen.
        List<Object> answers = watch(bind, 295);
        type(bind, R.id.etAliAccount, CARD_USER);
        tap(bind, R.id.loginBtnNext);
        waitFor("Alipay's answer", () -> !answers.isEmpty());
        // The recorded object is the map posted to the handler; the screen keeps the form panel
        // visible and no account is stored for the user.
        Map<?, ?> answer = (Map<?, ?>) answers.get(0);
        assertEquals("4000", answer.get("resultStatus"));
        assertEquals("", answer.get("result"));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.layBindInfo).getVisibility());
        assertNull(user(CARD_USER).alipayAccount);
    }

    /**
     * From settings with an account bound: the manage panel, then another account. Alipay is not
     * here, so after the served SDK's own answer the test hands the screen the answer Alipay gives
     * on a device when the user agrees; CHECK_ALI_INFO passes and BIND_ALI_ACCOUNT binds.
     */
    @Test
    public void alipayFromSettingsRebindsOnceAlipayAgrees() {
        MainActivity main = login(ALI_USER, "123456");
        mineTab(main).findViewById(R.id.mineHeadLayout).performClick();
        MineSettingActivity setting = follow(main, MineSettingActivity.class);
        tapRow(setting.findViewById(R.id.mineSettingRecyclerView), string(R.string.settingDebitCardUpdate));
        BindAliActivity bind = follow(setting, BindAliActivity.class);
        waitFor("manage panel", () -> bind.findViewById(R.id.layAliInfo).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.aliAccountManage), titleOf(bind));
        assertEquals(ALI_USER, text(bind, R.id.aliAccount));

        // tvExchange switches from the manage panel to the entry form, and the same watch-then-tap
        // order follows as in the previous test.
        tap(bind, R.id.tvExchange);
        List<Object> answers = watch(bind, 295);
        type(bind, R.id.etAliAccount, "zhangsan@example.com");
        tap(bind, R.id.loginBtnNext);
        waitFor("Alipay's answer", () -> !answers.isEmpty());
        // The map mimics the SDK's result format: a resultStatus key and a result string of
        // key=value pairs joined by ampersands.
        Map<String, String> agreed = new HashMap<>();
        agreed.put("resultStatus", "9000");
        agreed.put("result", "success=true&result_code=200&auth_code=a1b2c3&user_id=2088000000000001");
        // Sending the map under the same what value on the screen's own handler makes it take the
        // path the SDK's answer took, so the handler's checks and the binding request run as they
        // would for that answer.
        Handler handler = handler(bind);
        handler.sendMessage(Message.obtain(handler, 295, agreed));
        // Both conditions are needed: the manage panel becomes visible again and shows the new
        // account once the bind request has answered.
        waitFor("bound panel", () -> "zhangsan@example.com".equals(text(bind, R.id.aliAccount))
                && bind.findViewById(R.id.layAliInfo).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.bind_ali_success), ShadowToast.getTextOfLatestToast());
        assertEquals("zhangsan@example.com", user(ALI_USER).alipayAccount);
    }

    @Test
    public void bindAliAccountOpensFromManifest() {
        // The screen is built straight from its class. findViewsWithText matches by
        // case-insensitive containment, so exactly one view in the window carries text containing
        // that label.
        BindAliAccountActivity screen = Robolectric.buildActivity(BindAliAccountActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "支付宝账户", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    /* ---------------------------------- withdrawal records ---------------------------------- */

    /** From the withdraw screen's title: one group per withdrawal, newest first, fee and net amount inside. */
    @Test
    public void withdrawalRecords() {
        CrashOutActivity crashOut = crashOut(login(ALI_USER, "123456"));
        tap(crashOut, R.id.TitleRightView);
        MineDrawalRecordActivity records = follow(crashOut, MineDrawalRecordActivity.class);
        ExpandableListView list = records.findViewById(R.id.drawableRecordExpandableListView);
        // The adapter is set only once the records have loaded, so its presence is the signal to
        // read groups.
        waitFor("records", () -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        // Group views are built directly from the adapter, with no list layout, which is enough to
        // read their texts; group 0 is the newest withdrawal.
        View group = adapter.getGroupView(0, false, null, list);
        assertEquals("提现到支付宝", text(group, R.id.drawableRecordItemGroupName));
        assertEquals("300.00", text(group, R.id.drawableRecordItemGroupAmount));
        assertEquals("已到账", text(group, R.id.drawableRecordItemGroupStatus));
        assertEquals(1, adapter.getChildrenCount(0));
        View child = adapter.getChildView(0, 0, true, null, list);
        // The child row shows fee and net amount: 300.00 less a 3.80 fee gives 296.20.
        assertEquals(string(R.string.drawalRecordFee) + "3.80", text(child, R.id.drawableRecordItemChildRate));
        assertEquals(string(R.string.drawalRecordRealAmount) + "296.20", text(child, R.id.drawableRecordItemChildMoney));
    }

    /* ---------------------------------- bank card ---------------------------------- */

    /** MineDrawalActivity (manifest entry): withdraw to the settlement card, the result screen shows it. */
    @Test
    public void withdrawToBankCard() {
        login(CARD_USER, "123456");
        // login only sets up the user here; the withdraw screen is built from its class instead of
        // being reached through a tap.
        MineDrawalActivity drawal = Robolectric.buildActivity(MineDrawalActivity.class).setup().get();
        // The card number is taken as loaded once it contains the last four digits of the seeded
        // card.
        waitFor("card", () -> text(drawal, R.id.mineDrawalCardNumber).contains("0300"));
        assertEquals("中国建设银行", text(drawal, R.id.mineDrawalCardType));
        assertEquals("500.00", text(drawal, R.id.mineDrawalHintWithdrawal));
        // On this screen a lone point is refused as an empty amount, while the Alipay withdraw
        // screen calls it a format error.
        type(drawal, R.id.mineDrawalAmountInput, ".");
        tap(drawal, R.id.WithDrawalConfirm);
        assertEquals(string(R.string.drawableAmountNull), ShadowToast.getTextOfLatestToast());
        type(drawal, R.id.mineDrawalAmountInput, "100");
        tap(drawal, R.id.WithDrawalConfirm);
        notBusy();
        // The drawableHInt dialog must be confirmed before the withdrawal is sent.
        dialogWithMessage(string(R.string.drawableHInt)).findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        MineDrawalResultActivity result = follow(drawal, MineDrawalResultActivity.class);
        assertEquals("¥ 100", text(result, R.id.mineDrawalResultAmount));
        assertEquals("中国建设银行(0300)", text(result, R.id.mineDrawalResultDebitCard));
        // The balance shown was 500.00, that is 50000 cents; after 100 yuan it is 40000.
        assertEquals(40000, user(CARD_USER).balance);
    }

    /** isDebitCard with a card bound: the card screen, then a new card of another bank and branch. */
    @Test
    public void changeDebitCard() {
        MainActivity main = login(ALI_USER, "123456");
        // With a card bound, isDebitCard opens the card screen rather than the add form, as the
        // next test shows for a user without one.
        posProfitsApplication.isDebitCard(main, true, null);
        MineDebitCardAcivity card = follow(main, MineDebitCardAcivity.class);
        waitFor("card", () -> "中国工商银行".equals(text(card, R.id.mineDebitCardBank)));
        // The reserved phone is shown masked to its first three and last four digits.
        assertEquals("138****0001", text(card, R.id.mineDebitCardPhoneNumber));
        tap(card, R.id.mineDebitCardUpdate);
        MineDebitCardUpdateAcctivity update = follow(card, MineDebitCardUpdateAcctivity.class);
        assertEquals(string(R.string.debitCardUpdate), titleOf(update));
        // Here the branch is chosen through the search screen in fillCard, so all four stored
        // fields change together.
        fillCard(update, "6217000010000000001", "中国建设银行", "13800000009", "上海", "中国建设银行上海分行");
        notBusy();
        tap(update, R.id.mineDebitCardUpdateBtn);
        waitFor("saved", update::isFinishing);
        Store.SettleCard saved = user(ALI_USER).card;
        assertEquals("6217000010000000001", saved.cardNo);
        assertEquals("中国建设银行", saved.bankName);
        assertEquals("中国建设银行上海分行", saved.branch);
        assertEquals("13800000009", saved.phone);
    }

    /** isDebitCard without a card: straight to adding one; an unknown card and an unchosen branch are refused first. */
    @Test
    public void addDebitCard() {
        MainActivity main = login(PLAIN_USER, "abc123");
        posProfitsApplication.isDebitCard(main, true, null);
        MineDebitCardUpdateAcctivity add = follow(main, MineDebitCardUpdateAcctivity.class);
        assertEquals(string(R.string.debitCardAdd), titleOf(add));
        // This number matches no bank, so the lookup answers with a toast and the bank field stays
        // empty. The branch button is then refused because no bank name is filled in.
        lookUp(add, "6000000000000000000");
        waitFor("unknown bank", () -> "未查询到该卡所属银行".equals(ShadowToast.getTextOfLatestToast()));
        tap(add, R.id.mineDebitCardUpdateBranchBtn);
        assertEquals(string(R.string.debitCardNameNull), ShadowToast.getTextOfLatestToast());

        // Passing null leaves the branch unchosen, so the save below is refused with
        // debitCardUpdateBranchCheck before any request.
        fillCard(add, "6222020200000000002", "中国工商银行", "13800000002", "朝阳", null);
        tap(add, R.id.mineDebitCardUpdateBtn);
        assertEquals(string(R.string.debitCardUpdateBranchCheck), ShadowToast.getTextOfLatestToast());
        tap(add, R.id.mineDebitCardUpdateBranchBtn);
        chooseBranch(add, "中国工商银行北京朝阳支行");
        notBusy();
        tap(add, R.id.mineDebitCardUpdateBtn);
        waitFor("saved", add::isFinishing);
        assertEquals("结算卡添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("中国工商银行北京朝阳支行", user(PLAIN_USER).card.branch);
        // Adding a card also flips the cached user info to bound, read through
        // posProfitsApplication.userInfo().
        assertTrue(posProfitsApplication.userInfo().isIsBindCard());
    }

    /* ---------------------------------- money ledger ---------------------------------- */

    /** Mine tab, money record: incomes and withdrawals by month; the category and time popups filter on the stand-in. */
    @Test
    public void moneyLedgerFilters() {
        MainActivity main = login(ALI_USER, "123456");
        tapRow(mineTab(main).findViewById(R.id.mineRecyclerView), string(R.string.homeMoneyRecord));
        MineMoneyRecordActivity ledger = follow(main, MineMoneyRecordActivity.class);
        // The ledger is a list of months, each holding its own list of flows; flows flattens them
        // in order.
        RecyclerView months = ledger.findViewById(R.id.moneyRecordRecyclerView);
        waitFor("ledger", () -> months.getAdapter() != null);
        assertEquals("本月", rowText(months, 0, R.id.moneyRecordItemMonth));
        assertEquals(5, flows(months).size());
        // Row 0 is the newest flow, an income of 36.00, and its balance line shows the full
        // 1250.50.
        assertEquals("+36.00", flows(months).get(0)[0]);
        assertEquals(string(R.string.moneyRecordBalance) + "1250.50", flows(months).get(0)[1]);

        tap(ledger, R.id.moneyRecordClassify);
        waitFor("categories", () -> shadowApp().getLatestPopupWindow() != null
                && popupView().findViewById(R.id.montyRecordClassifyRecyclerView) != null);
        View classify = popupView();
        // Choosing the withdrawal category and confirming asks the backend again, leaving two
        // flows, the first a 300.00 withdrawal.
        tapRow(classify.findViewById(R.id.montyRecordClassifyRecyclerView), "提现");
        classify.findViewById(R.id.montyRecordClassifyConfirm).performClick();
        waitFor("withdrawals only", () -> months.getAdapter() != null && flows(months).size() == 2);
        assertEquals("-300.00", flows(months).get(0)[0]);

        tap(ledger, R.id.moneyRecordClassify);
        // Reset then confirm clears the category, and all five flows come back.
        popupView().findViewById(R.id.montyRecordClassifyReset).performClick();
        popupView().findViewById(R.id.montyRecordClassifyConfirm).performClick();
        waitFor("all again", () -> months.getAdapter() != null && flows(months).size() == 5);

        tap(ledger, R.id.moneyRecordTime);
        View time = popupView();
        // As in choosePeriod, one DatePicker sets the start, the Stop tap moves on to the end, and
        // confirming sends the range; the week before today leaves two flows.
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        DatePicker picker = time.findViewById(R.id.moneyRocordTimeDatePicker);
        picker.updateDate(weekAgo.get(Calendar.YEAR), weekAgo.get(Calendar.MONTH), weekAgo.get(Calendar.DAY_OF_MONTH));
        time.findViewById(R.id.moneyRocordTimeStop).performClick();
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        time.findViewById(R.id.moneyRocordTimeConfirm).performClick();
        waitFor("last week", () -> months.getAdapter() != null && flows(months).size() == 2);
        assertEquals("+120.00", flows(months).get(1)[0]);
    }

    /* ---------------------------------- helpers ---------------------------------- */

    private static Store.User user(String phone) {
        // Reads the live Store record, so assertions see changes the backend made during the test
        // and changes the test makes feed the next request.
        return BackendServer.store().userByPhone(phone);
    }

    /** Taps the Mine tab and returns its page once the user info has filled it. */
    private static View mineTab(MainActivity main) {
        // mineDrwableTo being present shows the main layout is inflated before the Mine tab is
        // tapped.
        waitFor("mine page", () -> main.findViewById(R.id.mineDrwableTo) != null);
        main.findViewById(R.id.mainMine).performClick();
        RecyclerView rows = main.findViewById(R.id.mineRecyclerView);
        waitFor("mine rows", () -> rows.getAdapter() != null);
        // like a user who sees the balance first: the page's own balance request is answered
        waitFor("balance", () -> !"0.00".equals(text(main, R.id.mineDrawableAmount)));
        // The refresh layout is returned as the page root, since the Mine tab's buttons and rows
        // are looked up under it.
        return main.findViewById(R.id.mineSmartRefreshLayout);
    }

    /** From the main screen: Mine tab, the withdraw button, then the withdraw screen with its info loaded. */
    private static CrashOutActivity crashOut(MainActivity main) {
        mineTab(main).findViewById(R.id.mineDrwableTo).performClick();
        CrashOutActivity crashOut = follow(main, CrashOutActivity.class);
        // tvMoney is filled from the withdraw info request; an empty text means it has not
        // answered yet.
        waitFor("withdraw info", () -> !text(crashOut, R.id.tvMoney).isEmpty());
        return crashOut;
    }

    /**
     * Types the card number (the bank is looked up when the field loses focus), the phone and the branch
     * words; then, with a branch name, searches and chooses it.
     */
    private static void fillCard(MineDebitCardUpdateAcctivity form, String number, String bank, String phone, String words, String branch) {
        lookUp(form, number);
        // The bank name appears once the card number lookup has answered; it must equal the
        // expected bank before the other fields are typed.
        waitFor("bank", () -> bank.equals(text(form, R.id.mineDebitCardUpdateBank)));
        type(form, R.id.mineDebitCardUpdatePhoneNumber, phone);
        type(form, R.id.mineDebitCardUpdateBranch, words);
        if (branch != null) {
            tap(form, R.id.mineDebitCardUpdateBranchBtn);
            chooseBranch(form, branch);
        }
    }

    /** Types the card number and leaves the field, which looks the bank up. */
    private static void lookUp(MineDebitCardUpdateAcctivity form, String number) {
        // requestFocus must succeed on both fields; moving focus from the number field to the
        // phone field is what makes the number field lose focus.
        assertTrue(form.findViewById(R.id.mineDebitCardUpdateNumber).requestFocus());
        type(form, R.id.mineDebitCardUpdateNumber, number);
        assertTrue(form.findViewById(R.id.mineDebitCardUpdatePhoneNumber).requestFocus());
    }

    /** On the branch search the form opened: taps the branch and hands its answer back to the form. */
    private static void chooseBranch(MineDebitCardUpdateAcctivity form, String branch) {
        // Robolectric records the started intent instead of launching the search, so the test
        // builds MineDebitCardUpdateBranchActivity with that intent itself.
        Intent request = nextStarted(form);
        MineDebitCardUpdateBranchActivity search = Robolectric.buildActivity(MineDebitCardUpdateBranchActivity.class, request).setup().get();
        tapRow(search.findViewById(R.id.mineDebitCardUpdateBranchRecyclerView), branch);
        assertTrue(search.isFinishing());
        // The search screen's result code and intent are handed back to the form, which is what
        // fills the branch field checked next.
        shadowOf(form).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(branch, text(form, R.id.mineDebitCardUpdateBranch));
    }

    private static Intent nextStarted(Activity from) {
        // A one-element array holds the intent because a lambda can only capture effectively final
        // locals; the wait ends on the first non-null intent.
        Intent[] next = new Intent[1];
        waitFor("next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Each flow row shown, as {amount, balance line}, month after month. */
    private static List<String[]> flows(RecyclerView months) {
        // Reads the month adapter's count on each pass and, for each month row, that month's inner
        // list, giving flows month by month in display order.
        List<String[]> rows = new ArrayList<>();
        for (int m = 0; m < months.getAdapter().getItemCount(); m++) {
            RecyclerView inner = listRow(months, m).findViewById(R.id.moneyRecordItemRecyclerView);
            for (int i = 0; i < inner.getAdapter().getItemCount(); i++) {
                View flow = listRow(inner, i);
                rows.add(new String[]{text(flow, R.id.moneyRecordItemItemAmount), text(flow, R.id.moneyRecordItemItemBalance)});
            }
        }
        return rows;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return text(listRow(list, position), id);
    }

    /** Taps the row that shows this text. */
    private static void tapRow(RecyclerView list, String label) {
        // Rows are searched by containment, so the first row whose text includes the label is
        // tapped, and the loop stops there. An AssertionError is thrown when no row matches.
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            listRow(list, i).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                listRow(list, i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The screen's network/Alipay handler (BindAliActivity.httpHandler). */
    private static Handler handler(BindAliActivity bind) {
        // Reflection on the field name httpHandler; a renamed field ends the test with an
        // AssertionError instead of a null handler.
        try {
            Field field = BindAliActivity.class.getDeclaredField("httpHandler");
            field.setAccessible(true);
            return (Handler) field.get(bind);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Records what reaches the screen's handler under {@code what} (the screen still handles it): a
     * Handler's callback sees each message before handleMessage.
     */
    private static List<Object> watch(BindAliActivity bind, int what) {
        // The callback returns false, so after recording a matching message,
        // Handler.dispatchMessage still passes it on to handleMessage. Setting mCallback replaces
        // any callback the handler already had.
        List<Object> seen = new ArrayList<>();
        Handler.Callback callback = msg -> {
            if (msg.what == what) {
                seen.add(msg.obj);
            }
            return false;
        };
        try {
            Field field = Handler.class.getDeclaredField("mCallback");
            field.setAccessible(true);
            field.set(handler(bind), callback);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return seen;
    }

    private static String titleOf(Activity activity) {
        // Each screen's title is the TitleTxt view of its title bar.
        return text(activity, R.id.TitleTxt);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // Looks the id up from the window's decor view, the same root the View overload then
        // searches.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
