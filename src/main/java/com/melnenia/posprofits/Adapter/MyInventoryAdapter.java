/*
 * Lists per-user inventory summaries: the phone, with the name in brackets when present, the
 * member level name, the stock count and the bound stock count.
 */
package com.melnenia.posprofits.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.MyInventoryBean;
import com.melnenia.posprofits.R;

public class MyInventoryAdapter extends BaseQuickAdapter<MyInventoryBean.DataBean, BaseViewHolder> {


    public MyInventoryAdapter() {
        super(R.layout.item_my_inventory);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInventoryBean.DataBean item) {

        if (item.getUserName() != null && !"".equals(item.getUserName())) {
            helper.setText(R.id.userPhoneName, item.getPhone() + "(" + item.getUserName() + ")");
        } else {
            helper.setText(R.id.userPhoneName, item.getPhone());
        }

        // Appending "" turns each count into text before it is passed to setText.
        helper.setText(R.id.tvLevel, item.getMemberName())
                .setText(R.id.invenToryCount, item.getStock() + "")
                .setText(R.id.alreadyBindCount, item.getBindingStock() + "");

    }
}
