/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, pre-1.0.5 API), which the registry does
 * not serve: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Builds the header of every SmartRefreshLayout that is created after it is set.
 */
public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
