/*
 * Lists merchants by store name and legal phone, with four child views whose clicks go to the
 * adapter's child-click listener. IsModify sets one mode shared by all rows and refreshes them
 * all. At 0 the bank card modify button is visible; any other value hides it.
 */
package com.melnenia.posprofits.Adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.MymerchantBean;
import com.melnenia.posprofits.R;

public class MymerchantAdapter extends BaseQuickAdapter<MymerchantBean.DataBean.ListBean, BaseViewHolder> {

    private Context mConyext;
    /**
     * Defaults to 0, so the bank card button shows until IsModify passes another value.
     */
    private int isModify;

    public MymerchantAdapter(Context c) {
        super(R.layout.item_my_merchant);
        this.mConyext = c;
    }

    public void IsModify(int type) {
        isModify = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MymerchantBean.DataBean.ListBean item) {

        helper.addOnClickListener(R.id.bankCardModify);
        helper.addOnClickListener(R.id.rageModify);
        helper.addOnClickListener(R.id.machineInfo);
        helper.addOnClickListener(R.id.merchantDetail);

        helper.setText(R.id.merchantName, item.getStoreName())
                .setText(R.id.phone, item.getLegalPhoneNo());

        if (isModify == 0) {
            helper.getView(R.id.bankCardModify).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the button's space in the row layout.
            helper.getView(R.id.bankCardModify).setVisibility(View.INVISIBLE);
        }
    }
}
