/*
 * Drives the merchant screens under Robolectric and then checks both what the screens show and the
 * records in MerchantRoutes.data() and PosRoutes.data(). The screens covered are the merchant
 * list, the rate and settlement-card forms, terminal info, and own and team trade volume. Each
 * test enters through openMerchants or openDeals, which open the hub for a phone via openHub and
 * take the started screen with follow, so pages are reached in the order a user taps them. Answers
 * that come back from requests are awaited with waitFor on a visible condition. Refusals the app
 * makes before sending anything are asserted at once. The private helpers read rows through the
 * BaseQuickAdapter behind each recycleView and read text through TextView lookups.
 */
package com.melnenia.posprofits;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.MelleMex.CustomeDialog.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.posprofits.mUI.Activity.DealSearchActivity;
import com.melnenia.posprofits.mUI.Activity.ModifyBankCardActivity;
import com.melnenia.posprofits.mUI.Activity.ModifyRateActivity;
import com.melnenia.posprofits.mUI.Activity.MyMerchantActivity;
import com.melnenia.posprofits.mUI.Activity.MyMerchantDealDetailActivity;
import com.melnenia.posprofits.mUI.Activity.MyMerchantDetailActivity;
import com.melnenia.posprofits.mUI.Activity.MyMerchantSearchActvity;
import com.melnenia.posprofits.mUI.Activity.MyTeamDealInfoActivity;
import com.melnenia.posprofits.mUI.Activity.PosMachineActivity;
import com.melnenia.posprofits.mUI.Activity.PosMachineInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import backend.MerchantRoutes;
import backend.PosRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every helper below is static, and the class declares no fields, so nothing is carried from one
 * test to the next inside this class.
 */
public class MerchantTest extends AppRun {

    /* ---------------------------------- jobs ---------------------------------- */

    /** My merchants: ten a page, the next page on pulling up, a search, the full list again on clearing it. */
    @Test
    public void merchantListPagesAndSearches() {
        // openMerchants has already waited for row 0, so the first row can be read at once; the
        // first page is expected to hold exactly ten merchants.
        MyMerchantActivity list = openMerchants("13800000001");
        View first = row(list, 0);
        assertEquals("张记面馆", text(first, R.id.merchantName));
        assertEquals("13710000001", text(first, R.id.phone));
        assertEquals(View.VISIBLE, first.findViewById(R.id.bankCardModify).getVisibility());
        assertEquals(10, count(list));
        // Pulling up asks for the next page; the test expects exactly one more merchant, so count
        // goes from 10 to 11 and the new row sits at index 10.
        pullUp(list.findViewById(R.id.smartRefreshLayout));
        waitFor("page 2", () -> count(list) == 11);
        assertEquals("阿强修车铺", text(row(list, 10), R.id.merchantName));

        ((EditText) list.findViewById(R.id.edittext)).setText("便利");
        list.findViewById(R.id.search).performClick();
        waitFor("one merchant", () -> count(list) == 1 && text(row(list, 0), R.id.merchantName).equals("李家便利店"));
        ((EditText) list.findViewById(R.id.edittext)).setText("");
        waitFor("first page again", () -> count(list) == 10);

        // 没有入口的明细页由清单启动
        MyMerchantDetailActivity detail = Robolectric.buildActivity(MyMerchantDetailActivity.class).setup().get();
        assertEquals(string(R.string.dealSearch), text(detail, R.id.TitleTxt));
        // TitleLeft is expected to finish the screen, which isFinishing reports without the
        // activity being destroyed.
        detail.findViewById(R.id.TitleLeft).performClick();
        assertTrue(detail.isFinishing());
    }

    /** Rates: the ranges as hints, the current rates filled in, the new ones kept by the stand-in. */
    @Test
    public void rateChangeIsKept() {
        // openRates has already waited for the current free rate, so the hints, the top flag and
        // the cap field are filled in when read here.
        ModifyRateActivity rate = openRates();
        assertEquals("范围0.38-0.6", ((EditText) rate.findViewById(R.id.bankcardRate)).getHint().toString());
        assertEquals("范围15-25", ((EditText) rate.findViewById(R.id.bankcardRateValue)).getHint().toString());
        assertEquals("是", text(rate, R.id.bankcardRateIsTop));
        assertEquals("20", text(rate, R.id.bankcardRateValue));
        // The cap is typed in yuan and kept in cents: the input 18.5 is stored as maxFee "1850",
        // as asserted below.
        input(rate, R.id.bankcardRate, "0.5");
        input(rate, R.id.bankcardRateValue, "18.5");
        input(rate, R.id.creditCardrate, "0.62");
        rate.findViewById(R.id.btnOk).performClick();
        // The success toast comes after the save request answers, so it is polled for; only then
        // is the screen expected to be finishing.
        waitFor("saved", () -> string(R.string.modifuSuccess).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rate.isFinishing());
        // merchant(1) is the record behind row 0 of the list opened in openRates; the three fields
        // checked are the ones fed by the three inputs above.
        MerchantRoutes.Merchant merchant = MerchantRoutes.data().merchant(1);
        assertEquals("0.5", merchant.freeRate);
        assertEquals("1850", merchant.maxFee);
        assertEquals("0.62", merchant.creditRate);
    }

    /** Settlement card: number, bank, city and sub-branch chosen from the stand-in's lists, and a photo. */
    @Test
    public void bankCardChangeIsKept() throws Exception {
        ModifyBankCardActivity card = openCard();
        input(card, R.id.bankcardNUmber, "6217000000000000123");
        // Each picker is confirmed through confirmPicker, so the bank and city asserted are
        // whatever entry the popup has selected when sure is tapped.
        card.findViewById(R.id.openingbank).performClick();
        confirmPicker(string(R.string.choose_bank));
        assertEquals("中国工商银行", text(card, R.id.openingbank));
        card.findViewById(R.id.openingBankArea).performClick();
        confirmPicker(string(R.string.choose_area));
        assertEquals("广州市", text(card, R.id.openingBankArea));
        input(card, R.id.brashBank, "越秀");
        // text4 runs the sub-branch search with the chosen bank, city and typed words; its popup
        // reuses the choose_bank title, and confirming it writes the full branch name into
        // brashBank.
        card.findViewById(R.id.text4).performClick();
        confirmPicker(string(R.string.choose_bank));
        assertEquals("中国工商银行广州越秀支行", text(card, R.id.brashBank));
        // The reserved phone is typed into the scanCodeRate field here and is read back below as
        // reservedPhone.
        input(card, R.id.scanCodeRate, "13712345678");
        // Robolectric records the gallery intent instead of opening a gallery, so the test answers
        // that intent itself with a file URI from photo().
        card.findViewById(R.id.selectPhoto).performClick();
        Intent pick = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(card).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        card.findViewById(R.id.btnOk).performClick();
        waitFor("saved", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(card.isFinishing());
        // branchNo and bankAreaCode are the codes carried by the picked sub-branch and city; the
        // picture only has to be non-empty, and its content is not compared.
        MerchantRoutes.Card kept = MerchantRoutes.data().merchant(1).card;
        assertEquals("6217000000000000123", kept.bankCardNo);
        assertEquals("102581000021", kept.branchNo);
        assertEquals("4401", kept.bankAreaCode);
        assertEquals("13712345678", kept.reservedPhone);
        assertTrue(kept.picture != null && !kept.picture.isEmpty());
    }

    /** A merchant's terminal: shown, then unbound; the terminal goes back to the agent's stock. */
    @Test
    public void terminalShownAndUnbound() {
        MyMerchantActivity list = openMerchants("13800000001");
        // openMachine only returns once machineInfo is visible, so the terminal name is already on
        // screen.
        PosMachineInfoActivity info = openMachine(list, 0);
        assertEquals("大POS智能终端", text(info, R.id.machineName));
        info.findViewById(R.id.unBind).performClick();
        // Unbinding needs the confirm dialog whose message is sure_unbind; its BtnConfirm comes
        // from the dialog library's own R class.
        dialogWithMessage(string(R.string.sure_unbind)).findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        // After a successful unbind the screen swaps to emptyView and hides machineInfo, and the
        // terminal record loses its merchantId.
        waitFor("no terminal", () -> info.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.findViewById(R.id.machineInfo).getVisibility());
        assertNull(PosRoutes.data().terminal("BP1000000006").merchantId);
    }

    /** Trade volume over a period, then my merchants' trades in it, and a search among them. */
    @Test
    public void merchantTradesOverPeriod() {
        DealSearchActivity deal = openDeals();
        // Today's figures: 6500 over 4 trades; they are awaited because the page loads them after
        // opening.
        waitFor("today", () -> text(deal, R.id.allDealAmout).equals("6500"));
        assertEquals("4", text(deal, R.id.allDealCount));
        choosePeriod(deal, 60);
        // Over sixty days there are 11500 over 5 trades, split into own merchants 8000 over 3 and
        // team 3500 over 2; the two parts add back to 11500 and 5.
        waitFor("sixty days", () -> text(deal, R.id.allDealAmout).equals("11500"));
        assertEquals("5", text(deal, R.id.allDealCount));
        assertEquals("8000", text(deal, R.id.myMerchantDeal));
        assertEquals("3", text(deal, R.id.myMerchantDealCount));
        assertEquals("3500", text(deal, R.id.myMerchantDealTeam));
        assertEquals("2", text(deal, R.id.myMerchantDealCountTeam));

        // reset in the popup, closed without confirming: the detail keeps the confirmed period
        deal.findViewById(R.id.timeFilter).performClick();
        popupView().findViewById(R.id.moneyRocordTimeReset).performClick();
        shadowApp().getLatestPopupWindow().dismiss();
        // The detail screen is opened after the unconfirmed reset, so its period must still be the
        // confirmed sixty days.
        deal.findViewById(R.id.myMerchantDetail).performClick();
        MyMerchantDealDetailActivity detail = follow(deal, MyMerchantDealDetailActivity.class);
        // The expected label rebuilds that period: the day sixty days back and today, each in
        // yyyy-MM-dd, joined by a hyphen.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -60);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(day.format(start.getTime()) + "-" + day.format(new Date()), text(detail, R.id.timeFilter));
        // Rows are expected newest first: row 0 is the latest trade in the period and row 2 the
        // oldest of the three.
        View newest = row(detail, 0);
        assertEquals("李家便利店", text(newest, R.id.titleName));
        assertEquals("¥2000", text(newest, R.id.amount));
        assertEquals("BP1000000007", text(newest, R.id.machineNum));
        assertEquals("扫码", text(newest, R.id.cardType));
        assertEquals("¥5000", text(row(detail, 2), R.id.amount));
        assertEquals(3, count(detail));

        // TitleRightView on the detail screen opens the shared search screen, where a name search
        // is expected to find two trades.
        detail.findViewById(R.id.TitleRightView).performClick();
        MyMerchantSearchActvity search = follow(detail, MyMerchantSearchActvity.class);
        input(search, R.id.edittext, "张记");
        search.findViewById(R.id.search).performClick();
        waitFor("two trades", () -> count(search) == 2);
        assertEquals("张记面馆", text(row(search, 1), R.id.titleName));
        assertEquals("¥5000", text(row(search, 1), R.id.amount));

        // the detail on today alone, then reset and confirmed: a refresh keeps today's trades
        choosePeriod(detail, 0);
        waitFor("today's trades", () -> count(detail) == 2);
        detail.findViewById(R.id.timeFilter).performClick();
        popupView().findViewById(R.id.moneyRocordTimeReset).performClick();
        popupView().findViewById(R.id.moneyRocordTimeConfirm).performClick();
        // Before and after the refresh the count is 2, so size cannot show that a refresh
        // happened. Instead, the data list held before the pull is compared by reference, and the
        // wait ends once the adapter holds a different list.
        Object shown = adapter(detail).getData();
        pullDown(detail.findViewById(R.id.smartRefreshLayout));
        waitFor("refreshed", () -> adapter(detail).getData() != shown);
        assertEquals(2, count(detail));
    }

    /** Team trade volume agent by agent, one level down, and a search among the agents. */
    @Test
    public void teamTradesAgentByAgent() {
        DealSearchActivity deal = openDeals();
        deal.findViewById(R.id.teamInfo).performClick();
        MyTeamDealInfoActivity team = follow(deal, MyTeamDealInfoActivity.class);
        // Agent rows show phone and name on two lines, the level name, and the team volume in the
        // createTime field.
        View wang = row(team, 0);
        assertEquals("13900000701\n(王五)", text(wang, R.id.username));
        assertEquals("合伙人", text(wang, R.id.templateName));
        assertEquals("￥3500", text(wang, R.id.createTime));
        assertEquals("￥0", text(row(team, 1), R.id.createTime));
        // The second agent has ¥0 volume, and tapping that row is expected to start nothing, so
        // the next started intent is null.
        row(team, 1).performClick();
        assertNull(shadowOf(team).getNextStartedActivity());

        // Tapping the first agent opens the same activity class one level down, titled with that
        // agent's name.
        wang.performClick();
        MyTeamDealInfoActivity below = follow(team, MyTeamDealInfoActivity.class);
        assertEquals("王五的团队商户交易", text(below, R.id.TitleTxt));
        // Lower-level phones come masked, and an agent without real-name verification shows a
        // placeholder in place of a name.
        assertEquals("139****0703\n(未实名)", text(row(below, 0), R.id.username));
        assertEquals("￥500", text(row(below, 0), R.id.createTime));

        // TitleRight opens the shared search screen; a name search finds one agent, shown with a
        // masked phone and a masked name.
        team.findViewById(R.id.TitleRight).performClick();
        MyMerchantSearchActvity search = follow(team, MyMerchantSearchActvity.class);
        input(search, R.id.edittext, "赵六");
        search.findViewById(R.id.search).performClick();
        waitFor("one agent", () -> count(search) == 1);
        assertEquals("139****0702\n(赵*)", text(row(search, 0), R.id.username));
    }

    /* ---------------------------------- rules and branches ---------------------------------- */

    /** An agent sees only their own merchants; where card changes are locked, the entry is hidden. */
    @Test
    public void lockedAgentSeesOwnMerchantsWithoutCardChange() {
        // This agent has a single merchant. bankCardModify is INVISIBLE rather than GONE, so the
        // row keeps the space of the hidden entry.
        MyMerchantActivity list = openMerchants("13900000701");
        View only = row(list, 0);
        assertEquals("王氏水果行", text(only, R.id.merchantName));
        assertEquals(1, count(list));
        assertEquals(View.INVISIBLE, only.findViewById(R.id.bankCardModify).getVisibility());
    }

    /** Rates and the cap outside the stand-in's ranges are refused by the app; nothing is sent. */
    @Test
    public void ratesOutsideRangeAreRefused() {
        ModifyRateActivity rate = openRates();
        // Each refusal is asserted at once, with no waitFor, because the toast comes from the
        // app's own check before any request. Fields are corrected one at a time so the next tap
        // trips the next check: free rate 0.7 above 0.6, cap 30 above 25, then 0.29 for the scan
        // rate.
        input(rate, R.id.bankcardRate, "0.7");
        rate.findViewById(R.id.btnOk).performClick();
        assertEquals(string(R.string.rate_not_correct1), ShadowToast.getTextOfLatestToast());
        input(rate, R.id.bankcardRate, "0.5");
        input(rate, R.id.bankcardRateValue, "30");
        rate.findViewById(R.id.btnOk).performClick();
        assertEquals(string(R.string.rate_not_correct2), ShadowToast.getTextOfLatestToast());
        input(rate, R.id.bankcardRateValue, "20");
        input(rate, R.id.scanCodeRate, "0.29");
        rate.findViewById(R.id.btnOk).performClick();
        assertEquals(string(R.string.rate_not_correct4), ShadowToast.getTextOfLatestToast());
        // After three refusals the screen stays open and the stored free rate is still the 0.55 it
        // started with.
        assertFalse(rate.isFinishing());
        assertEquals("0.55", MerchantRoutes.data().merchant(1).freeRate);
    }

    /** Sub-branch search needs bank, city and a word; no match and an incomplete form are refused. */
    @Test
    public void bankCardStepsAndRefusals() {
        ModifyBankCardActivity card = openCard();
        // Tapping text4 too early names the first missing input, in order: bank, then city, then
        // the branch words.
        card.findViewById(R.id.text4).performClick();
        assertEquals(string(R.string.chooos_bank_first), ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.openingbank).performClick();
        confirmPicker(string(R.string.choose_bank));
        card.findViewById(R.id.text4).performClick();
        assertEquals(string(R.string.chooos_area_first), ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.openingBankArea).performClick();
        confirmPicker(string(R.string.choose_area));
        card.findViewById(R.id.text4).performClick();
        assertEquals(string(R.string.please_input_brashBank), ShadowToast.getTextOfLatestToast());
        input(card, R.id.brashBank, "西湖");
        card.findViewById(R.id.text4).performClick();
        // The no-match answer comes back from the branch search request, so its toast is polled
        // for instead of asserted at once.
        waitFor("no branch", () -> "未查询到相关支行".equals(ShadowToast.getTextOfLatestToast()));
        input(card, R.id.bankcardNUmber, "6217000000000000123");
        // With a card number but no branch chosen, the save is refused, and branchNo keeps its
        // earlier value.
        card.findViewById(R.id.btnOk).performClick();
        waitFor("refused", () -> "请选择开户支行".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());
        assertEquals("102581000013", MerchantRoutes.data().merchant(1).card.branchNo);
    }

    /** No unbinding where the merchant has no permission; a merchant without a terminal shows none. */
    @Test
    public void terminalWithoutPermissionOrNone() {
        MyMerchantActivity list = openMerchants("13800000001");
        // Row 1's terminal has no unbind permission, so unBind is GONE while the terminal number
        // is still shown.
        PosMachineInfoActivity locked = openMachine(list, 1);
        assertEquals("BP1000000007", text(locked, R.id.machineNumber));
        assertEquals(View.GONE, locked.findViewById(R.id.unBind).getVisibility());
        locked.findViewById(R.id.TitleLeft).performClick();
        // Row 2 is expected to have no terminal: the info screen still opens, and it ends on
        // emptyView.
        row(list, 2).findViewById(R.id.machineInfo).performClick();
        PosMachineInfoActivity none = follow(list, PosMachineInfoActivity.class);
        waitFor("no terminal", () -> none.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    /** A period longer than a year is refused by the app, and the figures stay those of today. */
    @Test
    public void periodOverAYearIsRefused() {
        DealSearchActivity deal = openDeals();
        waitFor("today", () -> text(deal, R.id.allDealAmout).equals("6500"));
        // Going 400 days back spans more than a year; the popup stays up with its hint shown, and
        // the figures keep today's 6500.
        choosePeriod(deal, 400);
        View time = popupView();
        assertEquals(View.VISIBLE, time.findViewById(R.id.moneyRocordTimeHint).getVisibility());
        assertEquals(string(R.string.moneyRecordTimeHint), text(time, R.id.moneyRocordTimeHint));
        assertEquals("6500", text(deal, R.id.allDealAmout));
    }

    /* ---------------------------------- helpers ---------------------------------- */

    private static MyMerchantActivity openMerchants(String phone) {
        // Opens the hub for the given phone, then the merchant list. The row(list, 0) result is
        // thrown away; the call is made so callers start from a list that already has its first
        // row.
        PosMachineActivity pos = openHub(phone);
        pos.findViewById(R.id.myMerchant).performClick();
        MyMerchantActivity list = follow(pos, MyMerchantActivity.class);
        row(list, 0);
        return list;
    }

    private static DealSearchActivity openDeals() {
        // Each call opens a fresh hub for the same first agent, so every trade test starts from
        // today's figures.
        PosMachineActivity pos = openHub("13800000001");
        pos.findViewById(R.id.dealSearch).performClick();
        return follow(pos, DealSearchActivity.class);
    }

    /** The rate page of the first merchant, once its current rates are filled in. */
    private static ModifyRateActivity openRates() {
        // rageModify on row 0 opens the rate form, which is ready once the current free rate 0.55
        // has been filled in.
        MyMerchantActivity list = openMerchants("13800000001");
        row(list, 0).findViewById(R.id.rageModify).performClick();
        ModifyRateActivity rate = follow(list, ModifyRateActivity.class);
        waitFor("current rates", () -> text(rate, R.id.bankcardRate).equals("0.55"));
        return rate;
    }

    /** The card page of the first merchant, once the provinces and cities have arrived. */
    private static ModifyBankCardActivity openCard() {
        // The card form is taken as ready when none of the dialogs Robolectric has seen shown is a
        // LoadingDialog still showing. A dialog dismissed earlier stays in that list, but
        // isShowing is false for it, so it no longer blocks. If no dialog was ever shown, the wait
        // ends at once.
        MyMerchantActivity list = openMerchants("13800000001");
        row(list, 0).findViewById(R.id.bankCardModify).performClick();
        ModifyBankCardActivity card = follow(list, ModifyBankCardActivity.class);
        waitFor("areas", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
        return card;
    }

    private static PosMachineInfoActivity openMachine(MyMerchantActivity list, int position) {
        // The wait on machineInfo being visible holds until the terminal answer has filled the
        // screen; a merchant without a terminal never passes it, which is why that case in the
        // other test uses follow and emptyView instead.
        row(list, position).findViewById(R.id.machineInfo).performClick();
        PosMachineInfoActivity info = follow(list, PosMachineInfoActivity.class);
        waitFor("terminal", () -> info.findViewById(R.id.machineInfo).getVisibility() == View.VISIBLE);
        return info;
    }

    /** Confirms the first entry of the wheel popup titled {@code title}. */
    private static void confirmPicker(String title) {
        // The latest popup may still be an earlier picker, so the wait also needs it to be showing
        // and to carry this title in its title view before sure is tapped.
        waitFor("picker " + title, () -> shadowApp().getLatestPopupWindow() != null
                && shadowApp().getLatestPopupWindow().isShowing()
                && popupView().findViewById(R.id.title) != null
                && title.equals(text(popupView(), R.id.title)));
        popupView().findViewById(R.id.sure).performClick();
    }

    /** In the period popup: from {@code daysBack} days ago to today, then confirm. */
    private static void choosePeriod(Activity activity, int daysBack) {
        // One DatePicker serves both ends of the period. The first date set is the start; the Stop
        // tap comes between the two updateDate calls so the second date, today, is taken as the
        // end. For daysBack 60, the start is sixty calendar days before today.
        activity.findViewById(R.id.timeFilter).performClick();
        View time = popupView();
        DatePicker picker = time.findViewById(R.id.moneyRocordTimeDatePicker);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysBack);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        time.findViewById(R.id.moneyRocordTimeStop).performClick();
        day = Calendar.getInstance();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        time.findViewById(R.id.moneyRocordTimeConfirm).performClick();
    }

    /** A small picture file, as the gallery hands back. */
    private static File photo() throws Exception {
        // The 8 by 8 ARGB bitmap is written as PNG, which ignores the quality argument of 100,
        // into a temporary file whose URI is handed back as the gallery result.
        File file = File.createTempFile("card", ".png");
        FileOutputStream out = new FileOutputStream(file);
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** Row {@code position} of the activity's recycleView, once the list has it. */
    private static View row(Activity activity, int position) {
        // The lookup starts from the window's decor view, so any view with the recycleView id in
        // the window is searched.
        return listRow(activity.getWindow().getDecorView(), R.id.recycleView, position);
    }

    /** The rows of the activity's recycleView (an empty view is not one). */
    private static int count(Activity activity) {
        // getData holds only the adapter's items, so headers and the empty view are not counted.
        return adapter(activity).getData().size();
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity activity) {
        // The cast assumes the recycleView of every screen used here is backed by a
        // BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recycleView)).getAdapter();
    }

    private static void input(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup as the overload above, but rooted at a row or popup view instead of an activity.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
