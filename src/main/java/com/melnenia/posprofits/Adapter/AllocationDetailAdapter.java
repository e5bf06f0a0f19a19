/*
 * Shows allocation records with one row per list entry: the phone and username stacked on two
 * lines, the template name and the allotment time.
 */
package com.melnenia.posprofits.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.AllocationDetailBean;
import com.melnenia.posprofits.R;

public class AllocationDetailAdapter extends BaseQuickAdapter<AllocationDetailBean.DataBean.ListBean, BaseViewHolder> {

    public AllocationDetailAdapter() {
        super(R.layout.item_allocation);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllocationDetailBean.DataBean.ListBean item) {
        // The "\n" puts the bracketed username on its own line beneath the phone.
        helper.setText(R.id.username, item.getPhone() + "\n(" + item.getUsername() + ")")
                .setText(R.id.templateName, item.getTemplateName())
                .setText(R.id.createTime, item.getAllotTime());

    }

}
