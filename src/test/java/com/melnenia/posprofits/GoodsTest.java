/*
 * Drives the agent goods screens through the real activities: taking packages out of the remaining
 * stock, and shipping or rejecting the orders that other agents placed. Each test logs in through
 * AppRun.login, reaches the team page, and uses follow to start each activity the app asks for, in
 * the order the app asks. Assertions check both what the screens show and BackendServer's store.
 * AppRun's @Before restarts the server for each test, so counts such as residueStock start from
 * the same values every time. The private helpers at the end wait for network answers before they
 * touch rows, dialogs or texts.
 */
package com.melnenia.posprofits;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melnenia.posprofits.mUI.Activity.AgentFunction.AgentAountMeActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.SendAndRefuesdActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.ShipmentsActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.ShipmentsDetailActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.TakingGoodsActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.TakingGoodsRecordActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.TakingGoodsRecordDetailActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class GoodsTest extends AppRun {

    /** 提货：2 个 POS 机礼包和 1 个带备注的定制礼包寄到我的地址；剩余管刀减 3，记录和详情里是这次申请，由平台发货 */
    @Test
    public void takeGoodsThenSeeRecord() {
        // User 1's stock ends at 17 after three packages, so this screen starts from 20, the same
        // bound the quantity field clamps to in takeGoodsRefusals.
        AgentAountMeActivity me = agentScreen("13800000001");
        TakingGoodsActivity taking = takingGoods(me);
        // The address line is the fixed label followed by the saved address exactly as the app
        // joins its parts, spaces included.
        assertEquals(string(R.string.takingGoodsAddress) + "北京市 北京市  东城区东华门街道1号", text(taking, R.id.takingGoodsAddress));
        // takingGoods has already waited for exactly two rows. Row 0 is the POS package and row 1
        // the custom package, which has a note field.
        View pos = row(taking.findViewById(R.id.takingGoodsRecyclerView), 0);
        View custom = row(taking.findViewById(R.id.takingGoodsRecyclerView), 1);
        // Two taps on the add button bring the POS row to 2. Typing 1 on the custom row makes the
        // selected total 2 + 1 = 3.
        pos.findViewById(R.id.takingGoodsItemAdd).performClick();
        pos.findViewById(R.id.takingGoodsItemAdd).performClick();
        ((EditText) custom.findViewById(R.id.takingGoodsItemNum)).setText("1");
        ((EditText) custom.findViewById(R.id.takingGoodsItemRemake)).setText("红色");
        // The selected line is the label, two spaces, then the total of 3.
        assertEquals(string(R.string.takingGoodsSeleted) + "  3", text(taking, R.id.takingGoodsSeleted));
        // tap first waits out the app's double-tap guard. The screen finishes only when the apply
        // answer arrives, so the test polls isFinishing.
        tap(taking.findViewById(R.id.takingGoodsConfrim));
        waitFor("applied", taking::isFinishing);
        assertEquals(string(R.string.takingGoodsTakingSuccess), ShadowToast.getTextOfLatestToast());
        // The store deducted all three packages, the typed custom one included: 20 − 3 = 17.
        assertEquals(17, BackendServer.store().userById(1).residueStock);

        // The first TakingGoodsActivity has finished, so a second one is opened. Its TitleRight
        // opens the record list.
        taking = takingGoods(me);
        taking.findViewById(R.id.TitleRight).performClick();
        TakingGoodsRecordActivity records = follow(taking, TakingGoodsRecordActivity.class);
        View record = row(records.findViewById(R.id.takingShipmentsRecyclerView), 0);
        // The new record is row 0 and is still waiting to ship.
        assertEquals("待发货", ((TextView) record.findViewById(R.id.takingShipmentsItemStatus)).getText().toString());
        // Row 1 of the record's nested package list is the custom package, which carries the note
        // typed above.
        View item = row(record.findViewById(R.id.takingShipmentsItemRecyclerView), 1);
        assertEquals("红色", ((TextView) item.findViewById(R.id.takingShipmentsItemItemContent)).getText().toString());
        item.performClick();
        TakingGoodsRecordDetailActivity detail = follow(records, TakingGoodsRecordDetailActivity.class);
        // The detail fields fill from a later answer, so the status is polled before the name and
        // address are read.
        waitFor("detail", () -> "待发货".equals(text(detail, R.id.takingshipmentsDetailStatus)));
        assertEquals("张三", text(detail, R.id.takingshipmentsDetailName));
        assertEquals("北京市 北京市  东城区东华门街道1号", text(detail, R.id.takingshipmentsDetailAddress));
        // Row 2 of the detail list names who ships the order; for this account it is the platform.
        View sender = row(detail.findViewById(R.id.takingShipmentsDetailRecyclerView), 2);
        assertEquals("平台", ((TextView) sender.findViewById(R.id.takingshipmentsDetailItemContent)).getText().toString());
    }

    /** 数量不能超过剩余、不选不能提交（App 自己拦下）；提交前剩余被别处用掉时 stand-in 拒绝，管刀不动 */
    @Test
    public void takeGoodsRefusals() {
        // With nothing selected, the app refuses on its own and shows the hint toast at once, so
        // no wait is needed.
        TakingGoodsActivity taking = takingGoods(agentScreen("13800000001"));
        tap(taking.findViewById(R.id.takingGoodsConfrim));
        assertEquals(string(R.string.takingGoodsTakingHint), ShadowToast.getTextOfLatestToast());
        EditText num = row(taking.findViewById(R.id.takingGoodsRecyclerView), 0).findViewById(R.id.takingGoodsItemNum);
        // Typed quantities are clamped to the remaining 20. Both 50 and an eleven-digit number,
        // too big for an int, end as "20".
        num.setText("50");
        assertEquals("20", num.getText().toString());
        num.setText("99999999999");
        assertEquals("20", num.getText().toString());

        // The screen still believes 20 are left, so the app's own check passes. The server then
        // sees 20 wanted against 10 left and refuses, and its message arrives as a toast.
        BackendServer.store().userById(1).residueStock = 10;
        tap(taking.findViewById(R.id.takingGoodsConfrim));
        waitFor("refusal", () -> "剩余管刀不足".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open and the store's stock is still 10.
        assertFalse(taking.isFinishing());
        assertEquals(10, BackendServer.store().userById(1).residueStock);
    }

    /** 没有收货地址：显示添加地址，提交被 App 拦下 */
    @Test
    public void takeGoodsNeedsAddress() {
        // User 600 has no saved address, so the add-address entry is visible.
        TakingGoodsActivity taking = takingGoods(agentScreen("13900000600"));
        assertEquals(View.VISIBLE, taking.findViewById(R.id.takingGoodsAddressAdd).getVisibility());
        row(taking.findViewById(R.id.takingGoodsRecyclerView), 0).findViewById(R.id.takingGoodsItemAdd).performClick();
        // One package is selected, so the missing address is what stops the submit. The toast
        // comes from the app, and the store keeps the starting 6.
        tap(taking.findViewById(R.id.takingGoodsConfrim));
        assertEquals(string(R.string.takingGoodsAddressHint), ShadowToast.getTextOfLatestToast());
        assertEquals(6, BackendServer.store().userById(600).residueStock);
    }

    /** 快递发货：未选快递公司、空单号都被 App 拦下；选中通快递填单号后，订单到了已发货标签页 */
    @Test
    public void shipByCourier() {
        // User 1's shipments screen opens on tab 1 of 4, the list of orders waiting to ship.
        ShipmentsActivity ships = shipments("13800000001");
        TabLayout tabs = ships.findViewById(R.id.takingShipmentsTabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        RecyclerView list = ships.findViewById(R.id.takingShipmentsRecyclerView);
        // Waiting for row 1 ensures the list has loaded before its count of two is read.
        View order = row(list, 1);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("孙七", ((TextView) order.findViewById(R.id.takingShipmentsItemTitle)).getText().toString());
        tap(order.findViewById(R.id.takingShipmentsItemSend));
        SendAndRefuesdActivity send = follow(ships, SendAndRefuesdActivity.class);

        // An empty confirm toasts the hint prefix plus the missing field's label. The courier is
        // asked for first; once one is picked, the tracking number is asked for next.
        tap(send.findViewById(R.id.sendAndRefuesdConfirm));
        assertEquals(string(R.string.sendAndRefuesdCourierHint) + string(R.string.sendAndRefuesdCourier), ShadowToast.getTextOfLatestToast());
        // The courier field opens a wheel dialog. pick clicks the matching entry and then confirm.
        send.findViewById(R.id.sendRefuesdCourier).performClick();
        pick("中通快递");
        assertEquals("中通快递", text(send, R.id.sendRefuesdCourierSelete));
        tap(send.findViewById(R.id.sendAndRefuesdConfirm));
        assertEquals(string(R.string.sendAndRefuesdInputHint) + string(R.string.sendAndRefuesdCourierNo), ShadowToast.getTextOfLatestToast());

        ((EditText) send.findViewById(R.id.sendAndRefuesdCourierNo)).setText("ZT1234567890");
        tap(send.findViewById(R.id.sendAndRefuesdConfirm));
        // On success the app starts a new ShipmentsActivity. It opens on tab 2, the shipped list,
        // where the moved order shows "已发货".
        ShipmentsActivity shipped = follow(send, ShipmentsActivity.class);
        assertEquals(2, ((TabLayout) shipped.findViewById(R.id.takingShipmentsTabLayout)).getSelectedTabPosition());
        RecyclerView shippedList = shipped.findViewById(R.id.takingShipmentsRecyclerView);
        View moved = row(shippedList, 0);
        assertEquals(2, shippedList.getAdapter().getItemCount());
        assertEquals("已发货", ((TextView) moved.findViewById(R.id.takingShipmentsItemStatus)).getText().toString());
        // One of the waiting orders was shipped, so the store's waiting count for user 1 ends at
        // 1.
        assertEquals(1, BackendServer.store().userById(1).waitShipmentsSetMealNum);
    }

    /** 自提的订单：发货页打开时已选自提，不要快递公司和单号就能发货 */
    @Test
    public void pickUpShipsWithoutCourier() {
        ShipmentsActivity ships = shipments("13800000001");
        // Row 0 is the pick-up order. Its send page opens with pick-up chosen, so the tracking
        // number field is GONE and confirm needs nothing typed.
        tap(row(ships.findViewById(R.id.takingShipmentsRecyclerView), 0).findViewById(R.id.takingShipmentsItemSend));
        SendAndRefuesdActivity send = follow(ships, SendAndRefuesdActivity.class);
        assertEquals(View.GONE, send.findViewById(R.id.sendAndRefuesdCourierNo).getVisibility());
        tap(send.findViewById(R.id.sendAndRefuesdConfirm));
        ShipmentsActivity shipped = follow(send, ShipmentsActivity.class);
        RecyclerView list = shipped.findViewById(R.id.takingShipmentsRecyclerView);
        // row is called only to wait for the list to load before its count is read.
        row(list, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, BackendServer.store().userById(1).waitShipmentsSetMealNum);
    }

    /** 在详情里拒绝：空原因被 App 拦下；填了原因后订单到了已拒绝标签页，管刀退回申请人 */
    @Test
    public void rejectFromDetail() {
        ShipmentsActivity ships = shipments("13800000001");
        View order = row(ships.findViewById(R.id.takingShipmentsRecyclerView), 1);
        // Tapping a package row inside the order opens the order's detail screen, not the send
        // page.
        row(order.findViewById(R.id.takingShipmentsItemRecyclerView), 0).performClick();
        ShipmentsDetailActivity detail = follow(ships, ShipmentsDetailActivity.class);
        waitFor("detail", () -> "待发货".equals(text(detail, R.id.takingshipmentsDetailStatus)));
        assertEquals("广东省 深圳市 南山区科技园1号", text(detail, R.id.takingshipmentsDetailAddress));
        tap(detail.findViewById(R.id.takingShipmentsDetailRejected));
        SendAndRefuesdActivity reject = follow(detail, SendAndRefuesdActivity.class);

        // An empty reason is refused by the app with the hint prefix plus the reason label.
        tap(reject.findViewById(R.id.sendAndRefuesdConfirm));
        assertEquals(string(R.string.sendAndRefuesdInputHint) + string(R.string.sendAndRefuesdReson), ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.sendAndRefuesdRemake)).setText("地址有误");
        tap(reject.findViewById(R.id.sendAndRefuesdConfirm));
        ShipmentsActivity rejected = follow(reject, ShipmentsActivity.class);
        // After a rejection the new ShipmentsActivity opens on tab 3, the rejected list.
        assertEquals(3, ((TabLayout) rejected.findViewById(R.id.takingShipmentsTabLayout)).getSelectedTabPosition());
        View moved = row(rejected.findViewById(R.id.takingShipmentsRecyclerView), 0);
        assertEquals("已拒绝", ((TextView) moved.findViewById(R.id.takingShipmentsItemStatus)).getText().toString());
        // User 600 starts at 6 in a fresh store, as takeGoodsNeedsAddress shows. Ending at 8 means
        // the rejection returned 2 to the applicant.
        assertEquals(8, BackendServer.store().userById(600).residueStock);
    }

    /** 城市代理只发自己下级的订单，没有已拒绝标签，也不能拒绝 */
    @Test
    public void cityAgentCannotReject() {
        // User 600's shipments screen has three tabs, with no rejected tab, and a single order in
        // its list.
        ShipmentsActivity ships = shipments("13900000600");
        TabLayout tabs = ships.findViewById(R.id.takingShipmentsTabLayout);
        assertEquals(3, tabs.getTabCount());
        RecyclerView list = ships.findViewById(R.id.takingShipmentsRecyclerView);
        View order = row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("周八", ((TextView) order.findViewById(R.id.takingShipmentsItemTitle)).getText().toString());
        // On this user's order row the send button is shown and the reject button is GONE.
        assertEquals(View.VISIBLE, order.findViewById(R.id.takingShipmentsItemSend).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.takingShipmentsItemRejected).getVisibility());
    }

    /* ---------------------------------- 步骤 ---------------------------------- */

    /** 登录后从团队页的"我的代理"打开 AgentAountMe，等剩余未购买数到达 */
    private static AgentAountMeActivity agentScreen(String phone) {
        // teamTab logs in and switches to the team page, where teamAgent opens this screen.
        MainActivity main = teamTab(phone);
        main.findViewById(R.id.teamAgent).performClick();
        AgentAountMeActivity me = follow(main, AgentAountMeActivity.class);
        // The remaining-package count reads "0" until the account answer arrives, so any other
        // text means the data is in. An account whose real count is 0 would make this wait time
        // out.
        waitFor("stock", () -> !"0".equals(text(me, R.id.agentAboutMeRemainingUnpurchasedPageages)));
        return me;
    }

    /** 点"提货"，等地址和礼包列表到达 */
    private static TakingGoodsActivity takingGoods(AgentAountMeActivity me) {
        // The pick-goods entry opens TakingGoodsActivity. The wait then needs the adapter set with
        // exactly the two package rows that the tests index.
        tap(me.findViewById(R.id.agentAboutMePickGoods));
        TakingGoodsActivity taking = follow(me, TakingGoodsActivity.class);
        RecyclerView goods = taking.findViewById(R.id.takingGoodsRecyclerView);
        waitFor("goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        return taking;
    }

    /** 登录后从团队页的"发货"打开发货管理 */
    private static ShipmentsActivity shipments(String phone) {
        MainActivity main = teamTab(phone);
        // teamAgentShipments on the team page opens the shipments screen.
        main.findViewById(R.id.teamAgentShipments).performClick();
        return follow(main, ShipmentsActivity.class);
    }

    /**
     * Logs in with the shared password and switches the bottom bar to the team page. The wait
     * ensures teamAgent exists before any caller clicks team entries.
     */
    private static MainActivity teamTab(String phone) {
        MainActivity main = login(phone, "123456");
        waitFor("team tab", () -> main.findViewById(R.id.teamAgent) != null);
        main.findViewById(R.id.mainTeam).performClick();
        return main;
    }

    /** 列表第 position 行（等它到达并排好） */
    private static View row(RecyclerView list, int position) {
        // Unlike AppRun.listRow, this forces no measure or layout. It relies on a layout pass
        // having already created the row's holder, and waits until the adapter is set and that
        // holder exists.
        waitFor("row " + position, () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 在滚轮弹窗里选 name，点确定 */
    private static void pick(String name) {
        // The picker is ready only when the latest dialog contains a ListView; find searches the
        // decor view depth-first.
        waitFor("picker", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView options = find(dialog.getWindow().getDecorView(), ListView.class, null);
        // Each entry equal to name is clicked. performItemClick is given the ListView itself as
        // the row view and the index as the id.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (name.equals(options.getAdapter().getItem(i))) {
                options.performItemClick(options, i, i);
            }
        }
        // Confirm is the first TextView in the dialog whose text equals the confirm string.
        find(dialog.getWindow().getDecorView(), TextView.class, string(R.string.confirm)).performClick();
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type. When text is
     * non-null the view's text must also equal it exactly; a null text matches any view of the
     * type. Returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the text of the view with this id. The view must exist on the activity and be a
     * TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
