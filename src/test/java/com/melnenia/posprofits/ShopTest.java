/*
 * Robolectric tests for the card shop and VIP upgrade flows. They cover buying POS machines, free
 * and upgrade gifts, delivery addresses, order records and WeChat payment. The static
 * WXAPIFactory.payAnswer chooses WeChat's reply: -2 means unpaid and 0 means paid. For a paid
 * case, the test itself sets payStatus to "SUCCESS" on the server-side order, then follows
 * WXPayEntryActivity to the result page. State is checked both on screen and in ShopRoutes.data()
 * or BackendServer.store(). pastTapGuard runs before a repeated tap, so the app's double-tap guard
 * does not swallow it.
 */
package com.melnenia.posprofits;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.posprofits.Model.HTTP.GoodListBean;
import com.melnenia.posprofits.mUI.Activity.CardShop.CardPurchaseActivity;
import com.melnenia.posprofits.mUI.Activity.CardShop.CardPurchaseAddressActivity;
import com.melnenia.posprofits.mUI.Activity.CardShop.CardPurchaseConfirmActivity;
import com.melnenia.posprofits.mUI.Activity.CardShop.CardPurchaseOrderRecordActivity;
import com.melnenia.posprofits.mUI.Activity.ConfigResultActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.VipUpgradeAngelActivity;
import com.melnenia.posprofits.mUI.Activity.VipUpgradeGiftActivity;
import com.melnenia.posprofits.wxapi.WXPayEntryActivity;
import com.melnenia.posprofits.wxapi.WeiXinPay;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.ShopRoutes;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends AppRun {

    /** WeiXinPay keeps the last order paid in static fields, and WeChat's stand-in answers unpaid; start each test so. */
    @Before
    public void noLastPayment() {
        // Static fields survive between tests in one JVM. A leftover order number could otherwise
        // satisfy the waits that look orders up by WeiXinPay.orderNo.
        WeiXinPay.orderNo = null;
        WeiXinPay.weChatPayType = null;
        WXAPIFactory.payAnswer = -2;
    }

    /** Buy two of the paid goods and pay by WeChat: the stand-in prices the order, WeChat answers unpaid. */
    @Test
    public void buyGoodsStaysUnpaid() {
        CardPurchaseConfirmActivity confirm = payForTwoPos(openShop(login("13800000001", "123456")));
        ShopRoutes.ShopOrder order = shopOrder(WeiXinPay.orderNo);
        // Money is stored in hundredths: 39800 is the 398.00 shown for two machines.
        assertEquals(39800, order.orderMoney);
        assertUnpaid(confirm);
        assertEquals("WAITPAY", order.payStatus);
        ((EditText) confirm.findViewById(R.id.cardPurchaseConfirmNum)).setText("99999999999");
        // An oversized quantity is cut back to 1000000 by the quantity field.
        assertEquals("1000000", text(confirm, R.id.cardPurchaseConfirmNum));
    }

    /** WeChat's payment, played by the test: the result page shows success and the order waits for shipping. */
    @Test
    public void paidShopOrderShowsPaid() {
        CardPurchaseActivity shop = openShop(login("13800000001", "123456"));
        // The answer is set to paid before paying, so WeChat's reply reports success.
        WXAPIFactory.payAnswer = 0;
        CardPurchaseConfirmActivity confirm = payForTwoPos(shop);
        // Marking the server order paid lets the app's order query confirm the payment.
        shopOrder(WeiXinPay.orderNo).payStatus = "SUCCESS";

        // The pay callback starts the result page, which is followed from there.
        ConfigResultActivity result = follow(payAnswer(confirm), ConfigResultActivity.class);
        // The confirm page closes once the order query has answered.
        waitFor("order query", confirm::isFinishing);
        // The finish button only appears after the paid result has been shown.
        waitFor("paid result", () -> result.findViewById(R.id.configResultFinish).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.cardPurchaseConfirmResultSuccess), text(result, R.id.configResultTxt));

        RecyclerView orders = orderRecords(shop);
        // The new order is the first record, and its state label reads as waiting to ship.
        assertEquals("待发货", text(listRow(orders, 0), R.id.cardPurchaseOrderState));
        assertEquals("订单号：" + WeiXinPay.orderNo, text(listRow(orders, 0), R.id.cardPurchaseOrderNumber));
    }

    /** The records page: free-machine flow first, then the orders with their shipping. */
    @Test
    public void orderRecordsShowFlowAndOrders() {
        CardPurchaseActivity shop = openShop(login("13800000001", "123456"));
        shop.findViewById(R.id.TitleRight).performClick();
        CardPurchaseOrderRecordActivity records = follow(shop, CardPurchaseOrderRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.cardPurchaseOrderRecyclerView);
        waitFor("machine flow", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Rows run newest first: 3 left before, one free machine taken, 3 - 1 = 2 left.
        assertEquals("领取免费机   -1台", text(listRow(list, 0), R.id.shopMachineFlowContent));
        assertEquals("剩余：2台", text(listRow(list, 0), R.id.shopMachineFlowNum));
        assertEquals("剩余：3台", text(listRow(list, 1), R.id.shopMachineFlowNum));

        ((TabLayout) records.findViewById(R.id.cardPurchaseOrderTabLayout)).getTabAt(1).select();
        // switching tabs empties the flow list, so one row means the order arrived
        waitFor("orders", () -> list.getAdapter().getItemCount() == 1);
        View order = listRow(list, 0);
        assertEquals("已发货", text(order, R.id.cardPurchaseOrderState));
        assertEquals("物流公司：顺丰速运", text(order, R.id.cardPurchaseOrderLogistics));
        // Two machines at 199.00 each give the 398.00 total.
        assertEquals("购买2台，合计  398.00元", text(order, R.id.cardPurchaseOrderTotal));
    }

    /** A new address: the app refuses a short phone, then the area picked on the wheels is kept by the stand-in. */
    @Test
    public void addressWithAreaPicker() {
        // The second account has no saved address, so the address page opens in add mode.
        CardPurchaseActivity shop = openShop(login("13800000002", "abc123"));
        CardPurchaseConfirmActivity confirm = openGoods(shop, 0);
        confirm.findViewById(R.id.cardPurchaseConfirmAddressLinearLayout).performClick();
        CardPurchaseAddressActivity address = follow(confirm, CardPurchaseAddressActivity.class);
        assertEquals(string(R.string.cardPurchaseAddressAdd), text(address, R.id.cardPurchaseAddressConfirm));
        ((EditText) address.findViewById(R.id.cardPurchaseAddressName)).setText("李四");
        ((EditText) address.findViewById(R.id.cardPurchaseAddressPhoneNumber)).setText("1380000000");
        ((EditText) address.findViewById(R.id.cardPurchaseAddressDetail)).setText("科技园1栋");
        // The phone has only ten digits, so saving is refused with the hint2 toast.
        address.findViewById(R.id.cardPurchaseAddressConfirm).performClick();
        assertEquals(string(R.string.cardPurchaseAddressPhoneNumberHint2), ShadowToast.getTextOfLatestToast());

        ((EditText) address.findViewById(R.id.cardPurchaseAddressPhoneNumber)).setText("13800000002");
        // The area tap is repeated inside the wait until a dialog is showing.
        waitFor("area picker", () -> {
            address.findViewById(R.id.cardPurchaseAddressArea).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Position 1 on each of the province, city and county wheels gives the area asserted next,
        // including its double space.
        pickArea(1, 1, 1);
        assertEquals("广东省 深圳市  南山区", text(address, R.id.cardPurchaseAddressArea));
        // The earlier confirm tap was within the guard window, so the clock must pass it first.
        pastTapGuard();
        address.findViewById(R.id.cardPurchaseAddressConfirm).performClick();
        waitFor("saved", address::isFinishing);
        // The new address is the last one the server holds.
        ShopRoutes.Address saved = ShopRoutes.data().addresses.get(ShopRoutes.data().addresses.size() - 1);
        // User id 2 is the account logged in above.
        assertEquals(2, saved.userId);
        assertEquals("广东省 深圳市  南山区", saved.area);
        assertEquals("科技园1栋", saved.address);
    }

    /** Free machines are applied for all at once: the order goes to audit and the stand-in's count drops to 0. */
    @Test
    public void freeGiftGoesToAudit() {
        CardPurchaseActivity shop = openShop(login("13800000001", "123456"));
        CardPurchaseConfirmActivity confirm = openGoods(shop, 1);
        // The total line shows the free hint instead of a price.
        assertEquals(string(R.string.cardPurchaseConfirmHintFree), text(confirm, R.id.cardPurchaseConfirmTotal));
        waitFor("address", () -> confirm.findViewById(R.id.cardPurchaseConfirmAddressData).getVisibility() == View.VISIBLE);
        pastTapGuard();
        confirm.findViewById(R.id.cardPurchaseConfirmOrderBtn).performClick();
        ConfigResultActivity result = follow(confirm, ConfigResultActivity.class);
        assertEquals(string(R.string.cardPurchaseConfirmResultAduit), text(result, R.id.configResultTxt));
        ShopRoutes.ShopOrder order = lastOrder();
        // This account had 2 free machines left, as the records test shows, so applying for all 2
        // leaves 2 - 2 = 0.
        assertEquals(2, order.goodsNum);
        assertEquals(2, order.status);
        assertEquals(0, ShopRoutes.data().machineFlows.get(ShopRoutes.data().machineFlows.size() - 1).afterNum);
    }

    /** An upgrade gift taken in person needs no address and is done at once. */
    @Test
    public void upgradeGiftTakenInPerson() {
        CardPurchaseActivity shop = openShop(login("13800000001", "123456"));
        CardPurchaseConfirmActivity confirm = openGoods(shop, 2);
        // The toggle starts checked for this gift, and the address block is hidden.
        assertTrue(((CompoundButton) confirm.findViewById(R.id.cardPurchaseConfirmCourierToggleButton)).isChecked());
        assertEquals(View.GONE, confirm.findViewById(R.id.cardPurchaseConfirmAddressLinearLayout).getVisibility());
        pastTapGuard();
        confirm.findViewById(R.id.cardPurchaseConfirmOrderBtn).performClick();
        ConfigResultActivity result = follow(confirm, ConfigResultActivity.class);
        assertEquals(string(R.string.cardPurchaseConfirmResultSuccess), text(result, R.id.configResultTxt));
        ShopRoutes.ShopOrder order = lastOrder();
        // pickModel 1 with addressId 0 records an in-person pickup with no address.
        assertEquals(1, order.pickModel);
        assertEquals(0, order.addressId);
        // The account's only upgrade gift is used up.
        assertEquals(0, ShopRoutes.data().upgradeGifts.get(0).num);
    }

    /** A user with no free machines and no upgrade gift left cannot open either gift. */
    @Test
    public void giftsWithoutQuotaAreRefused() {
        CardPurchaseActivity shop = openShop(login("13800000002", "abc123"));
        RecyclerView goods = goodsList(shop);
        // Rows 1 and 2 are the free gift and the upgrade gift.
        for (int position = 1; position <= 2; position++) {
            listRow(goods, position).performClick();
            assertEquals(string(R.string.cardPurchaseNone), ShadowToast.getTextOfLatestToast());
            // No page was started by either tap.
            assertNull(shadowOf(shop).getNextStartedActivity());
        }
    }

    /** Upgrade with a gift: the app wants a gift, and an address for the courier; taken in person it pays and stays unpaid. */
    @Test
    public void upgradeWithGiftStaysUnpaid() {
        VipUpgradeAngelActivity angel = openAngel(login("13800000002", "abc123"));
        // With the combo on, the upgrade button leads to the gift page instead of paying.
        angel.findViewById(R.id.vipUpgrade1Btn).performClick();
        VipUpgradeGiftActivity gift = follow(angel, VipUpgradeGiftActivity.class);
        RecyclerView goods = gift.findViewById(R.id.VipUpgradeGiftClassifyRecyclerView);
        waitFor("gifts", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        // Nothing is selected yet, so confirm is refused.
        gift.findViewById(R.id.VipUpgradeGiftConfirm).performClick();
        assertEquals(string(R.string.vipUpgradeGiftSeleteNo), ShadowToast.getTextOfLatestToast());
        listRow(goods, 0).performClick();
        // With a gift chosen but courier delivery still set, confirm asks for an address.
        gift.findViewById(R.id.VipUpgradeGiftConfirm).performClick();
        assertEquals(string(R.string.vipUpgradeGiftAddressNo), ShadowToast.getTextOfLatestToast());

        ((CompoundButton) gift.findViewById(R.id.VipUpgradeGiftToggleButton)).setChecked(true);
        // Switching to pickup fills the contact line, which ends in the user's own phone.
        waitFor("pick-up contact", () -> text(gift, R.id.VipUpgradeGiftTakeCallPhone).endsWith("13800000002"));
        pastTapGuard();
        gift.findViewById(R.id.VipUpgradeGiftConfirm).performClick();
        Store.User user = BackendServer.store().userByPhone("13800000002");
        // The wait ends when the server's first upgrade order is the one WeiXinPay holds.
        waitFor("upgrade order", () -> !user.upgradeOrders.isEmpty()
                && user.upgradeOrders.get(0).orderNo.equals(WeiXinPay.orderNo));
        ShopRoutes.GiftChoice choice = ShopRoutes.data().giftChoices.get(0);
        // receiveType 1 is what the in-person choice records.
        assertEquals(1, choice.receiveType);
        // The recorded gift is the first goods item in the gift list.
        assertEquals(((GoodListBean.DataBean) ((BaseQuickAdapter) goods.getAdapter()).getData().get(0)).getGoodsId(), choice.goodsId);

        assertUnpaid(gift);
        // The order is unpaid, so the member level stays 0.
        assertEquals(0, user.memberLevel);
    }

    /** Without a gift to choose the upgrade is paid at once: left unpaid first, then WeChat (the test) pays and the user is a member. */
    @Test
    public void paidUpgradeRaisesLevel() {
        // With the combo off, the upgrade button pays directly with no gift page.
        ShopRoutes.data().angel.combo = false;
        VipUpgradeAngelActivity angel = openAngel(login("13800000002", "abc123"));
        angel.findViewById(R.id.vipUpgrade1Btn).performClick();
        Store.User user = BackendServer.store().userByPhone("13800000002");
        waitFor("upgrade order", () -> !user.upgradeOrders.isEmpty()
                && user.upgradeOrders.get(0).orderNo.equals(WeiXinPay.orderNo));
        // 39900 hundredths is the 399.00 that openAngel checks on screen.
        assertEquals(39900, user.upgradeOrders.get(0).amount);
        assertUnpaid(angel);

        WXAPIFactory.payAnswer = 0;
        pastTapGuard();
        // A second order is made; the guard is passed first because the button was tapped before.
        angel.findViewById(R.id.vipUpgrade1Btn).performClick();
        waitFor("second order", () -> user.upgradeOrders.size() == 2
                && user.upgradeOrders.get(1).orderNo.equals(WeiXinPay.orderNo));
        // WeChat answered paid, but the level stays 0 until the server order is marked paid.
        assertEquals(0, user.memberLevel);
        user.upgradeOrders.get(1).payStatus = "SUCCESS";

        ConfigResultActivity result = follow(payAnswer(angel), ConfigResultActivity.class);
        waitFor("upgrade page closed", angel::isFinishing);
        waitFor("success message", () -> result.findViewById(R.id.configResultVipAngelHint).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.cardPurchaseConfirmVipAngel), text(result, R.id.configResultTxt));
        // The hint text comes from the upgrade configuration's paySuccessMsg.
        assertEquals(ShopRoutes.data().angel.paySuccessMsg, text(result, R.id.configResultVipAngelHint));
        // The server now lists the user at level 6.
        assertEquals(6, user.memberLevel);

        result.findViewById(R.id.configResultFinish).performClick();
        // Finishing the result page returns to the main screen, which now shows the member layout.
        MainActivity main = follow(result, MainActivity.class);
        waitFor("member home", () -> main.findViewById(R.id.homeVipLayout) != null
                && main.findViewById(R.id.homeVipLayout).getVisibility() == View.VISIBLE);
    }

    /** A price changed on the platform after the page loaded: the stand-in refuses the old amount. */
    @Test
    public void stalePriceIsRefused() {
        ShopRoutes.data().angel.combo = false;
        VipUpgradeAngelActivity angel = openAngel(login("13800000002", "abc123"));
        // The price changes after the page showed 399.00, so the app still asks to pay 39900 while
        // the server expects 49900.
        ShopRoutes.data().angel.discountAmount = "49900";
        angel.findViewById(R.id.vipUpgrade1Btn).performClick();
        waitFor("refusal", () -> "支付金额有误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request leaves no upgrade order behind.
        assertTrue(BackendServer.store().userByPhone("13800000002").upgradeOrders.isEmpty());
    }

    /* ---------------------------------- helpers ---------------------------------- */

    /** From the main screen: Mine tab, then the shop row. */
    private static CardPurchaseActivity openShop(MainActivity main) {
        waitFor("mine page", () -> main.findViewById(R.id.mineRecyclerView) != null);
        main.findViewById(R.id.mainMine).performClick();
        RecyclerView menu = main.findViewById(R.id.mineRecyclerView);
        // The Mine menu has five rows, and row 2 opens the shop.
        waitFor("mine menu", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 5);
        listRow(menu, 2).performClick();
        return follow(main, CardPurchaseActivity.class);
    }

    private static RecyclerView goodsList(CardPurchaseActivity shop) {
        RecyclerView goods = shop.findViewById(R.id.cardPurchaseRecyclerView);
        // Exactly three goods are listed: row 0 is bought, row 1 is the free gift and row 2 is the
        // upgrade gift.
        waitFor("goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 3);
        return goods;
    }

    /** Taps the goods row (0 buy, 1 free gift, 2 upgrade gift) and returns the confirm page. */
    private static CardPurchaseConfirmActivity openGoods(CardPurchaseActivity shop, int position) {
        listRow(goodsList(shop), position).performClick();
        return follow(shop, CardPurchaseConfirmActivity.class);
    }

    /** Orders two of the paid goods to the kept address and pays by WeChat; WeiXinPay.orderNo is the order. */
    private static CardPurchaseConfirmActivity payForTwoPos(CardPurchaseActivity shop) {
        CardPurchaseConfirmActivity confirm = openGoods(shop, 0);
        // The test waits for the kept address to load, because ordering needs it.
        waitFor("address", () -> confirm.findViewById(R.id.cardPurchaseConfirmAddressData).getVisibility() == View.VISIBLE);
        confirm.findViewById(R.id.cardPurchaseConfirmAdd).performClick();
        // One tap on add makes two machines: 2 × 199.00 = 398.00.
        assertEquals("合计：398.00元", text(confirm, R.id.cardPurchaseConfirmTotal));
        pastTapGuard();
        confirm.findViewById(R.id.cardPurchaseConfirmOrderBtn).performClick();
        waitFor("pay popup", () -> shadowApp().getLatestPopupWindow() != null
                && popupView().findViewById(R.id.vipUpgradePopuwindowWeChat) != null);
        // The order button was tapped just before, so the guard must pass before tapping the
        // WeChat option.
        pastTapGuard();
        popupView().findViewById(R.id.vipUpgradePopuwindowWeChat).performClick();
        // The wait ends only when the server order exists and has a prepay id, meaning the prepay
        // request has finished.
        waitFor("prepay", () -> shopOrder(WeiXinPay.orderNo) != null && shopOrder(WeiXinPay.orderNo).prepayId != null);
        return confirm;
    }

    /** Opens the records from the shop's title and switches to the orders tab. */
    private static RecyclerView orderRecords(CardPurchaseActivity shop) {
        shop.findViewById(R.id.TitleRight).performClick();
        CardPurchaseOrderRecordActivity records = follow(shop, CardPurchaseOrderRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.cardPurchaseOrderRecyclerView);
        // The first tab's adapter must be set before switching tabs, since both tabs share this
        // list.
        waitFor("machine flow", () -> list.getAdapter() != null);
        ((TabLayout) records.findViewById(R.id.cardPurchaseOrderTabLayout)).getTabAt(1).select();
        waitFor("orders", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Picks province, city and county (by position) on the area wheels and confirms. */
    private static void pickArea(int... positions) {
        // The picker is taken to be the latest dialog.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<ListView> wheels = new ArrayList<>();
        // Wheels are collected in view-tree order, which is taken as province, city, county.
        collect(root, ListView.class, wheels);
        for (int i = 0; i < positions.length; i++) {
            // The position is passed as both position and id, with no item view.
            wheels.get(i).performItemClick(null, positions[i], positions[i]);
        }
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        for (TextView view : texts) {
            // The confirm control is found by its text, the app's confirm string.
            if (string(R.string.confirm).equals(view.getText().toString())) {
                view.performClick();
                return;
            }
        }
        // Nothing matching the confirm text fails the test.
        throw new AssertionError("no confirm on the area picker");
    }

    /**
     * Depth-first walk that adds matching views parent before children.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** From the home page of a non-member: the upgrade button, then the loaded upgrade page. */
    private static VipUpgradeAngelActivity openAngel(MainActivity main) {
        // homeNoVipLayout only becomes visible for a non-member's home page.
        waitFor("upgrade button", () -> main.findViewById(R.id.homeNoVipLayout) != null
                && main.findViewById(R.id.homeNoVipLayout).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.homeNoVipBtn).performClick();
        VipUpgradeAngelActivity angel = follow(main, VipUpgradeAngelActivity.class);
        waitFor("upgrade page", () -> angel.findViewById(R.id.vipUpgrade1Layout).getVisibility() == View.VISIBLE);
        assertEquals("¥ 399.00", text(angel, R.id.vipUpgrade1Price));
        // Passing the guard here keeps the caller's first upgrade tap from being swallowed.
        pastTapGuard();
        return angel;
    }

    /** WeChat's answer to the paying page opens the app's pay callback, which hands it on and closes. */
    private static WXPayEntryActivity payAnswer(Activity paying) {
        WXPayEntryActivity entry = follow(paying, WXPayEntryActivity.class);
        // The callback finishes as soon as it has passed the answer on.
        assertTrue(entry.isFinishing());
        return entry;
    }

    /** The unpaid answer is told to the user, who stays on the page that paid. */
    private static void assertUnpaid(Activity paying) {
        // Nothing is started after an unpaid answer.
        assertNull(shadowOf(payAnswer(paying)).getNextStartedActivity());
        assertEquals(string(R.string.cardPurchaseConfirmResultFail), ShadowToast.getTextOfLatestToast());
        // The paying page stays open, so the user can try again.
        assertFalse(paying.isFinishing());
    }

    private static ShopRoutes.ShopOrder shopOrder(String orderNo) {
        for (ShopRoutes.ShopOrder order : ShopRoutes.data().orders) {
            // When orderNo is null, equals is false for every order, so null is returned and
            // callers keep waiting.
            if (order.orderNo.equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    private static ShopRoutes.ShopOrder lastOrder() {
        List<ShopRoutes.ShopOrder> orders = ShopRoutes.data().orders;
        // This throws if no order has been stored yet.
        return orders.get(orders.size() - 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lets the clock run past the app's 750 ms double-tap guard (PosPropfitsUtils.onclickBusyness). */
    private static void pastTapGuard() {
        // 800 ms leaves 50 ms past the 750 ms guard.
        long end = System.currentTimeMillis() + 800;
        waitFor("tap guard", () -> System.currentTimeMillis() > end);
    }
}
