/*
 * Lists inventory terminals, each with a logo loaded through Glide, the terminal number and one
 * timestamp line. The type passed to the constructor decides, for the adapter's whole lifetime,
 * whether that line shows the storage time or the binding time.
 */
package com.melnenia.posprofits.Adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.InventoeryDetailBean;
import com.melnenia.posprofits.R;

public class InventoryDetailAdapter extends BaseQuickAdapter<InventoeryDetailBean.DataBean, BaseViewHolder> {


    private Context mContext;
    /**
     * 0 selects the storage-time label; any other value selects the binding-time label.
     */
    private int type;

    public InventoryDetailAdapter(Context context,int type) {
        super(R.layout.item_inventory_detail);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoeryDetailBean.DataBean item) {
        // Glide is started with the context stored by the constructor, not the row view's context.
        Glide.with(mContext).load(item.getBigPosLogo()).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.machineNumber, item.getTerminalNumber());
        if (type == 0) {
            helper.setText(R.id.goDownTime, mContext.getResources().getString(R.string.goDownTime) + "：" + item.getStorageTime());
        } else {
            helper.setText(R.id.goDownTime, mContext.getResources().getString(R.string.machineBindTime) + "：" + item.getBindingTime());
        }

    }
}
