/*
 * Lists the card-shop goods and leads to purchase. InitView sets up the title bar, registers
 * httpHandler and requests the goods. The SHOP_GOODS reply is parsed into a ShopGoodsBean, and on
 * success its data list becomes the RecyclerView's items. Otherwise the error message is toasted.
 * Tapping an item opens CardPurchaseConfirmActivity with that item, unless the item is a gift or
 * upgrade gift whose purchase count is zero. The title's left button closes the screen and the
 * right one opens the purchase record list.
 */
package com.melnenia.posprofits.mUI.Activity.CardShop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Enum.ShopProductType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.ShopGoodsBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityCardPurchaseBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.io.Serializable;
import java.util.List;

/*卡购买*/
public class CardPurchaseActivity extends PosProfitsActivity implements View.OnClickListener {

    /**
     * Set in InitView and used later by cardPurchaseRecyclerview, so the list can only be filled
     * after InitView.
     */
    private ActivityCardPurchaseBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_card_purchase);
        binding.cardPurchaseTitle.TitleLeft.setOnClickListener(this);
        binding.cardPurchaseTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.cardPurchaseTitle.TitleTxt.setText(getResources().getString(R.string.cardPurchase));
        // The right title button is made visible here and labelled as the purchase record entry;
        // onClick routes it to the record list.
        binding.cardPurchaseTitle.TitleRight.setVisibility(View.VISIBLE);
        binding.cardPurchaseTitle.TitleRight.setOnClickListener(this);
        binding.cardPurchaseTitle.TitleRightView.setText(getResources().getString(R.string.cardPurchaseRecord));
        binding.cardPurchaseTitle.TitleRightView.setTextColor(getResources().getColor(R.color.txtBlack));

        // The handler is registered before the goods request is sent; handleMessage reacts to the
        // SHOP_GOODS reply.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().shopGoods(mHttpRequest);
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only what == HttpCode.SHOP_GOODS is handled. Other messages are ignored.
            switch (msg.what) {
                case HttpCode.SHOP_GOODS:
                    ShopGoodsBean shopGoodsBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShopGoodsBean.class);
                    // If parsing returns no bean, handling stops silently and the list is left
                    // unset.
                    if (shopGoodsBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, shopGoodsBean.getStatusCode())) {
                        cardPurchaseRecyclerview(shopGoodsBean.getData());
                    } else {
                        Utils.Toast(shopGoodsBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }

    /**
     * The same list given to the adapter is captured by the click listener, so a tapped position
     * indexes straight into it to get its bean.
     */
    private void cardPurchaseRecyclerview(final List<ShopGoodsBean.DataBean> dataBean) {
        LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.cardPurchaseRecyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<ShopGoodsBean.DataBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ShopGoodsBean.DataBean, BaseViewHolder>(R.layout.activity_card_purchase_item, dataBean) {
            @Override
            protected void convert(BaseViewHolder helper, ShopGoodsBean.DataBean item) {
                ImageView cardPurchaseItemImg = helper.getView(R.id.cardPurchaseItemImg);
                Glide.with(ThisActivity).load(item.getImg()).into(cardPurchaseItemImg);
                helper.setText(R.id.cardPurchaseItemName, item.getName());
                // The hint label is filled only for a non-empty profile. Its background then
                // follows the goods type: BUY is blue, GIFT_FOR_FREE is red and UPGRADE_GIFT is
                // green. Any other type sets no background here.
                if (!Utils.isEmpty(item.getProfile())) {
                    helper.setText(R.id.cardPurchaseItemHint, item.getProfile());
                    if (ShopProductType.BUY.getKey() == item.getGoodsType()) {
                        helper.setBackgroundRes(R.id.cardPurchaseItemHint, R.drawable.shop_card_blue);
                    } else if (ShopProductType.GIFT_FOR_FREE.getKey() == item.getGoodsType()) {
                        helper.setBackgroundRes(R.id.cardPurchaseItemHint, R.drawable.shop_card_red);
                    } else if (ShopProductType.UPGRADE_GIFT.getKey() == item.getGoodsType()) {
                        helper.setBackgroundRes(R.id.cardPurchaseItemHint, R.drawable.shop_card_green);
                    }
                }
            }
        };
        binding.cardPurchaseRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only gift and upgrade gift items are checked. If one has a purchase count of 0,
                // a toast is shown and navigation stops. BUY items and every other type always go
                // on to the confirm screen.
                if (ShopProductType.UPGRADE_GIFT.getKey() == dataBean.get(position).getGoodsType() || ShopProductType.GIFT_FOR_FREE.getKey() == dataBean.get(position).getGoodsType()) {
                    if (dataBean.get(position).getPurchaseNum() == 0) {
                        Utils.Toast(getResources().getString(R.string.cardPurchaseNone), ThisActivity);
                        return;
                    }
                }
                Intent intent = new Intent(ThisActivity, CardPurchaseConfirmActivity.class);
                // The cast requires ShopGoodsBean.DataBean to implement Serializable, otherwise it
                // throws at runtime. The confirm screen reads the item under the key
                // "cardPurchaseData".
                intent.putExtra("cardPurchaseData", (Serializable) dataBean.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            // The right title button opens CardPurchaseOrderRecordActivity and leaves this screen
            // on the back stack.
            case R.id.TitleRight:
                startActivity(new Intent(ThisActivity, CardPurchaseOrderRecordActivity.class));
                break;
        }
    }
}
