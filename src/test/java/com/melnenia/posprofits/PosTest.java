/*
 * Robolectric tests for the POS terminal screens: the earnings hub, stock counts and per-agent
 * detail, transferring terminals down to a sub-agent, pulling them back, and the transfer records.
 * Each test opens a screen through the login and hub helpers of AppRun, taps views, follows the
 * activity each tap starts, and waits for asynchronous loads before asserting. After a transfer or
 * pull-back, the tests also read PosRoutes.data() to check which user now owns each terminal. The
 * helpers page, count, search and text locate fragment views and read or drive the RecyclerView
 * lists inside them.
 */
package com.melnenia.posprofits;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.MelleMex.H5.H5Activity;
import com.melnenia.posprofits.mUI.Activity.InventoryDetailActivity;
import com.melnenia.posprofits.mUI.Activity.JavaScriptH5Activtiy;
import com.melnenia.posprofits.mUI.Activity.MachineTransferActivity;
import com.melnenia.posprofits.mUI.Activity.MachineTransferBackActivity;
import com.melnenia.posprofits.mUI.Activity.MachineTransferRecordActivity;
import com.melnenia.posprofits.mUI.Activity.MachineTransferResultActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.MyInventoryActivity;
import com.melnenia.posprofits.mUI.Activity.PosMachineActivity;
import com.melnenia.posprofits.mUI.Activity.TerminalManageActivity;
import com.melnenia.posprofits.mUI.Fragment.ChooseAgencyFragment;
import com.melnenia.posprofits.mUI.Fragment.ChooseMachineFragment;
import com.melnenia.posprofits.mUI.Fragment.InventoryDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.PosRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PosTest extends AppRun {

    /* ---------------------------------- jobs ---------------------------------- */

    /** Hub: the earnings are the stand-in's shares of today's, this month's and all trades; the web entries. */
    @Test
    public void hubShowsEarningsFromTrades() {
        // The expected sums assume this account's seeded trades: today's and this month's shares
        // are equal, so every trade in the month fell today.
        PosMachineActivity pos = openHub("13800000001");
        assertEquals("21.50", text(pos, R.id.dayEarnings));
        assertEquals("21.50", text(pos, R.id.monthEarnings));
        assertEquals("52.50", text(pos, R.id.allEarnings));
        // The title button's page is read from the static H5Activity.typeUrl. The earnings tile
        // below passes its page as an intent extra under JAVA_SCRIPT_H5_URL instead.
        pos.findViewById(R.id.TitleRight).performClick();
        assertEquals(H5Activity.class.getName(), shadowOf(pos).getNextStartedActivity().getComponent().getClassName());
        // The URL is the assertion message, so a failure prints the page that was actually opened.
        assertTrue(H5Activity.typeUrl, H5Activity.typeUrl.contains("/BigPosIntroduce?userId="));
        pos.findViewById(R.id.llEarning).performClick();
        String url = shadowOf(pos).getNextStartedActivity().getStringExtra(JavaScriptH5Activtiy.JAVA_SCRIPT_H5_URL);
        assertTrue(url, url.contains("/BigPOSProfitIncome?userId="));
    }

    /** Stock: the counts, one row per agent of the team, then one agent's terminals in stock and bound. */
    @Test
    public void stockCountsListAndDetail() {
        TerminalManageActivity manage = openStock("13800000001");
        // Counts for this account are 5 still in stock and 4 bound. openStock has already waited
        // for the total of 13.
        assertEquals("5", text(manage, R.id.surplusInventory));
        assertEquals("4", text(manage, R.id.bindCount));
        manage.findViewById(R.id.inventoryInfo).performClick();
        MyInventoryActivity inventory = follow(manage, MyInventoryActivity.class);
        assertEquals("13", text(inventory, R.id.allInventory));
        // The second row of the team list is the sub-agent whose terminals the later tests move.
        View wang = listRow(inventory.getWindow().getDecorView(), R.id.recycleView, 1);
        assertEquals("13900000701(王五)", text(wang, R.id.userPhoneName));
        assertEquals("2", text(wang, R.id.invenToryCount));
        wang.performClick();
        InventoryDetailActivity detail = follow(inventory, InventoryDetailActivity.class);
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        // Each tab title carries its count in parentheses. The 2 in stock matches the row's count,
        // and 1 terminal is bound.
        assertEquals("库存(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("已绑定(1)", tabs.getTabAt(1).getText().toString());
        // page(detail, 0) returns the first InventoryDetailFragment that has a view. Row 1 of its
        // list is that agent's second terminal in stock.
        assertEquals("BP1000000012", text(listRow(page(detail, 0), R.id.recycleView, 1), R.id.machineNumber));
        tabs.getTabAt(1).select();
        // The bound page only has a view after its tab is selected, so page waits until two detail
        // fragments have views.
        View bound = listRow(page(detail, 1), R.id.recycleView, 0);
        assertEquals("BP1000000013", text(bound, R.id.machineNumber));
        assertTrue(text(bound, R.id.goDownTime).startsWith(string(R.string.machineBindTime)));
    }

    /** Transfer: two terminals to a direct sub-agent; the stand-in moves them and the stock is fetched again. */
    @Test
    public void transferMovesTerminalsToSubAgent() {
        TerminalManageActivity manage = openStock("13800000001");
        manage.findViewById(R.id.transfer).performClick();
        MachineTransferActivity transfer = follow(manage, MachineTransferActivity.class);
        // The machine fragment is looked up again before each tap; page waits until it is visible.
        listRow(page(transfer, ChooseMachineFragment.class), R.id.recycleView, 0).performClick();
        listRow(page(transfer, ChooseMachineFragment.class), R.id.recycleView, 1).performClick();
        // Two rows tapped gives the count label "2台".
        assertEquals("2台", text(transfer, R.id.chooseCount));
        transfer.findViewById(R.id.next).performClick();
        // After Next, the agent chooser is the visible fragment, and its first row is the agent
        // with id 701.
        listRow(page(transfer, ChooseAgencyFragment.class), R.id.recycleView, 0).performClick();
        transfer.findViewById(R.id.next).performClick();
        // BtnConfirm comes from the com.MelleMex library's R class, not the app's R.
        dialogWithMessage("确认划拨2机具给代理吗？").findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        MachineTransferResultActivity result = follow(transfer, MachineTransferResultActivity.class);
        assertEquals(string(R.string.transSuccess), text(result, R.id.title));
        assertEquals("13900000701(王五)", text(result, R.id.agencyName));
        // Owner id 701 matches the phone shown on the result page, so both terminals moved.
        assertEquals(701, PosRoutes.data().terminal("BP1000000001").ownerId);
        assertEquals(701, PosRoutes.data().terminal("BP1000000002").ownerId);
        // The management page stays under the result page and reloads: 5 in stock minus 2
        // transferred leaves 3.
        waitFor("stock again", () -> text(manage, R.id.surplusInventory).equals("3"));
    }

    /** Pull back: one terminal picked, then all selected; each comes back to the caller once. */
    @Test
    public void transferBackReturnsTerminals() {
        TerminalManageActivity manage = openStock("13800000001");
        manage.findViewById(R.id.transferback).performClick();
        MachineTransferBackActivity back = follow(manage, MachineTransferBackActivity.class);
        // Pull-back chooses the agent first and the terminals second, the reverse of the transfer
        // order.
        listRow(page(back, ChooseAgencyFragment.class), R.id.recycleView, 0).performClick();
        back.findViewById(R.id.next).performClick();
        listRow(page(back, ChooseMachineFragment.class), R.id.recycleView, 1).performClick();
        // Selecting all after row 1 still counts 2, not 3, so the earlier single pick is not
        // counted twice.
        back.findViewById(R.id.allCheck).performClick();
        assertEquals("2台", text(back, R.id.chooseCount));
        back.findViewById(R.id.next).performClick();
        dialogWithMessage("确认回拨2机具回来吗？").findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        MachineTransferResultActivity result = follow(back, MachineTransferResultActivity.class);
        assertEquals(string(R.string.transBackSuccess), text(result, R.id.title));
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        // Owner id 1 is the logged-in caller, who now holds both returned terminals again.
        assertEquals(1, PosRoutes.data().terminal("BP1000000011").ownerId);
        assertEquals(1, PosRoutes.data().terminal("BP1000000012").ownerId);
    }

    /** Records: the caller's transfers, with the terminal numbers on demand. */
    @Test
    public void transferRecordListsTerminalNumbers() {
        TerminalManageActivity manage = openStock("13800000001");
        manage.findViewById(R.id.transfer).performClick();
        MachineTransferActivity transfer = follow(manage, MachineTransferActivity.class);
        // TitleRightView on the transfer page opens the caller's transfer records.
        transfer.findViewById(R.id.TitleRightView).performClick();
        MachineTransferRecordActivity record = follow(transfer, MachineTransferRecordActivity.class);
        View first = listRow(record.getWindow().getDecorView(), R.id.recycleView, 0);
        assertEquals("13900000701(王五)", text(first, R.id.agencyName));
        assertEquals("2台", text(first, R.id.machineCount));
        first.findViewById(R.id.machineNumber).performClick();
        // Only the check inside dialogWithMessage matters here. The numbers are listed one per
        // line.
        dialogWithMessage("BP1000000011\nBP1000000012");
    }

    /* ---------------------------------- rules and branches ---------------------------------- */

    /** Below level 6 the tile leads to the introduction again, never to the hub. */
    @Test
    public void nonMemberGetsIntroductionNotHub() {
        MainActivity main = login("13800000002", "abc123");
        View root = main.getWindow().getDecorView();
        // The test waits until user 2's info has loaded, so the tile decides with this account's
        // member level.
        waitFor("user info", () -> posProfitsApplication.userInfo().getUserId() == 2);
        // The tile is tapped twice. Each tap must start H5Activity again rather than the hub.
        for (int tap = 0; tap < 2; tap++) {
            listRow(root, R.id.homeProjectsRecyclerView, 0).performClick();
            assertEquals(H5Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // typeUrl holds the URL of the last start, and it flags the user as not a member.
        assertTrue(H5Activity.typeUrl, H5Activity.typeUrl.contains("isMember=false"));
    }

    /** A partner whose policy allocation is not open is told who the superior is. */
    @Test
    public void allocationClosedShowsSuperior() {
        PosMachineActivity pos = openHub("13900000702");
        pos.findViewById(R.id.policyAllocating).performClick();
        // The expected message is the isAllowAllot text, then a blank line, then the superior's
        // phone and name.
        dialogWithMessage(string(R.string.isAllowAllot) + "\n\n上级代理：13800000001(张三)");
    }

    /** An angel earns its own share only, has no policy allocation and no stock management. */
    @Test
    public void angelHasNoAllocationNorStockManagement() {
        PosMachineActivity pos = openHub("13900000703");
        // This total, 2.00, is the angel's own share only.
        assertEquals("2.00", text(pos, R.id.allEarnings));
        assertEquals(View.GONE, pos.findViewById(R.id.policyAllocating).getVisibility());
        pos.findViewById(R.id.termianlMamage).performClick();
        TerminalManageActivity manage = follow(pos, TerminalManageActivity.class);
        // The whole inventory management block is hidden, not just its buttons.
        assertEquals(View.GONE, manage.findViewById(R.id.llinventoryMana).getVisibility());
    }

    /** Next needs terminals, transfer needs an agent; searches narrow both lists and a wrong phone is refused. */
    @Test
    public void transferStepsNeedChoicesAndSearchesFilter() {
        TerminalManageActivity manage = openStock("13800000001");
        manage.findViewById(R.id.transfer).performClick();
        MachineTransferActivity transfer = follow(manage, MachineTransferActivity.class);
        View machines = page(transfer, ChooseMachineFragment.class);
        // Row 4 is fetched and dropped, so at least five terminals are listed before Next is
        // tapped with none chosen.
        listRow(machines, R.id.recycleView, 4);
        transfer.findViewById(R.id.next).performClick();
        assertEquals(string(R.string.please_choose_transfer), ShadowToast.getTextOfLatestToast());
        search(machines, "0000003");
        // A partial number narrows the list to the one terminal whose number contains it.
        waitFor("one terminal", () -> count(machines) == 1
                && text(listRow(machines, R.id.recycleView, 0), R.id.machineNumber).equals("BP1000000003"));
        listRow(machines, R.id.recycleView, 0).performClick();
        transfer.findViewById(R.id.next).performClick();
        View agents = page(transfer, ChooseAgencyFragment.class);
        // Row 1 is fetched and dropped, so the agent list has loaded before searching.
        listRow(agents, R.id.recycleView, 1);
        // "123" is too short to be a phone, so the search is refused with a toast instead of
        // filtering.
        search(agents, "123");
        assertEquals(string(R.string.phone_not_correct), ShadowToast.getTextOfLatestToast());
        search(agents, "13900000702");
        // The agent rows reuse the machineNumber id for their phone-and-name label.
        waitFor("one agent", () -> count(agents) == 1
                && text(listRow(agents, R.id.recycleView, 0), R.id.machineNumber).equals("13900000702(赵六)"));
        // A search result is not a choice: no row was tapped, so Next refuses.
        transfer.findViewById(R.id.next).performClick();
        assertEquals(string(R.string.please_choose_agency), ShadowToast.getTextOfLatestToast());
    }

    /** Pulling back searches the chosen sub-agent's terminals only: one that another sub-agent holds is not found. */
    @Test
    public void pullBackSearchStaysWithTheChosenAgent() {
        TerminalManageActivity manage = openStock("13800000001");
        manage.findViewById(R.id.transferback).performClick();
        MachineTransferBackActivity back = follow(manage, MachineTransferBackActivity.class);
        listRow(page(back, ChooseAgencyFragment.class), R.id.recycleView, 0).performClick();
        back.findViewById(R.id.next).performClick();
        View machines = page(back, ChooseMachineFragment.class);
        listRow(machines, R.id.recycleView, 1);
        search(machines, "BP1000000021");
        // An empty search leaves one placeholder row whose text view holds
        // empty_trans_back_machine, which is why the count is 1.
        waitFor("nothing found", () -> count(machines) == 1
                && string(R.string.empty_trans_back_machine).equals(text(listRow(machines, R.id.recycleView, 0), R.id.text)));
        // The terminal exists but belongs to 702, so the empty result comes from searching only
        // the chosen agent's terminals.
        assertEquals(702, PosRoutes.data().terminal("BP1000000021").ownerId);
    }

    /* ---------------------------------- helpers ---------------------------------- */

    /** The hub, then terminal management with its counts. */
    private static TerminalManageActivity openStock(String phone) {
        PosMachineActivity pos = openHub(phone);
        pos.findViewById(R.id.termianlMamage).performClick();
        TerminalManageActivity manage = follow(pos, TerminalManageActivity.class);
        // The caller returns only after the total of 13 has loaded, so callers' first reads see
        // real counts.
        waitFor("stock", () -> text(manage, R.id.allInventory).equals("13"));
        return manage;
    }

    /** The view of the fragment of class {@code type} in {@code activity}. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // A list is used as the holder because the lambda cannot assign a local variable.
        List<View> found = new ArrayList<>();
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // isVisible skips a chooser that stays in the fragment manager but was hidden
                // after Next.
                if (type.isInstance(fragment) && fragment.isVisible()) {
                    found.add(fragment.getView());
                    return true;
                }
            }
            return false;
        });
        // The view is taken from the first match recorded when the wait ended.
        return found.get(0);
    }

    /** The view of the {@code index}th InventoryDetailFragment. */
    private static View page(FragmentActivity activity, int index) {
        List<View> found = new ArrayList<>();
        waitFor("page " + index, () -> {
            List<Fragment> pages = new ArrayList<>();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Only detail fragments whose view exists count, and their order in the fragment
                // manager sets the index.
                if (fragment instanceof InventoryDetailFragment && fragment.getView() != null) {
                    pages.add(fragment);
                }
            }
            // With fewer than index + 1 pages, the wait continues, for example for page 1 until
            // the second tab has been shown.
            if (pages.size() <= index) {
                return false;
            }
            found.add(pages.get(index).getView());
            return true;
        });
        return found.get(0);
    }

    private static int count(View root) {
        // The RecyclerView must already have an adapter, or this throws.
        return ((RecyclerView) root.findViewById(R.id.recycleView)).getAdapter().getItemCount();
    }

    private static void search(View root, String text) {
        ((EditText) root.findViewById(R.id.edittext)).setText(text);
        root.findViewById(R.id.search).performClick();
    }

    private static String text(Activity activity, int id) {
        // The cast throws if the id does not name a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
