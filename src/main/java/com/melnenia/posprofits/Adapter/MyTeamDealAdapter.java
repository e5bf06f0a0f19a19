/*
 * Lists team members with their member text and total deal amount, reusing the allocation row
 * layout. When a type is given, the phone is masked. The name is then passed through
 * PosPropfitsUtils.nameDesensitization unless it contains "未实名", in which case it is shown as is.
 * With a null type, both phone and name are shown in full. Rows flagged haveSub get a drawable
 * beside the amount.
 */
package com.melnenia.posprofits.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.MyTeamDealBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;

import java.math.BigDecimal;

public class MyTeamDealAdapter extends BaseQuickAdapter<MyTeamDealBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Only null versus non-null is checked; the value itself is never read.
     */
    private String type;

    public MyTeamDealAdapter(Context context , String type) {
        super(R.layout.item_allocation);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamDealBean.DataBean.ListBean item) {
        helper.setText(R.id.templateName, item.getMemberText())
                .setText(R.id.createTime, "￥" + new BigDecimal(item.getTotalAmount()).divide(new BigDecimal(100)));

        if (type!=null){
            if (item.getUsername().contains("未实名")){
                // Keeps the first three characters and everything from the eighth on, so
                // "12345678901" becomes "123****8901". The phone must have at least 7 characters.
                helper.setText(R.id.username, item.getPhone().substring(0,3)+"****"+item.getPhone().substring(7,item.getPhone().length()) + "\n(" + item.getUsername() + ")");
            }else {
                helper.setText(R.id.username, item.getPhone().substring(0,3)+"****"+item.getPhone().substring(7,item.getPhone().length()) + "\n(" + PosPropfitsUtils.nameDesensitization(item.getUsername()) + ")");
            }
        }else {
            helper.setText(R.id.username, item.getPhone()  + "\n(" + item.getUsername() + ")");
        }
        TextView textView = helper.getView(R.id.createTime);
        if (item.isHaveSub()) {
            Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.next_slices);
            // The drawable goes in the right-hand slot, after the amount text.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
        } else {
            // Clearing every slot removes a drawable left over from a recycled row.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }


}
