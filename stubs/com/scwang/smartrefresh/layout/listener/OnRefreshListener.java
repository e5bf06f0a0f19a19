/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, pre-1.0.5 API), which the registry does
 * not serve: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when a pull-down is released past the header height.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
