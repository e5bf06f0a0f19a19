/*
 * Gives RecyclerView items spacing by setting only a top offset in getItemOffsets; the other three
 * sides are left unset.
 */
package com.melnenia.posprofits.mView;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 列表项间距：每一项上方留出 10dp 的空隙。
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACE_DP = 10;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Converted on every call from the view's display metrics, e.g. 10dp at density 2.0 gives
        // 20px. The first item gets the gap too.
        outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACE_DP,
                view.getResources().getDisplayMetrics());
    }
}
