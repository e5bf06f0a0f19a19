/*
 * Exercises the agent screens reached from the Team tab against BackendServer: stock counts,
 * invite sharing, searching and upgrading referrals, upgrade records and package transfer. Each
 * test starts with agentScreen, which logs in with password 123456 and opens AgentAountMeActivity;
 * search, upgradePage, transferPage, confirm and transferAndConfirm chain on top of it. Stock
 * lives on Store users as setMealResidue and setMealUsed. Tests read those values, and sometimes
 * change them directly, to set up each case and check its result. notBusy comes before taps that
 * follow closely on an earlier tap.
 */
package com.melnenia.posprofits;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnenia.posprofits.mUI.Activity.AgentFunction.AgentAountMeActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.AgentInviteSearchActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.AgentInviteUpgradeActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.AgentRecordActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.AgentRecordDetailActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.PackageTransferActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.TakingGoodsRecordActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class AgentTest extends AppRun {

    /** 我的代理：三个管刀数来自 stand-in，推荐代理商分享带我手机号的邀请链接 */
    @Test
    public void myStockAndInviteShare() {
        // 13800000001 is user id 1 in the Store, with 20 unpurchased, 5 remaining and 3 used.
        AgentAountMeActivity me = agentScreen("13800000001");
        assertEquals("20", text(me, R.id.agentAboutMeRemainingUnpurchasedPageages));
        assertEquals("5", text(me, R.id.agentAboutMeRemainingPageages));
        assertEquals("3", text(me, R.id.agentAboutMeUseredPageages));
        assertEquals(string(R.string.agentAboutMePickGoods), text(me, R.id.agentAboutMePickGoods));
        // This account's level shows the transfer button, unlike the city agent in the next test.
        assertEquals(View.VISIBLE, me.findViewById(R.id.agentAboutMePageagesTransfer).getVisibility());

        notBusy();
        me.findViewById(R.id.agentAboutMeRecommendedAgent).performClick();
        // The share action's log line must carry an invite link whose refereePhone is the
        // logged-in user's own phone.
        waitFor("share", () -> ShadowLog.getLogsForTag("ShareAction").stream()
                .anyMatch(log -> log.msg.contains("url=http://127.0.0.1:18080/h5/agent/invite?refereePhone=13800000001")));
    }

    /** 城市代理（等级 7）：没有转让；未购买为 0 时按钮换成提货记录 */
    @Test
    public void cityAgentHasNoTransferAndNoGoodsToTake() {
        AgentAountMeActivity me = agentScreen("13900000500");
        assertEquals("0", text(me, R.id.agentAboutMeRemainingUnpurchasedPageages));
        assertEquals(View.GONE, me.findViewById(R.id.agentAboutMePageagesTransfer).getVisibility());
        // With zero unpurchased, the same button shows the pick-up record label and opens
        // TakingGoodsRecordActivity instead.
        assertEquals(string(R.string.agentAboutMePickGoodsRecord), text(me, R.id.agentAboutMePickGoods));
        me.findViewById(R.id.agentAboutMePickGoods).performClick();
        assertEquals(TakingGoodsRecordActivity.class.getName(),
                shadowOf(me).getNextStartedActivity().getComponent().getClassName());
    }

    /** 搜到我推荐的用户，选地区后升为城市代理：他的等级升到 7，我的已购管刀少一个、已用多一个 */
    @Test
    public void upgradeReferralToCity() {
        AgentInviteUpgradeActivity upgrade = upgradePage("13800000002");
        upgrade.findViewById(R.id.agentInviteUpgradeBtn).performClick();
        // Submitting before an area is chosen is refused by the app with the area hint.
        assertEquals(string(R.string.agentInviteUpgradeAreaHint), ShadowToast.getTextOfLatestToast());

        Dialog before = ShadowDialog.getLatestDialog();
        // The area picker needs the area list from the server, so the area field is tapped again
        // until a dialog other than the one captured before appears.
        waitFor("areas", () -> {
            upgrade.findViewById(R.id.agentInviteUpgradeArea).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        // Confirming without scrolling keeps the picker's first selection, which the next
        // assertion expects, spacing included.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.confirm)).performClick();
        assertEquals("北京市 北京市  东城区", text(upgrade, R.id.agentInviteUpgradeArea));
        confirm(upgrade);
        // Finishing the activity is the app's reaction to an accepted upgrade.
        waitFor("upgrade done", upgrade::isFinishing);
        Store store = BackendServer.store();
        assertEquals(7, store.userByPhone("13800000002").memberLevel);
        // One package moved from remaining to used: remaining 5 becomes 4 and used 3 becomes 4.
        assertEquals(4, store.userById(1).setMealResidue);
        assertEquals(4, store.userById(1).setMealUsed);
    }

    /** 格式不对的手机号 App 自己拦下；不是我推荐的被 stand-in 拒绝；已是代理的不能再升 */
    @Test
    public void searchRefusesWhatICannotUpgrade() {
        AgentInviteSearchActivity search = search(agentScreen("13800000001"), "12345");
        assertEquals(string(R.string.formatErrorphoneNumber), ShadowToast.getTextOfLatestToast());

        // 13900000502 was not referred by user 1, so the server refuses and the result layout
        // stays invisible.
        searchAgain(search, "13900000502");
        waitFor("refusal", () -> "该用户不是您推荐的用户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, search.findViewById(R.id.agentInviteSearchDataLayout).getVisibility());

        // 13900000500 is already an agent, so the result shows but the upgrade button is disabled
        // with the finished label.
        searchAgain(search, "13900000500");
        waitFor("result", () -> search.findViewById(R.id.agentInviteSearchDataLayout).getVisibility() == View.VISIBLE);
        assertFalse(search.findViewById(R.id.agentInviteSearchUpgrade).isEnabled());
        assertEquals(string(R.string.agentInviteSearchUpgradeFinish), text(search, R.id.agentInviteSearchUpgrade));
    }

    /** 没有已购管刀时，升为天使被 stand-in 拒绝，对方等级不变 */
    @Test
    public void upgradeRefusedWithoutStock() {
        AgentInviteUpgradeActivity upgrade = upgradePage("13800000002");
        // Remaining stock is zeroed in the Store after the page has loaded, so only the server's
        // check sees the shortage.
        BackendServer.store().userById(1).setMealResidue = 0;
        // Selects the angel upgrade; no area is picked for it before confirming.
        upgrade.findViewById(R.id.agentInviteUpgradeCheck2).performClick();
        confirm(upgrade);
        waitFor("refusal", () -> "剩余管刀不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upgrade.isFinishing());
        // The refused upgrade keeps the page open and leaves the referral at level 0.
        assertEquals(0, BackendServer.store().userByPhone("13800000002").memberLevel);
    }

    /** 代理记录：只有我的订单、新的在前，第二页为空；点开一条看详情 */
    @Test
    public void upgradeRecordsAndDetail() {
        AgentAountMeActivity me = agentScreen("13800000001");
        me.findViewById(R.id.TitleRight).performClick();
        AgentRecordActivity records = follow(me, AgentRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.agentRecordRecyclerView);
        // The first page holds exactly this user's three records.
        waitFor("records", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // Pulling up asks for page two; it comes back empty, so the app shows dataFinal and the
        // count stays at 3.
        pullUp(records.findViewById(R.id.moneyRecordSmartRefreshLayout));
        waitFor("no more", () -> string(R.string.dataFinal).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, list.getAdapter().getItemCount());

        // Rows are laid out after the adapter fills, so the first view holder is awaited.
        waitFor("rows", () -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("升级城市代理", ((TextView) row.findViewById(R.id.agentRecordItemType)).getText().toString());
        assertEquals("¥999.00", ((TextView) row.findViewById(R.id.agentRecordItemAmount)).getText().toString());
        row.performClick();
        AgentRecordDetailActivity detail = follow(records, AgentRecordDetailActivity.class);
        // The detail fields fill from a separate reply, so the name is awaited before the other
        // fields are read.
        waitFor("detail", () -> "平台".equals(text(detail, R.id.agentRecordDetailName)));
        assertEquals("999.00", text(detail, R.id.agentRecordDetailPrice));
        assertEquals("1", text(detail, R.id.agentRecordDetailNum));
        assertEquals("支付成功", text(detail, R.id.agentRecordDetailPayStatus));
        assertEquals("2023-06-01 19:31:47", text(detail, R.id.agentRecordDetailTime));
    }

    /** 转让：查出对方姓名，确认后我的已购管刀转到对方 */
    @Test
    public void transferPackagesToMyAgent() {
        PackageTransferActivity transfer = transferPage("13900000500");
        // Tapping the name field looks up the recipient for the phone already typed.
        tap(transfer.findViewById(R.id.packageTransgerName));
        waitFor("name", () -> "王五".equals(text(transfer, R.id.packageTransgerName)));
        // Moves 2 packages: user 1 goes from 5 to 3, and the recipient, which agentScreen showed
        // has stock, goes from 1 to 3.
        transferAndConfirm(transfer, "2");
        waitFor("transfer done", transfer::isFinishing);
        assertEquals(3, BackendServer.store().userById(1).setMealResidue);
        assertEquals(3, BackendServer.store().userByPhone("13900000500").setMealResidue);
    }

    /** 空数量 App 自己拦下；stand-in 拒绝：不是我推荐的、不是代理商、超过我剩余的，管刀不动 */
    @Test
    public void transferRefusals() {
        PackageTransferActivity transfer = transferPage("13900000502");
        // An empty count is refused by the app before any dialog.
        transfer.findViewById(R.id.PackageTransferBtn).performClick();
        assertEquals(string(R.string.packageTransgerNumHint), ShadowToast.getTextOfLatestToast());

        transferAndConfirm(transfer, "1");
        waitFor("not mine", () -> "该用户不是您推荐的用户".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) transfer.findViewById(R.id.packageTransgerPhone)).setText("13800000002");
        transferAndConfirm(transfer, "1");
        waitFor("not agent", () -> "对方不是代理商".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) transfer.findViewById(R.id.packageTransgerPhone)).setText("13900000500");
        // 6 exceeds user 1's remaining 5.
        transferAndConfirm(transfer, "6");
        waitFor("too many", () -> "剩余管刀不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(transfer.isFinishing());
        // Still 5 after all three server refusals, so no refused transfer moved any stock.
        assertEquals(5, BackendServer.store().userById(1).setMealResidue);
    }

    /* ---------------------------------- 步骤 ---------------------------------- */

    /** 登录后从团队页的"我的代理"打开 AgentAountMe，等库存数到达 */
    private static AgentAountMeActivity agentScreen(String phone) {
        // Every account opened here uses password 123456.
        MainActivity main = login(phone, "123456");
        // Team page views exist only after the pager has built the member tabs.
        waitFor("team tab", () -> main.findViewById(R.id.teamAgent) != null);
        main.findViewById(R.id.mainTeam).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.teamAgentLayout).getVisibility());
        main.findViewById(R.id.teamAgent).performClick();
        AgentAountMeActivity me = follow(main, AgentAountMeActivity.class);
        // Stock arrives in a later reply; waiting for a non-zero remaining count means every
        // account passed here must have remaining stock, or this wait never ends.
        waitFor("stock", () -> !"0".equals(text(me, R.id.agentAboutMeRemainingPageages)));
        return me;
    }

    private static AgentInviteSearchActivity search(AgentAountMeActivity me, String phone) {
        me.findViewById(R.id.agentAboutMeSearch).performClick();
        AgentInviteSearchActivity search = follow(me, AgentInviteSearchActivity.class);
        searchAgain(search, phone);
        return search;
    }

    private static void searchAgain(AgentInviteSearchActivity search, String phone) {
        ((EditText) search.findViewById(R.id.agentInviteSearchEdittext)).setText(phone);
        // Clears the double-tap window so repeated searches on the same screen are not dropped.
        notBusy();
        search.findViewById(R.id.agentInviteSearchBtn).performClick();
    }

    /** 用张三搜到 phone，点升级，等详情到达 */
    private static AgentInviteUpgradeActivity upgradePage(String phone) {
        AgentInviteSearchActivity search = search(agentScreen("13800000001"), phone);
        waitFor("result", () -> search.findViewById(R.id.agentInviteSearchDataLayout).getVisibility() == View.VISIBLE);
        search.findViewById(R.id.agentInviteSearchUpgrade).performClick();
        AgentInviteUpgradeActivity upgrade = follow(search, AgentInviteUpgradeActivity.class);
        // The upgrade page fills from a reply, and the shown phone matching the searched one marks
        // it as loaded.
        waitFor("detail", () -> phone.equals(text(upgrade, R.id.agentInviteUpgradePhone)));
        return upgrade;
    }

    /** 提交升级，在确认框里点"确定"（左边的按钮） */
    private static void confirm(AgentInviteUpgradeActivity upgrade) {
        upgrade.findViewById(R.id.agentInviteUpgradeBtn).performClick();
        // Comes between the submit tap and the dialog button so the second tap is not dropped.
        notBusy();
        dialogWithMessage(string(R.string.agentInviteUpgradeDialogContent))
                .findViewById(com.MelleMex.R.id.BtnCacel).performClick();
    }

    /** 用张三从"我的代理"打开转让，填上对方手机号 */
    private static PackageTransferActivity transferPage(String phone) {
        AgentAountMeActivity me = agentScreen("13800000001");
        me.findViewById(R.id.agentAboutMePageagesTransfer).performClick();
        PackageTransferActivity transfer = follow(me, PackageTransferActivity.class);
        ((EditText) transfer.findViewById(R.id.packageTransgerPhone)).setText(phone);
        return transfer;
    }

    private static void transferAndConfirm(PackageTransferActivity transfer, String num) {
        ((EditText) transfer.findViewById(R.id.packageTransgerNum)).setText(num);
        transfer.findViewById(R.id.PackageTransferBtn).performClick();
        // As in confirm, the wait sits between the submit tap and the dialog button tap.
        notBusy();
        Dialog dialog = dialogWithMessage(string(R.string.packageTransgerDilogContent));
        dialog.findViewById(com.MelleMex.R.id.BtnCacel).performClick();
    }

    private static View viewWithText(View view, String text) {
        // Depth-first search for the first TextView, buttons included, whose text equals the given
        // string.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No view in this subtree matched.
        return null;
    }

    private static String text(Activity activity, int id) {
        // The id must belong to a TextView in the activity, or the cast or the call throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
