/*
 * Feeds an ExpandableListView from a list of DrawableRecordAdaBean groups. Each group row shows a
 * title, time, amount, status and an indicator icon. Each child row shows a real amount and a fee
 * taken from the group's child data. getGroupView stores each group's indicator ImageView in
 * ivList at that group's position and sets its icon from the expanded flag. The host can later
 * call setIndicatorState to switch that icon when a group expands or collapses.
 */
package com.melnenia.posprofits.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnenia.posprofits.Model.DrawableRecordAdaBean;
import com.melnenia.posprofits.R;

import java.util.ArrayList;
import java.util.List;

// 可折叠列表自定义适配器
public class RecordExpandableListAdapter extends BaseExpandableListAdapter {
    //定义源数据
    private List<DrawableRecordAdaBean> list;

    //定义源数据---ICON控件的集合
    private List<ImageView> ivList;

    /**
     * The caller's list is kept by reference, so later changes to it appear once the view
     * refreshes. ivList starts empty and fills as group rows are drawn.
     */
    public RecordExpandableListAdapter(List<DrawableRecordAdaBean> list) {
        this.list = list;
        ivList = new ArrayList<>();
    }

    //获取组的总数
    @Override
    public int getGroupCount() {
        // The list must not be null; an empty list yields no groups.
        return list.size();
    }

    //返回指定位置的组对象
    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    //返回指定位置组的id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //获取指定位置显示的视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // convertView is null only for a freshly created row. A recycled row reuses the holder
        // stored in its tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_mine_drawal_record_item_group, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.drawableRecordItemGroupName = convertView.findViewById(R.id.drawableRecordItemGroupName);
            groupViewHolder.drawableRecordItemGroupTime = convertView.findViewById(R.id.drawableRecordItemGroupTime);
            groupViewHolder.drawableRecordItemGroupAmount = convertView.findViewById(R.id.drawableRecordItemGroupAmount);
            groupViewHolder.drawableRecordItemGroupStatus = convertView.findViewById(R.id.drawableRecordItemGroupStatus);
            groupViewHolder.drawableRecordItemGroupHint = convertView.findViewById(R.id.drawableRecordItemGroupHint);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Every text field is reset on each call, because a recycled view still holds another
        // group's text.
        groupViewHolder.drawableRecordItemGroupName.setText(list.get(groupPosition).getTitle());
        groupViewHolder.drawableRecordItemGroupTime.setText(list.get(groupPosition).getTime());
        groupViewHolder.drawableRecordItemGroupAmount.setText(list.get(groupPosition).getAmount());
        groupViewHolder.drawableRecordItemGroupStatus.setText(list.get(groupPosition).getStatus());

        // Grows ivList with empty slots up to groupPosition, then replaces the entry at that index.
        while (ivList.size() <= groupPosition) {
            // Padding with null lets the set below work for any position. For example, if group 3
            // is drawn first, ivList becomes [null, null, null, icon].
            ivList.add(null);
        }
        ivList.set(groupPosition, groupViewHolder.drawableRecordItemGroupHint);    //初始化icon集合
        // Must follow the set, because setIndicatorState reads ivList at groupPosition.
        setIndicatorState(groupPosition,isExpanded);
        return convertView;
    }

    //设置ICON状态
    public void setIndicatorState(int groupPosition, boolean isExpanded) {
        // getGroupView must already have run for this position, or ivList.get meets a short list
        // or a null slot. An expanded group gets the top icon and a collapsed one the bottom icon.
        if (isExpanded) {
            ivList.get(groupPosition).setImageResource(R.mipmap.drawable_record_top);
        } else {
            ivList.get(groupPosition).setImageResource(R.mipmap.drawable_record_bottom);
        }
    }

    //获取指定组位置的子节点总数
    @Override
    public int getChildrenCount(int groupPosition) {
        // getChildData must be non-null for every group; its size is the child count.
        return list.get(groupPosition).getChildData().size();
    }

    //获取指定组位置的子节点数据集合
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole child list; childPosition is not used.
        return list.get(groupPosition).getChildData();
    }

    //获取指定组位置子节点的id（返回子节点位置）
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Each child in a group gets its position within the group as its id.
        return childPosition;
    }

    //获取指定位置子布局
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Uses the same holder pattern as the group rows, with a separate ChildViewHolder because
        // child rows inflate a different layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_mine_drawal_record_item_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.drawableRecordItemChildMoney = convertView.findViewById(R.id.drawableRecordItemChildMoney);
            childViewHolder.drawableRecordItemChildRate = convertView.findViewById(R.id.drawableRecordItemChildRate);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The child entry is looked up afresh on each call by group and child position, so a
        // recycled view is refilled with the right data.
        childViewHolder.drawableRecordItemChildMoney.setText(list.get(groupPosition).getChildData().get(childPosition).getRealAmount());   //填充源数据
        childViewHolder.drawableRecordItemChildRate.setText(list.get(groupPosition).getChildData().get(childPosition).getFee());   //填充源数据
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // The ids above are positions, so they are not stable when the data changes.
        return false;
    }

    //子项是否可选中，如果需要设置子项的点击事件，需要返回true
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //定义组缓冲布局
    private static class GroupViewHolder {
        TextView drawableRecordItemGroupName;
        TextView drawableRecordItemGroupTime;
        TextView drawableRecordItemGroupAmount;
        TextView drawableRecordItemGroupStatus;
        /**
         * The indicator icon, also stored in ivList so setIndicatorState can reach it without the
         * row view.
         */
        ImageView drawableRecordItemGroupHint;
    }

    //定义子项缓冲布局
    private static class ChildViewHolder {
        TextView drawableRecordItemChildMoney;
        TextView drawableRecordItemChildRate;
    }
}
