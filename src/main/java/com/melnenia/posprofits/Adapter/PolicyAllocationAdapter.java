/*
 * Backs a multi-select list of users waiting for a policy template, showing the phone with the
 * name in brackets when present, plus the member text. As in MachineChooseAdapter, selection lives
 * in each item's flag, a map keyed by adapter position and a list of user ids. Checkbox clicks,
 * setAllSelect and setAllUnSelect keep the three in step and report map.size() to the listener as
 * the count. Here only the checkbox view toggles selection, not the whole row.
 */
package com.melnenia.posprofits.Adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.WaitTemplateBean;
import com.melnenia.posprofits.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyAllocationAdapter extends BaseQuickAdapter<WaitTemplateBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * A key is present while that position is selected; the Boolean value plays no part in
     * counting.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Typed with MachineChooseAdapter's callback interface, so a listener written for that adapter
     * fits here too.
     */
    private MachineChooseAdapter.onCheckChanged onCheckChanged;
    private List<Integer> list = new ArrayList<>();


    public PolicyAllocationAdapter() {
        super(R.layout.item_agency_transfer);
    }

    public Map getSelectMap() {
        return map;
    }

    /**
     * The id list is cleared first so repeated calls add no duplicate ids. For example, with 3
     * rows the listener receives 3.
     */
    public void setAllSelect() {
        list.clear();
        for (int i = 0; i < getData().size(); i++) {
            map.put(i, true);
            getData().get(i).setSelect(true);
            list.add(getData().get(i).getUserId());
        }
        notifyDataSetChanged();
        if (onCheckChanged != null) {
            onCheckChanged.onChange(map.size());
        }
    }

    public List<Integer> getSelectList() {
        return list;
    }

    /**
     * With keys 0 to size-1 removed, the listener receives 0.
     */
    public void setAllUnSelect() {
        list.clear();
        for (int i = 0; i < getData().size(); i++) {
            map.remove(i);
            getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
        if (onCheckChanged != null) {
            onCheckChanged.onChange(map.size());
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WaitTemplateBean.DataBean.ListBean item) {
        final ImageView ivCheck = helper.getView(R.id.checkbox);
        item.setId(helper.getAdapterPosition());
        // The checkbox mirrors the item's flag on each bind, so a recycled view shows the state of
        // the item it now holds.
        ivCheck.setSelected(item.isSelect());
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCheck.setSelected(!ivCheck.isSelected());
                if (ivCheck.isSelected()) {
                    item.setSelect(true);
                    map.put(helper.getAdapterPosition(), false);
                    list.add(item.getUserId());

                } else {
                    item.setSelect(false);
                    map.put(helper.getAdapterPosition(), true);
                    // The put followed by remove leaves the position absent, dropping the count by
                    // one.
                    map.remove(helper.getAdapterPosition());
                    // remove by value, not by index
                    list.remove(Integer.valueOf(item.getUserId()));
                }
                if (onCheckChanged != null) {
                    onCheckChanged.onChange(map.size());
                }
            }
        });

        if (item.getUsername() != null && !"".equals(item.getUsername())) {
            helper.setText(R.id.machineNumber, item.getPhone() + "(" + item.getUsername() + ")");
        } else {
            helper.setText(R.id.machineNumber, item.getPhone());
        }

        helper.setText(R.id.belongAgency, item.getMemberText());
    }

    public void setOnCheckChangedListener(MachineChooseAdapter.onCheckChanged onCheckChanged) {
        this.onCheckChanged = onCheckChanged;
    }

    public interface onCheckChanged {
        void onChange(int count);
    }
}
