/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, pre-1.0.5 API), which the registry does
 * not serve: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * Steps of a pull: the layout reports each change to its header and footer.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullToUpLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
