/*
 * Shows machine transfer records: the transfer time, the machine count with the unit 台 appended,
 * and the receiving agency's phone with the name in brackets when present. Clicks on the
 * machineNumber view go to the adapter's child-click listener.
 */
package com.melnenia.posprofits.Adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.MachineTransRecordBean;
import com.melnenia.posprofits.R;

public class MachineTransRecordAdapter extends BaseQuickAdapter<MachineTransRecordBean.DataBean, BaseViewHolder> {


    public MachineTransRecordAdapter() {
        super(R.layout.item_machine_transfer_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineTransRecordBean.DataBean item) {


        helper.setText(R.id.transfertime, item.getTransferTime())
                .setText(R.id.machineCount, item.getTransferNum() + "台");
        helper.addOnClickListener(R.id.machineNumber);


        // TextUtils.isEmpty is true for both null and "", so only a non-empty name adds the
        // brackets.
        if (item.getUserName() != null && !TextUtils.isEmpty(item.getUserName())) {
            helper.setText(R.id.agencyName, item.getUserPhone() + "(" + item.getUserName() + ")");
        } else {
            helper.setText(R.id.agencyName, item.getUserPhone());
        }

    }
}
