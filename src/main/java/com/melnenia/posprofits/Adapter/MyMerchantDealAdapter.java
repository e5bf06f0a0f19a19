/*
 * Shows merchant transaction rows with the merchant name, amount, legal phone, order number, card
 * type, terminal serial and trade time.
 */
package com.melnenia.posprofits.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.MyMerchantDealBean;
import com.melnenia.posprofits.R;

import java.math.BigDecimal;

public class MyMerchantDealAdapter extends BaseQuickAdapter<MyMerchantDealBean.DataBean.ListBean, BaseViewHolder> {


    public MyMerchantDealAdapter() {
        super(R.layout.item_my_merchant_deal_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMerchantDealBean.DataBean.ListBean item) {

        // The amount is divided by 100 as a BigDecimal, and the quotient is always exact because
        // dividing by 100 terminates. For example, 12345 shows as ¥123.45 and 500 shows as ¥5.
        helper.setText(R.id.titleName, item.getMchtName())
                .setText(R.id.amount, "¥" + new BigDecimal(item.getAmount()).divide(new BigDecimal(100)))
                .setText(R.id.legalPhone, item.getLegalPhone())
                .setText(R.id.orderNo, item.getOrderNo())
                .setText(R.id.cardType, item.getCardTypeText())
                .setText(R.id.machineNum, item.getTermSn())
                .setText(R.id.dealTime, item.getTradeTime());


    }
}
