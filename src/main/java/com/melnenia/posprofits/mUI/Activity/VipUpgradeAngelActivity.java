/*
 * Sells the angel membership upgrade. InitView requests the upgrade data, and on success
 * httpHandler reveals the layout and introduceShow fills it, storing the discount amount in price.
 * A buy tap with a price first asks isSeleteGoods. A data value of 1 opens VipUpgradeGiftActivity
 * with the price; any other value requests an upgrade order, whose reply goes to WeiXinPay.pay.
 * Back, from the title or the key, calls toMainActivity instead of a plain finish.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Enum.WeChatPayType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.HttpDataIntegerBean;
import com.melnenia.posprofits.Model.HTTP.UpgradeLevelDataBean;
import com.melnenia.posprofits.Model.HTTP.UpgradeLevelPayBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityVipUpgradeAngelBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.melnenia.posprofits.wxapi.WeiXinPay;

/**
 * 天使会员升级
 */

public class VipUpgradeAngelActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityVipUpgradeAngelBinding binding;
    /**
     * Raw discount amount from the server. It is shown through formatDivide_100 but passed
     * unchanged to the gift screen and the pay request. Empty until the data reply arrives, which
     * blocks the buy button.
     */
    private String price;


    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_vip_upgrade_angel);

        binding.vipUpgrade1Title.TitleLeft.setOnClickListener(this);
        binding.vipUpgrade1Title.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.vipUpgrade1Title.TitleTxt.setText(getResources().getString(R.string.vipUpgrade));
        // Hidden until the data request succeeds, so no half-filled screen is shown.
        binding.vipUpgrade1Layout.setVisibility(View.GONE);

        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().upgradeLevelData(mHttpRequest);
        binding.vipUpgrade1Btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                toMainActivity(ThisActivity);
                break;
            case R.id.vipUpgrade1Btn:
                // An empty price means the data has not arrived or carried no amount, so only a
                // toast is shown.
                if (Utils.isEmpty(price)) {
                    Utils.Toast(getResources().getString(R.string.vipUpgradePriceError), ThisActivity);
                } else {
                    // When onclickBusyness returns true, the tap is dropped without a request.
                    if (PosPropfitsUtils.onclickBusyness(ThisActivity)) {
                        return;
                    } else {
                        HttpInterfaceMethod.getInstance().isSeleteGoods(mHttpRequest);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                toMainActivity(ThisActivity);
                // Returning true stops the default back handling. Every other key falls through to
                // the superclass.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void introduceShow(UpgradeLevelDataBean.DataBean dataBeanVip) {
        Glide.with(ThisActivity).load(dataBeanVip.getBanner().getPicUrl()).into(binding.vipUpgrade1Img);
        binding.vipUpgrade1Introduce.setText(PosPropfitsUtils.checkDataEmpty(dataBeanVip.getIntroduce().getTitle()));
        binding.vipUpgrade1ComboName.setText(PosPropfitsUtils.checkDataEmpty(dataBeanVip.getIntroduce().getHeadDesc()));
        binding.vipUpgrade1ComboHint1.setText(PosPropfitsUtils.checkDataEmpty(dataBeanVip.getIntroduce().getEquity()));
        binding.vipUpgrade1ComboHint2.setText(PosPropfitsUtils.checkDataEmpty(dataBeanVip.getIntroduce().getDesc()));
        // Only the displayed text is formatted; the stored string is what later requests use.
        price = dataBeanVip.getDiscountAmount();
        binding.vipUpgrade1Price.setText("¥ " + PosPropfitsUtils.formatDivide_100(price));
        binding.vipUpgrade1Btn.setText(PosPropfitsUtils.checkDataEmpty(dataBeanVip.getButton()));

        LinearLayoutManagerWrapContent linearLayoutManagerWrapContent = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManagerWrapContent.setOrientation(LinearLayoutManager.VERTICAL);
        binding.vipUpgrade1IntroduceReclclerview.setLayoutManager(linearLayoutManagerWrapContent);

        // A new adapter is built from the equity list on every successful data reply.
        BaseQuickAdapter<UpgradeLevelDataBean.DataBean.EquityListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<UpgradeLevelDataBean.DataBean.EquityListBean, BaseViewHolder>(R.layout.activity_vip_upgrade_angel_item, dataBeanVip.getEquityList()) {
            @Override
            protected void convert(BaseViewHolder helper, UpgradeLevelDataBean.DataBean.EquityListBean item) {
                ImageView vipUpgrade1ItemLogo = (ImageView) helper.getView(R.id.vipUpgrade1ItemLogo);
                Glide.with(ThisActivity).load(item.getImg()).into(vipUpgrade1ItemLogo);
                helper.setText(R.id.vipUpgrade1ItemTitle, PosPropfitsUtils.checkDataEmpty(item.getTitle()));
                helper.setText(R.id.vipUpgrade1ItemContent, PosPropfitsUtils.checkDataEmpty(item.getDesc()));
            }
        };

        binding.vipUpgrade1IntroduceReclclerview.setAdapter(baseQuickAdapter);
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.UPGRADE_LEVEL_DATA:
                    UpgradeLevelDataBean upgradeLevelDataBean = GsonCustom.Gson(ThisActivity, msg.obj, UpgradeLevelDataBean.class);
                    // A reply that cannot be parsed is dropped silently, and the layout stays
                    // hidden.
                    if (upgradeLevelDataBean == null) {
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, upgradeLevelDataBean.getStatusCode())) {
                        binding.vipUpgrade1Layout.setVisibility(View.VISIBLE);
                        introduceShow(upgradeLevelDataBean.getData());
                    } else {
                        //错误信息打印
                        Utils.Toast(upgradeLevelDataBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.IS_SELETE_GOODSS:
                    HttpDataIntegerBean httpDataIntegerBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpDataIntegerBean.class);
                    if (httpDataIntegerBean == null) {
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpDataIntegerBean.getStatusCode())) {
                        // The null check comes first because comparing a null Integer with 1 would
                        // unbox it and throw.
                        if (httpDataIntegerBean.getData() != null && httpDataIntegerBean.getData() == 1) {
                            Intent intentPrice = new Intent(ThisActivity, VipUpgradeGiftActivity.class);
                            intentPrice.putExtra("angelPrice", price);
                            startActivity(intentPrice);
                        } else {
                            // If the server says no goods choice is needed, an order is created
                            // directly with the same price.
                            HttpInterfaceMethod.getInstance().upgradeLevelPay(mHttpRequest,price);
                        }
                    } else {
                        Utils.Toast(httpDataIntegerBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.UPGRADE_LEVEL_PAY:
                    //返回数据格式化
                    UpgradeLevelPayBean upgradeLevelPayBean = GsonCustom.Gson(ThisActivity, msg.obj, UpgradeLevelPayBean.class);
                    if (upgradeLevelPayBean == null) {
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, upgradeLevelPayBean.getStatusCode())) {
                        // The order number, the VIP_ANGEL type and each outOrderInfo field are
                        // passed in this order to start the WeChat payment.
                        String orderNo = upgradeLevelPayBean.getData().getOrderNo();
                        WeiXinPay.pay(WeChatPayType.VIP_ANGEL, orderNo, ThisActivity, upgradeLevelPayBean.getData().getOutOrderInfo().getAppId(), upgradeLevelPayBean.getData().getOutOrderInfo().getPartnerId(), upgradeLevelPayBean.getData().getOutOrderInfo().getPrepayId(), upgradeLevelPayBean.getData().getOutOrderInfo().getNonceStr(), upgradeLevelPayBean.getData().getOutOrderInfo().getTimeStamp(), upgradeLevelPayBean.getData().getOutOrderInfo().getPackageValue(), upgradeLevelPayBean.getData().getOutOrderInfo().getSign());
                    } else {
                        //错误信息打印
                        Utils.Toast(upgradeLevelPayBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }

}
