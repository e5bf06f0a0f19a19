package com.melnenia.posprofits.mView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 高度随内容的 LinearLayoutManager：用于 wrap_content 的列表（含嵌套在外层列表/滚动布局里的列表），
 * 依靠 LinearLayoutManager 的自动测量按子项总高度确定 RecyclerView 的大小。
 */
public class LinearLayoutManagerWrapContent extends LinearLayoutManager {

    public LinearLayoutManagerWrapContent(Context context) {
        super(context);
    }
}
