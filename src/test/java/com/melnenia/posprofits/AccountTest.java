/*
 * Drives the app's account screens end to end under Robolectric against BackendServer: login,
 * logout, token expiry, registration, password reset, password change and the Mine tab. Each test
 * reaches its screen through the private helpers at the bottom, which build on each other: toLogin
 * feeds logIn and toRegisterCode, and mineTab feeds openSettings and then openPassword. Assertions
 * check the screens (toasts, dialogs, pager pages and started activities) and also the server's
 * Store (sessions, users and recorded SMS codes). They also check the token the app keeps through
 * spfUtils and PosProfitsActivity.isTimeStamp. Results that follow a server reply are polled with
 * waitFor, while refusals from the app's own field checks are asserted straight away.
 */
package com.melnenia.posprofits;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnenia.posprofits.mUI.Activity.CardShop.CardPurchaseActivity;
import com.melnenia.posprofits.mUI.Activity.JavaScriptH5Activtiy;
import com.melnenia.posprofits.mUI.Activity.LoginActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.MessageCenterActivity;
import com.melnenia.posprofits.mUI.Activity.MineMoneyRecordActivity;
import com.melnenia.posprofits.mUI.Activity.MineOnlineCustomerActivity;
import com.melnenia.posprofits.mUI.Activity.MinePasswordActivity;
import com.melnenia.posprofits.mUI.Activity.MineSettingActivity;
import com.melnenia.posprofits.mUI.Activity.RegistAndForgetGetCodeActivity;
import com.melnenia.posprofits.mUI.Activity.RegistAndForgetGetCodeValidationActivity;
import com.melnenia.posprofits.mUI.Activity.RegistAndForgetPasswordSetActivity;
import com.melnenia.posprofits.mUI.Activity.VipUpgradeAngelActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppRun {

    /* ---------------------------------- 登录 ---------------------------------- */

    @Test
    public void loginShowsMemberTabs() {
        MainActivity main = logIn("13800000001", "123456");
        // Polls until the user info reply has filled posProfitsApplication; member status 8 is
        // what this account holds in the backend.
        waitFor("user info", () -> posProfitsApplication.userInfo().getMemberStatus() == 8);
        assertEquals(1, posProfitsApplication.userInfo().getUserId());
        assertTrue(PosProfitsActivity.isTimeStamp());
        // The token the app saved must map to a live session in the Store, so the app stored the
        // same token the server issued.
        assertNotNull(BackendServer.store().userByToken(posProfitsApplication.spfUtils.getSpfString("token")));
        ViewPager pager = main.findViewById(R.id.mainVerpager);
        // A member gets four pager pages, and tapping Team then selects index 2.
        waitFor("four tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        tap(main, R.id.mainTeam);
        assertEquals(2, pager.getCurrentItem());
    }

    /** A level-0 user gets Home and Mine only; Team asks for the upgrade instead. */
    @Test
    public void plainUserGetsNoTeamTab() {
        MainActivity main = logIn("13800000002", "abc123");
        ViewPager pager = main.findViewById(R.id.mainVerpager);
        waitFor("two tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // With only two pages, Team cannot become a page: the tap shows the NoVipHint dialog and
        // the pager stays at index 0.
        tap(main, R.id.mainTeam);
        dialogWithMessage(string(R.string.NoVipHint));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = toLogin();
        type(login, R.id.loginInputName, "13800000001");
        type(login, R.id.loginInputPassword, "654321");
        tap(login, R.id.loginBtnNext);
        // The toast text comes from the server's reply, so it is awaited instead of asserted at
        // once.
        waitFor("toast", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No activity started and the token is still empty, so a failed login leaves no stored
        // session.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", posProfitsApplication.spfUtils.getSpfString("token"));
    }

    /** The app's own checks refuse a short phone or a short password before any request. */
    @Test
    public void badFieldsAreRefusedByTheApp() {
        LoginActivity login = toLogin();
        type(login, R.id.loginInputName, "1380000");
        type(login, R.id.loginInputPassword, "123456");
        tap(login, R.id.loginBtnNext);
        // Asserted without waiting because the phone length check runs in the app before any
        // request is made.
        assertEquals(string(R.string.formatErrorphoneNumber), ShadowToast.getTextOfLatestToast());
        type(login, R.id.loginInputName, "13800000001");
        type(login, R.id.loginInputPassword, "");
        tap(login, R.id.loginBtnNext);
        assertEquals(string(R.string.formatErrorpassword), ShadowToast.getTextOfLatestToast());
        // The Store has no sessions, which shows neither tap reached the server.
        assertTrue(BackendServer.store().sessions.isEmpty());
    }

    /* ---------------------------------- 退出与失效 ---------------------------------- */

    @Test
    public void logoutEndsOnLogin() {
        MainActivity main = logIn("13800000001", "123456");
        // The token is captured before logout so the server's session for it can be checked
        // afterwards.
        String token = posProfitsApplication.spfUtils.getSpfString("token");
        MineSettingActivity setting = openSettings(main);
        tap(setting, R.id.mineSettinglogout);
        follow(setting, LoginActivity.class);
        assertEquals("", posProfitsApplication.spfUtils.getSpfString("token"));
        assertTrue(!PosProfitsActivity.isTimeStamp());
        // The backend dropped the session for the old token, not only the app's copy of it.
        assertNull(BackendServer.store().userByToken(token));
    }

    @Test
    public void expiredTokenEndsOnLogin() {
        MainActivity main = logIn("13800000001", "123456");
        waitFor("user info", () -> posProfitsApplication.userInfo().getMemberStatus() == 8);
        // Every stored session gets an expiry one millisecond in the past, so the next use of the
        // token finds it expired.
        for (Store.Session session : BackendServer.store().sessions.values()) {
            session.loginExp = System.currentTimeMillis() - 1;
        }
        // Mine needs a valid session; with the session expired, the app must clear its token and
        // land on LoginActivity.
        tap(main, R.id.mainMine);
        follow(main, LoginActivity.class);
        assertEquals("", posProfitsApplication.spfUtils.getSpfString("token"));
        assertTrue(!PosProfitsActivity.isTimeStamp());
    }

    /* ---------------------------------- 注册 ---------------------------------- */

    @Test
    public void registerWithReferrerLogsInAndOffersUpgrade() {
        // Passes the password screen with 13800000001 as referrer and stops on the SMS code
        // screen.
        RegistAndForgetGetCodeValidationActivity validation = toRegisterCode("13900001150", "13800000001");
        tap(validation, R.id.getCodeValidationCodeGet);
        // BackendServer records each code it sends, so the test reads the code back instead of
        // receiving an SMS.
        waitFor("sms code", () -> BackendServer.lastSmsCode("13900001150") != null);
        type(validation, R.id.getCodeValidationCode, BackendServer.lastSmsCode("13900001150"));
        tap(validation, R.id.getCodeValidationNext);
        // A successful registration logs the new user in and opens the upgrade offer instead of
        // MainActivity.
        follow(validation, VipUpgradeAngelActivity.class);
        Store.User user = BackendServer.store().userByPhone("13900001150");
        assertEquals("13800000001", user.refereePhone);
        // The app's user info is the new user's, and isTimeStamp is set just as after a normal
        // login.
        assertEquals(user.userId, posProfitsApplication.userInfo().getUserId());
        assertTrue(PosProfitsActivity.isTimeStamp());
    }

    /** A wrong code and an unknown referrer are refused by the stand-in, and no user is made. */
    @Test
    public void registerRefusesWrongCodeAndUnknownReferrer() {
        RegistAndForgetGetCodeValidationActivity validation = toRegisterCode("13900001151", "13900001199");
        tap(validation, R.id.getCodeValidationCodeGet);
        waitFor("sms code", () -> BackendServer.lastSmsCode("13900001151") != null);
        String code = BackendServer.lastSmsCode("13900001151");
        // Picks a six-digit code that always differs from the real one: 111111 if the sent code is
        // 000000, otherwise 000000.
        type(validation, R.id.getCodeValidationCode, code.equals("000000") ? "111111" : "000000");
        tap(validation, R.id.getCodeValidationNext);
        waitFor("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The first attempt shows the code error even though the referrer is also unknown, so the
        // server checks the code before the referrer; the correct code then reaches the referrer
        // check.
        type(validation, R.id.getCodeValidationCode, code);
        tap(validation, R.id.getCodeValidationNext);
        waitFor("unknown referrer", () -> "推荐人不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal stored a user for the phone.
        assertNull(BackendServer.store().userByPhone("13900001151"));
    }

    /** The password screen's own checks: equal passwords, then a referrer that is given and well formed. */
    @Test
    public void registerPasswordScreenChecks() {
        LoginActivity login = toLogin();
        tap(login, R.id.loginRegist);
        RegistAndForgetGetCodeActivity getCode = follow(login, RegistAndForgetGetCodeActivity.class);
        type(getCode, R.id.getCodeInputName, "13900001152");
        tap(getCode, R.id.getCodeBtnNext);
        RegistAndForgetPasswordSetActivity set = follow(getCode, RegistAndForgetPasswordSetActivity.class);
        type(set, R.id.passwordSetFirst, "pass1234");
        // The passwords differ by one character, so the app's equality check refuses first.
        type(set, R.id.passwordSetSecend, "pass1235");
        tap(set, R.id.passwordSetNext);
        assertEquals(string(R.string.passwordSetSame), ShadowToast.getTextOfLatestToast());
        type(set, R.id.passwordSetSecend, "pass1234");
        tap(set, R.id.passwordSetNext);
        // With equal passwords, the empty-referrer check comes next, so a referrer is required
        // when registering.
        assertEquals(string(R.string.passwordSetRefereesEmpty), ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of a phone number, so the referrer format check refuses it.
        type(set, R.id.passwordSetReferees, "1380000000");
        tap(set, R.id.passwordSetNext);
        assertEquals(string(R.string.passwordSetRefereesFormt), ShadowToast.getTextOfLatestToast());
        // All three refusals stay on the password screen without starting the code screen.
        assertNull(shadowOf(set).getNextStartedActivity());
    }

    @Test
    public void registerCodeRefusedForRegisteredPhone() {
        RegistAndForgetGetCodeValidationActivity validation = toRegisterCode("13800000002", "13800000001");
        tap(validation, R.id.getCodeValidationCodeGet);
        // 13800000002 is already registered, so the code request is refused and no code is
        // recorded for that phone.
        waitFor("refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(BackendServer.lastSmsCode("13800000002"));
    }

    /* ---------------------------------- 找回密码 ---------------------------------- */

    @Test
    public void resetForgottenPasswordThenLogIn() {
        LoginActivity login = toLogin();
        // Forget-password uses the same get-code and validation screens as registration.
        tap(login, R.id.loginForgetPassword);
        RegistAndForgetGetCodeActivity getCode = follow(login, RegistAndForgetGetCodeActivity.class);
        type(getCode, R.id.getCodeInputName, "13800000002");
        tap(getCode, R.id.getCodeBtnNext);
        RegistAndForgetGetCodeValidationActivity validation = follow(getCode, RegistAndForgetGetCodeValidationActivity.class);
        tap(validation, R.id.getCodeValidationCodeGet);
        waitFor("sms code", () -> BackendServer.lastSmsCode("13800000002") != null);
        type(validation, R.id.getCodeValidationCode, BackendServer.lastSmsCode("13800000002"));
        tap(validation, R.id.getCodeValidationNext);
        RegistAndForgetPasswordSetActivity set = follow(validation, RegistAndForgetPasswordSetActivity.class);
        // In reset mode the referrer field is hidden, so only the two password fields are filled.
        assertEquals(View.GONE, set.findViewById(R.id.passwordSetReferees).getVisibility());
        type(set, R.id.passwordSetFirst, "newpass1");
        type(set, R.id.passwordSetSecend, "newpass1");
        tap(set, R.id.passwordSetNext);
        LoginActivity again = follow(set, LoginActivity.class);
        // After a reset, LoginActivity opens with the phone already filled in, so only the new
        // password is typed.
        assertEquals("13800000002", ((EditText) again.findViewById(R.id.loginInputName)).getText().toString());
        type(again, R.id.loginInputPassword, "newpass1");
        tap(again, R.id.loginBtnNext);
        follow(again, MainActivity.class);
        // User id 2 is the account behind 13800000002, so the new password logged into the same
        // user.
        waitFor("user info", () -> posProfitsApplication.userInfo().getUserId() == 2);
    }

    /** At reset, a wrong code is refused by the stand-in's check and the password screen does not open. */
    @Test
    public void resetRefusesWrongCode() {
        LoginActivity login = toLogin();
        tap(login, R.id.loginForgetPassword);
        RegistAndForgetGetCodeActivity getCode = follow(login, RegistAndForgetGetCodeActivity.class);
        type(getCode, R.id.getCodeInputName, "13800000002");
        tap(getCode, R.id.getCodeBtnNext);
        RegistAndForgetGetCodeValidationActivity validation = follow(getCode, RegistAndForgetGetCodeValidationActivity.class);
        tap(validation, R.id.getCodeValidationCodeGet);
        waitFor("sms code", () -> BackendServer.lastSmsCode("13800000002") != null);
        // Same rule as at registration: 111111 when the real code is 000000, otherwise 000000.
        type(validation, R.id.getCodeValidationCode, BackendServer.lastSmsCode("13800000002").equals("000000") ? "111111" : "000000");
        tap(validation, R.id.getCodeValidationNext);
        waitFor("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code keeps the user on the validation screen, and the password screen is not
        // started.
        assertNull(shadowOf(validation).getNextStartedActivity());
    }

    /* ---------------------------------- 修改密码 ---------------------------------- */

    @Test
    public void changePasswordRetiresTheOldOne() {
        MainActivity main = logIn("13800000002", "abc123");
        MinePasswordActivity password = openPassword(openSettings(main));
        type(password, R.id.minePaswordUpdateOld, "abc123");
        type(password, R.id.minePaswordNew1, "xyz789");
        type(password, R.id.minePaswordNew2, "xyz789");
        tap(password, R.id.minePaswordConfirm);
        // A successful change ends the session: the app clears its token and returns to
        // LoginActivity.
        LoginActivity login = follow(password, LoginActivity.class);
        assertEquals("", posProfitsApplication.spfUtils.getSpfString("token"));
        // Only the password is typed on the returned login screen; the server must now refuse the
        // old password and accept the new one.
        type(login, R.id.loginInputPassword, "abc123");
        tap(login, R.id.loginBtnNext);
        waitFor("old refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.loginInputPassword, "xyz789");
        tap(login, R.id.loginBtnNext);
        follow(login, MainActivity.class);
    }

    /** A wrong old password is refused by the stand-in; unequal new ones by the app. */
    @Test
    public void changePasswordRefusals() {
        MainActivity main = logIn("13800000002", "abc123");
        MinePasswordActivity password = openPassword(openSettings(main));
        type(password, R.id.minePaswordUpdateOld, "abc123");
        type(password, R.id.minePaswordNew1, "xyz789");
        type(password, R.id.minePaswordNew2, "xyz788");
        tap(password, R.id.minePaswordConfirm);
        // Unequal new passwords are refused by the app itself, so the toast is asserted at once.
        assertEquals(string(R.string.passwordSetSame), ShadowToast.getTextOfLatestToast());
        // The old password is made wrong and the second new one is corrected, so only the server's
        // old-password check can refuse.
        type(password, R.id.minePaswordUpdateOld, "abc124");
        type(password, R.id.minePaswordNew2, "xyz789");
        tap(password, R.id.minePaswordConfirm);
        waitFor("old refused", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(password).getNextStartedActivity());
        // The user is still logged in after both refusals.
        assertTrue(PosProfitsActivity.isTimeStamp());
    }

    /* ---------------------------------- 我的 ---------------------------------- */

    @Test
    public void mineTabShowsUserAndItsEntries() {
        MainActivity main = logIn("13800000001", "123456");
        View mine = mineTab(main);
        assertEquals("13800000001", ((TextView) mine.findViewById(R.id.minePhoneNumber)).getText().toString());
        TextView amount = mine.findViewById(R.id.mineDrawableAmount);
        // The balance comes from a later reply, so it is polled.
        waitFor("balance", () -> "1250.50".equals(amount.getText().toString()));
        // getCreatedFromResId shows which drawable was set: the level badge for member level 8 and
        // the unread-messages icon.
        assertEquals(R.mipmap.level_vip_8, shadowOf(mine.findViewById(R.id.minelevelImg).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.mine_message_unread, shadowOf(mine.findViewById(R.id.mineMessageImg).getBackground()).getCreatedFromResId());
        // 收益报表、资金明细、商城、在线客服、设置，以及头部和消息
        Class<?>[] screens = {JavaScriptH5Activtiy.class, MineMoneyRecordActivity.class, CardPurchaseActivity.class,
                MineOnlineCustomerActivity.class, MineSettingActivity.class};
        RecyclerView entries = mine.findViewById(R.id.mineRecyclerView);
        // Rows are tapped in list order, and each tap must start the activity at the same index in
        // screens, so reordering the Mine list breaks this loop.
        for (int i = 0; i < screens.length; i++) {
            tap(listRow(entries, i));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The message icon and the header are separate views outside the list, and they are
        // checked after the five rows.
        tap(mine.findViewById(R.id.mineMessage));
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(mine.findViewById(R.id.mineHeadLayout));
        follow(main, MineSettingActivity.class);
    }

    /* ---------------------------------- 助手 ---------------------------------- */

    /** Taps a view as a user would: not within the app's 750 ms double-tap guard (PosPropfitsUtils.onclickBusyness). */
    private static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Sets the text directly without sending key events, which is enough for screens that read the
     * field when a button is tapped.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** From the start, taps Mine while logged out and confirms the login prompt. */
    private static LoginActivity toLogin() {
        MainActivity main = startApp();
        // While logged out, Mine shows the loginOutHint dialog, and its confirm button is what
        // leads to LoginActivity.
        tap(main, R.id.mainMine);
        dialogWithMessage(string(R.string.loginOutHint)).findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        return follow(main, LoginActivity.class);
    }

    /**
     * Like AppRun.login, but taps Login past the double-tap guard: StartActivity's Skip tap starts
     * the app's 750 ms window, and a Login tap inside it is dropped without a request.
     */
    private static MainActivity logIn(String phone, String password) {
        LoginActivity login = toLogin();
        type(login, R.id.loginInputName, phone);
        type(login, R.id.loginInputPassword, password);
        tap(login, R.id.loginBtnNext);
        return follow(login, MainActivity.class);
    }

    /** Login, Register, the phone, the two passwords and the referrer; returns the code screen. */
    private static RegistAndForgetGetCodeValidationActivity toRegisterCode(String phone, String referrer) {
        LoginActivity login = toLogin();
        tap(login, R.id.loginRegist);
        RegistAndForgetGetCodeActivity getCode = follow(login, RegistAndForgetGetCodeActivity.class);
        type(getCode, R.id.getCodeInputName, phone);
        tap(getCode, R.id.getCodeBtnNext);
        RegistAndForgetPasswordSetActivity set = follow(getCode, RegistAndForgetPasswordSetActivity.class);
        type(set, R.id.passwordSetFirst, "pass1234");
        type(set, R.id.passwordSetSecend, "pass1234");
        // Both passwords are always pass1234; only the phone and the referrer vary between tests.
        type(set, R.id.passwordSetReferees, referrer);
        tap(set, R.id.passwordSetNext);
        return follow(set, RegistAndForgetGetCodeValidationActivity.class);
    }

    /** Taps the Mine tab and returns its page once the user info has filled it. */
    private static View mineTab(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.mainVerpager);
        // More than one page means the tabs are built, whether for a plain user (2) or a member
        // (4).
        waitFor("tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        tap(main, R.id.mainMine);
        // The page is looked up from the activity each time because it exists only after the pager
        // has created the Mine fragment.
        waitFor("mine page", () -> main.findViewById(R.id.mineSmartRefreshLayout) != null
                && main.findViewById(R.id.mineRecyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.mineRecyclerView)).getAdapter() != null);
        // The refresh layout is returned as the root for finding the Mine page's views.
        return main.findViewById(R.id.mineSmartRefreshLayout);
    }

    private static MineSettingActivity openSettings(MainActivity main) {
        // Tapping the header opens settings, the same screen as the Settings entry in the list.
        tap(mineTab(main).findViewById(R.id.mineHeadLayout));
        return follow(main, MineSettingActivity.class);
    }

    private static MinePasswordActivity openPassword(MineSettingActivity setting) {
        // Row 2 is expected to be the password entry, and the assertion catches a reordered
        // settings list before the tap.
        View row = listRow(setting.findViewById(R.id.mineSettingRecyclerView), 2);
        assertEquals(string(R.string.settingPasswordUpdate), ((TextView) row.findViewById(R.id.layoutItemContent)).getText().toString());
        tap(row);
        return follow(setting, MinePasswordActivity.class);
    }

}
