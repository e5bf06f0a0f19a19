/*
 * Binds agency rows for a single-choice list in which at most one row's checkbox is marked
 * selected. The host passes a row position to setSelect. Each rebind compares that stored position
 * with the holder's adapter position, then shows the phone, the name in brackets when present, and
 * the member name.
 */
package com.melnenia.posprofits.Adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.AgencyChooseBean;
import com.melnenia.posprofits.R;

public class AgencyChooseAdapter extends BaseQuickAdapter<AgencyChooseBean.DataBean, BaseViewHolder> {


    /**
     * -1 matches no adapter position, so no row is selected until setSelect is called.
     */
    private int currentPos = -1;
    public AgencyChooseAdapter() {
        super(R.layout.item_agency_transfer);

    }

    public void setSelect(int pos) {
        currentPos = pos;
        // A full refresh is needed so the previously selected row is rebound too and loses its
        // mark.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AgencyChooseBean.DataBean item) {
        ImageView ivCheck = helper.getView(R.id.checkbox);

        if (currentPos == helper.getAdapterPosition()) {
            ivCheck.setSelected(true);
        } else {
            ivCheck.setSelected(false);
        }

        // An empty name is skipped, so the row shows the bare phone instead of the phone followed
        // by "()".
        if (item.getUserName() != null && !"".equals(item.getUserName())) {
            helper.setText(R.id.machineNumber, item.getUserPhone() + "(" + item.getUserName() + ")");
        } else {
            helper.setText(R.id.machineNumber, item.getUserPhone());
        }

        helper.setText(R.id.belongAgency, item.getMemberName());

    }
}
