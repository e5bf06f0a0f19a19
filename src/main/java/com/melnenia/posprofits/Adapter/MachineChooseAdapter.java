/*
 * Backs a multi-select list of machines, each row showing a logo, terminal number, storage time
 * and owning agency. Selection is kept in three places at once: the select flag on each item, a
 * map keyed by adapter position, and a list of terminal numbers. Row clicks, setAllSelect and
 * setAllUnSelect update all three, then report map.size() as the selected count to the optional
 * onCheckChanged listener. The host reads the choices through getSelectList or getSelectMap.
 */
package com.melnenia.posprofits.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Model.HTTP.MachineChooseBean;
import com.melnenia.posprofits.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineChooseAdapter extends BaseQuickAdapter<MachineChooseBean.DataBean, BaseViewHolder> {


    private Context mContext;
    private List<String> list = new ArrayList<>();
    /**
     * Only the keys matter for counting: a position is present while its row is selected, whatever
     * Boolean it holds.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private onCheckChanged onCheckChanged;

    public MachineChooseAdapter(Context context) {
        super(R.layout.item_machine_transfer);
        mContext = context;
    }

    public Map getSelectMap() {
        return map;
    }

    public List<String> getSelectList() {
        return list;
    }

    /**
     * The terminal list is rebuilt from empty so repeated calls add no duplicates. For example,
     * with 5 rows every flag is set and the listener receives 5.
     */
    public void setAllSelect() {
        list.clear();
        for (int i = 0; i < getData().size(); i++) {
            map.put(i, true);
            getData().get(i).setSelect(true);
            list.add(getData().get(i).getTerminalNumber());
        }
        notifyDataSetChanged();
        if (onCheckChanged != null) {
            onCheckChanged.onChange(map.size());
        }
    }

    /**
     * Removes keys 0 to size-1, so once every row is cleared the listener receives 0.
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
    protected void convert(final BaseViewHolder helper, final MachineChooseBean.DataBean item) {
        final ImageView ivCheck = helper.getView(R.id.checkbox);
        // The item records its current adapter position as its id on every bind.
        item.setId(helper.getAdapterPosition());
        // The checkbox state comes from the item's flag, not from the recycled view, so a reused
        // row shows its own item's state.
        ivCheck.setSelected(item.isSelect());

        Glide.with(mContext).load(item.getBigPosLogo()).into((ImageView) helper.getView(R.id.logo));

        helper.setText(R.id.machineNumber, item.getTerminalNumber())
                .setText(R.id.goDownTime, mContext.getResources().getString(R.string.goDownTime) + ":" + item.getStorageTime());

        if (item.getUserName() != null && !"".equals(item.getUserName())) {
            helper.setText(R.id.belongAgency, mContext.getResources().getString(R.string.belongAgency) + ":" + item.getUserPhone() + "(" + item.getUserName() + ")");
        } else {
            helper.setText(R.id.belongAgency, mContext.getResources().getString(R.string.belongAgency) + ":" + item.getUserPhone());
        }

        // The whole row toggles selection, not just the checkbox.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCheck.setSelected(!ivCheck.isSelected());
                if (ivCheck.isSelected()) {
                    item.setSelect(true);
                    map.put(helper.getAdapterPosition(), false);
                    list.add(item.getTerminalNumber());
                } else {
                    item.setSelect(false);
                    // The put followed by remove leaves the position absent from the map, which
                    // lowers the reported count by one.
                    map.put(helper.getAdapterPosition(), true);
                    map.remove(helper.getAdapterPosition());
                    // Removes the first entry equal to this terminal number.
                    list.remove(item.getTerminalNumber());
                }
                if (onCheckChanged != null) {
                    onCheckChanged.onChange(map.size());
                }
            }
        });

    }

    public void setOnCheckChangedListener(MachineChooseAdapter.onCheckChanged onCheckChanged) {
        this.onCheckChanged = onCheckChanged;
    }

    public interface onCheckChanged {
        void onChange(int count);
    }
}
