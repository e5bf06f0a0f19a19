package com.melnenia.posprofits.mView;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * RecyclerView 分割线：使用主题的 listDivider，orientation 与 LinearLayoutManager 相同
 * （0 横向，1 纵向）。
 */
public class RecycleViewDivider extends DividerItemDecoration {

    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
