/*
 * An Android screen that confirms an order for one shop product handed over in the intent, then
 * takes the user through submitting it. The product's goods type picks one of three layouts:
 * upgrade gift with a pickup/courier toggle, free gift, or a paid purchase with an editable
 * quantity. The quantity, the pickup choice, the fetched address and the returned order number
 * live in fields shared by the click handlers and the HTTP handler. On each resume the address is
 * requested again. Submitting sends an order application. For a paid purchase, success opens a
 * payment popup that requests WeChat payment parameters and passes them to WeiXinPay; for the gift
 * types, success jumps to a result screen.
 */
package com.melnenia.posprofits.mUI.Activity.CardShop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.bumptech.glide.Glide;
import com.melnenia.posprofits.Enum.ShopProductType;
import com.melnenia.posprofits.Enum.WeChatPayType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.ShopAddressGetBean;
import com.melnenia.posprofits.Model.HTTP.ShopGoodsBean;
import com.melnenia.posprofits.Model.HTTP.ShopOrderApplyBean;
import com.melnenia.posprofits.Model.HTTP.ShopOrderConfirmBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityCardPurchaseConfirmBinding;
import com.melnenia.posprofits.mUI.Activity.ConfigResultActivity;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.melnenia.posprofits.wxapi.WeiXinPay;

/**
 * 订单确认页面
 */

public class CardPurchaseConfirmActivity extends PosProfitsActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "CardPurchaseConfirmActi";

    private ActivityCardPurchaseConfirmBinding binding;
    private ShopAddressGetBean.DataBean dataBeanAddressGet;
    /**
     * The product read from the intent extra "cardPurchaseData". Its goods type drives the layout
     * in InitView and the branch taken in the order-apply reply.
     */
    private ShopGoodsBean.DataBean dataBeanShopGoods;//商品列表详情bean
    /**
     * Starts at 1. For paid purchases the quantity field's TextWatcher keeps it in 1..1000000. For
     * the two gift types InitView overwrites it with the product's purchase number and it is never
     * edited.
     */
    private int orderNum = 1;//订单数量
    private popuwindowView mPopuwindowViewPay;
    /**
     * Set only from a successful order-apply reply for a paid purchase. It is then reused by the
     * WeChat confirm request and by the WeiXinPay call.
     */
    private String orderNo;//订单编号

    /**
     * Mirrors the courier toggle through onCheckedChanged only. For free-gift and paid types no
     * listener is attached, so it stays false and submitting then requires an address.
     */
    private boolean isTaking;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_card_purchase_confirm);
        binding.cardPurchaseConfirmTitle.TitleLeft.setOnClickListener(this);
        binding.cardPurchaseConfirmTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.cardPurchaseConfirmTitle.TitleTxt.setText(getResources().getString(R.string.cardPurchaseConfirm));

        if (getIntent() == null) {
            getIntentExtraNull();
        }
        // The view setup below dereferences this bean directly.
        dataBeanShopGoods = (ShopGoodsBean.DataBean) getIntent().getSerializableExtra("cardPurchaseData");
        if (dataBeanShopGoods == null) {
            getIntentExtraNull();
        }
        binding.cardPurchaseConfirmAddressLinearLayout.setOnClickListener(this);
        // Glide loads the product image into the header image view.
        Glide.with(ThisActivity).load(dataBeanShopGoods.getImg()).into(binding.cardPurchaseConfirmImg);
        binding.cardPurchaseConfirmCardName.setText(dataBeanShopGoods.getName());

        // Each known goods type sets the courier row, quantity row and hint visibility, plus a
        // price mode: 1 means free, 2 means priced. Any other type leaves the layout defaults and
        // shows no price.
        if (dataBeanShopGoods.getGoodsType() == ShopProductType.UPGRADE_GIFT.getKey()) {
            binding.cardPurchaseConfirmCourierLinearLayout.setVisibility(View.VISIBLE);
            // The listener is attached before setChecked(true) so that the state change reaches
            // onCheckedChanged. That call sets isTaking and hides the address panel at start.
            binding.cardPurchaseConfirmCourierToggleButton.setOnCheckedChangeListener(this);
            binding.cardPurchaseConfirmCourierToggleButton.setChecked(true);

            binding.cardPurchaseConfirmNumLinearLayout.setVisibility(View.GONE);

            binding.cardPurchaseConfirmHint.setVisibility(View.VISIBLE);
            // The product profile text, when present, replaces the hint text. It sits on a green
            // background here and a red one for free gifts.
            if (!Utils.isEmpty(dataBeanShopGoods.getProfile())) {
                binding.cardPurchaseConfirmHint.setText(dataBeanShopGoods.getProfile());
                binding.cardPurchaseConfirmHint.setBackgroundResource(R.drawable.shop_card_green);
            }

            // The gift quantity comes from the product. Price 0 with mode 1 shows the total as
            // free.
            orderNum = dataBeanShopGoods.getPurchaseNum();
            setPriceAll(orderNum, 0, 1);

        } else if (dataBeanShopGoods.getGoodsType() == ShopProductType.GIFT_FOR_FREE.getKey()) {
            binding.cardPurchaseConfirmCourierLinearLayout.setVisibility(View.GONE);

            binding.cardPurchaseConfirmNumLinearLayout.setVisibility(View.GONE);

            binding.cardPurchaseConfirmHint.setVisibility(View.VISIBLE);
            if (!Utils.isEmpty(dataBeanShopGoods.getProfile())) {
                binding.cardPurchaseConfirmHint.setText(dataBeanShopGoods.getProfile());
                binding.cardPurchaseConfirmHint.setBackgroundResource(R.drawable.shop_card_red);
            }

            orderNum = dataBeanShopGoods.getPurchaseNum();
            setPriceAll(orderNum, 0, 1);

        } else if (dataBeanShopGoods.getGoodsType() == ShopProductType.BUY.getKey()) {
            binding.cardPurchaseConfirmCourierLinearLayout.setVisibility(View.GONE);
            binding.cardPurchaseConfirmNumLinearLayout.setVisibility(View.VISIBLE);
            binding.cardPurchaseConfirmHint.setVisibility(View.GONE);

            binding.cardPurchaseConfirmSub.setOnClickListener(this);
            // Shows the starting quantity of 1 before the watcher is attached, so this first
            // setText is not clamped or re-priced by it.
            binding.cardPurchaseConfirmNum.setText(orderNum + "");
            binding.cardPurchaseConfirmAdd.setOnClickListener(this);
            setPriceAll(orderNum, dataBeanShopGoods.getPrice(), 2);

            // All quantity changes pass through this watcher, both typing and the plus/minus
            // buttons, which set the text. It clamps and re-prices.
            binding.cardPurchaseConfirmNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String afterTextStr = s + "";
                    Utils.LogDD(TAG, "afterTextStr=" + afterTextStr);
                    // Clearing the field resets it to 1. Writing the text back fires the watcher
                    // again, but the new value is in range, so no further rewrite happens.
                    if (Utils.isEmpty(afterTextStr)) {
                        orderNum = 1;
                        binding.cardPurchaseConfirmNum.setText(orderNum + "");
                    } else {
                        // A non-numeric or too-long entry, such as "99999999999", fails to parse
                        // and becomes Integer.MAX_VALUE. The branch below then clamps it to
                        // 1000000.
                        try {
                            orderNum = Integer.parseInt(afterTextStr);
                        } catch (NumberFormatException e) {
                            orderNum = Integer.MAX_VALUE;
                        }
                        // Example: the minus button at 1 writes "0", which is reset here to 1. An
                        // entry of "2000000" is rewritten as "1000000".
                        if (orderNum < 1) {
                            orderNum = 1;
                            binding.cardPurchaseConfirmNum.setText(orderNum + "");
                        } else if (orderNum > 1000000) {
                            orderNum = 1000000;
                            binding.cardPurchaseConfirmNum.setText(orderNum + "");
                        }
                    }
                    //设置总价
                    setPriceAll(orderNum, dataBeanShopGoods.getPrice(), 2);
                }
            });
        }
        binding.cardPurchaseConfirmOrderBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering the handler on every resume routes HTTP replies to this screen. Re-fetching
        // the address refreshes the panel after returning from the address editor.
        mHttpRequest.RegistHandler(new httpHandler());
        //地址列表
        HttpInterfaceMethod.getInstance().addresGet(mHttpRequest);
    }

    /**
     * Shows the add-address prompt when no address is known. Otherwise it fills the name, the
     * phone, and the area joined to the street address.
     */
    private void AddresDetail() {
        if (dataBeanAddressGet == null) {
            binding.cardPurchaseConfirmAddressAdd.setVisibility(View.VISIBLE);
            binding.cardPurchaseConfirmAddressData.setVisibility(View.GONE);
        } else {
            binding.cardPurchaseConfirmAddressAdd.setVisibility(View.GONE);
            binding.cardPurchaseConfirmAddressData.setVisibility(View.VISIBLE);
            binding.cardPurchaseConfirmName.setText(dataBeanAddressGet.getName() + "");
            binding.cardPurchaseConfirmPhoneNumber.setText(dataBeanAddressGet.getPhone() + "");
            binding.cardPurchaseConfirmAddress.setText(dataBeanAddressGet.getArea() + dataBeanAddressGet.getAddress());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft://返回
                finish();
                break;
            case R.id.cardPurchaseConfirmSub://减号
                // May briefly drop to 0. The TextWatcher triggered by setText puts it back to 1.
                orderNum--;
                binding.cardPurchaseConfirmNum.setText(orderNum + "");
                break;
            case R.id.cardPurchaseConfirmAdd://加号
                orderNum++;
                binding.cardPurchaseConfirmNum.setText(orderNum + "");
                break;
            case R.id.cardPurchaseConfirmAddressLinearLayout://点击修改地址
                // Passes the current address, which is null when none has been fetched.
                PosPropfitsUtils.toDetailAddress(ThisActivity, dataBeanAddressGet);
                break;
            case R.id.cardPurchaseConfirmOrderBtn://提交订单
                // Checks run in order: product present, quantity at least 1, then pickup or
                // delivery. Each failure shows its own toast instead of sending a request.
                if (dataBeanShopGoods != null) {
                    if (orderNum >= 1) {
                        if (isTaking) {
                            // Submission stops when PosPropfitsUtils.onclickBusyness returns true.
                            // The pickup path sends address id 0 because no address is needed.
                            if (PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
                            //订单申请
                            HttpInterfaceMethod.getInstance().orderApply(mHttpRequest, dataBeanShopGoods.getId(),
                                    orderNum, isTaking ? 1 : 0, 0);
                        } else {
                            // Delivery needs a fetched address; its id is sent with the order.
                            if (dataBeanAddressGet == null) {
                                Utils.Toast(getResources().getString(R.string.cardPurchaseConfirmAddressGetFail), ThisActivity);
                                return;
                            }
                            if (PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
                            //订单申请
                            HttpInterfaceMethod.getInstance().orderApply(mHttpRequest, dataBeanShopGoods.getId(),
                                    orderNum, isTaking ? 1 : 0, dataBeanAddressGet.getId());
                        }
                    } else {
                        Utils.Toast(getResources().getString(R.string.cardPurchaseConfirmNoInput), ThisActivity);
                    }
                } else {
                    Utils.Toast(getResources().getString(R.string.cardPurchaseConfirmFoodsGetFail), ThisActivity);
                }
                break;
        }
    }

    /**
     * Writes the order summary and total for mode 1 (free) or mode 2 (priced). Any other mode
     * changes nothing.
     */
    private void setPriceAll(int num, double price, int type) {
        if (type == 1) {//免费赠送的商品
            //订单信息
            String showStr = getResources().getString(R.string.cardPurchaseHint) + num + getResources().getString(R.string.cardPurchaseConfirmHint1);
            binding.cardPurchaseConfirmOrder.setText(showStr);
            binding.cardPurchaseConfirmTotal.setText(getResources().getString(R.string.cardPurchaseConfirmHintFree));
            binding.cardPurchaseConfirmTotal.setTextColor(Color.RED);
        } else if (type == 2) {
            //订单信息
            String showStr = getResources().getString(R.string.cardPurchaseHint) + num + getResources().getString(R.string.cardPurchaseConfirmHint1)
                    + getResources().getString(R.string.cardPurchaseConfirmHint2);
            // The multiplication is done in double, so even 1000000 units cannot overflow int.
            // Example: num 3 and price 1500 pass 4500.0 to formatDivide_100, and "元" is appended.
            String totalAmountStr = PosPropfitsUtils.formatDivide_100(num * price) + "元";
            SpannableString spannableOrder = new SpannableString(showStr + totalAmountStr);// 金额部分颜色处理
            // The span starts at the length of the label text and ends at the full length, so only
            // the amount part is red.
            spannableOrder.setSpan(new ForegroundColorSpan(Color.RED),// 需要改变的字体内容
                    showStr.length(),// 字符开始的位置（从0开始）
                    (showStr + totalAmountStr).length(),// 字符结束的位置
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.cardPurchaseConfirmOrder.setText(spannableOrder);

            //总价
            SpannableString spannableTotal = new SpannableString(getResources().getString(R.string.cardPurchaseConfirmTotal) + totalAmountStr);// 金额部分颜色处理
            // The same colouring for the total row. Its start index is the length of the
            // cardPurchaseConfirmTotal label.
            spannableTotal.setSpan(new ForegroundColorSpan(Color.RED),// 需要改变的字体内容
                    getResources().getString(R.string.cardPurchaseConfirmTotal).length(),// 字符开始的位置（从0开始）
                    (getResources().getString(R.string.cardPurchaseConfirmTotal) + totalAmountStr).length(),// 字符结束的位置
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.cardPurchaseConfirmTotal.setText(spannableTotal);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means pickup: the address panel is hidden and submit sends address id 0.
        // Unchecked shows the courier text and the address panel.
        isTaking = isChecked;
        if (isTaking) {
            binding.cardPurchaseConfirmCourierHint.setText(getResources().getString(R.string.cardPurchaseConfirmOwen));
            binding.cardPurchaseConfirmAddressLinearLayout.setVisibility(View.GONE);
        } else {
            binding.cardPurchaseConfirmCourierHint.setText(getResources().getString(R.string.cardPurchaseConfirmCourier));
            binding.cardPurchaseConfirmAddressLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new bottom popup each time an order application succeeds, replacing the previous
     * field value. Cancel only dismisses it.
     */
    private void payShowPopuwindowPay() {
        mPopuwindowViewPay = new popuwindowView(ThisActivity).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationBottomFade)
                .setAtLocation(null, Gravity.BOTTOM);
        View mView = mPopuwindowViewPay.popuwindowView(R.layout.layout_popuwindows_pay);
        //取消
        TextView vipUpgradePopuwindowCacel = (TextView) mView.findViewById(R.id.vipUpgradePopuwindowCacel);
        vipUpgradePopuwindowCacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopuwindowViewPay.cacel();
            }
        });
        //微信
        LinearLayout vipUpgradePopuwindowWeChat = (LinearLayout) mView.findViewById(R.id.vipUpgradePopuwindowWeChat);
        vipUpgradePopuwindowWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat option dismisses the popup and requests payment parameters for
                // orderNo with pay code 4. The reply arrives as SHOP_ORDER_CONFIRM.
                if (PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
                mPopuwindowViewPay.cacel();
                HttpInterfaceMethod.getInstance().orderConfirm(mHttpRequest, orderNo, 4);
            }
        });
    }

    /**
     * Dispatches HTTP replies by msg.what. Each reply body is parsed with GsonCustom, and a null
     * parse result ends handling without UI changes.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.SHOP_USER_ADDRESS_GET://地址列表
                    ShopAddressGetBean shopAddressGetBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShopAddressGetBean.class);
                    if (shopAddressGetBean == null) return;
                    // A failed status shows the server message. The returned data is still stored
                    // and shown, so a missing address falls back to the add prompt.
                    if (!HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, shopAddressGetBean.getStatusCode())) {
                        Utils.Toast(shopAddressGetBean.getErrorMessage(), ThisActivity);
                    }
                    dataBeanAddressGet = shopAddressGetBean.getData();
                    AddresDetail();
                    break;
                case HttpCode.SHOP_ORDER_APPLY://订单申请
                    ShopOrderApplyBean shopOrderApplyBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShopOrderApplyBean.class);
                    if (shopOrderApplyBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, shopOrderApplyBean.getStatusCode())) {
                        // The reply is handled by goods type. A paid purchase keeps the order
                        // number and opens the payment popup. Both gift types close
                        // CardPurchaseActivity, open ConfigResultActivity with a result key, and
                        // finish this screen.
                        if (ShopProductType.BUY.getKey() == dataBeanShopGoods.getGoodsType()) {//普通商品购买
                            orderNo = shopOrderApplyBean.getData().getOrderNo();
                            payShowPopuwindowPay();
                        } else if (ShopProductType.GIFT_FOR_FREE.getKey() == dataBeanShopGoods.getGoodsType()) {//免费赠品
                            ActivityManagers.getInstance().finishActivity(CardPurchaseActivity.class);
                            Intent IntentGift = new Intent(ThisActivity, ConfigResultActivity.class);
                            IntentGift.putExtra("configResult", "configResultOrderAudit");
                            startActivity(IntentGift);
                            finish();
                        } else if (ShopProductType.UPGRADE_GIFT.getKey() == dataBeanShopGoods.getGoodsType()) {
                            ActivityManagers.getInstance().finishActivity(CardPurchaseActivity.class);
                            Intent IntentUpgrade = new Intent(ThisActivity, ConfigResultActivity.class);
                            // For upgrade gifts, pickup orders show the success result and courier
                            // orders show the audit result. Free gifts always show the audit
                            // result.
                            if (isTaking) {
                                IntentUpgrade.putExtra("configResult", "configResultOrderSuccess");
                            } else {
                                IntentUpgrade.putExtra("configResult", "configResultOrderAudit");
                            }
                            startActivity(IntentUpgrade);
                            finish();
                        }
                    } else {
                        Utils.Toast(shopOrderApplyBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.SHOP_ORDER_CONFIRM://订单确认
                    ShopOrderConfirmBean shopOrderConfirmBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShopOrderConfirmBean.class);
                    if (shopOrderConfirmBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, shopOrderConfirmBean.getStatusCode())) {
                        // Forwards the signed payment fields from the reply, together with the
                        // shop pay type and orderNo, to WeiXinPay.pay.
                        WeiXinPay.pay(WeChatPayType.SHOP, orderNo, ThisActivity, shopOrderConfirmBean.getData().getAppId(),
                                shopOrderConfirmBean.getData().getPartnerId(), shopOrderConfirmBean.getData().getPrepayId(),
                                shopOrderConfirmBean.getData().getNonceStr(), shopOrderConfirmBean.getData().getTimeStamp(),
                                shopOrderConfirmBean.getData().getPackageValue(), shopOrderConfirmBean.getData().getSign());
                    } else {
                        Utils.Toast(shopOrderConfirmBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open payment popup when the activity is destroyed, so it does not outlive
        // its window.
        if (mPopuwindowViewPay != null) mPopuwindowViewPay.cacel();
    }
}
