/*
 * Binds share template entries to item_share_template rows. Each row shows the template name, a
 * count of linked agents and the creation time. Taps on three child views are registered so that
 * BaseQuickAdapter passes them to the adapter's child-click listener.
 */
package com.melnenia.posprofits.Adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.ShareTemplateBean;
import com.melnenia.posprofits.R;

public class ShareTemplateAdapter extends BaseQuickAdapter<ShareTemplateBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Kept only to look up the creation-time label string while binding.
     */
    private Context context;

    public ShareTemplateAdapter(Context context) {
        super(R.layout.item_share_template);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShareTemplateBean.DataBean.ListBean item) {
        // Only these three child views report clicks; for example, 3 agents gives the label
        // "关联3个代理".
        helper.addOnClickListener(R.id.templateDetail);
        helper.addOnClickListener(R.id.templateModify);
        helper.addOnClickListener(R.id.templateallocation);

        helper.setText(R.id.templateName, item.getName())
                .setText(R.id.relevanceCount, "关联" + item.getAgentUserNum() + "个代理")
                .setText(R.id.createTime, context.getResources().getString(R.string.creatTime) + ":" + item.getCreateTime())
        ;
    }
}
