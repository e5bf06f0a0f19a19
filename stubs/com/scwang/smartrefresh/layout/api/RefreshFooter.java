/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, pre-1.0.5 API), which the registry does
 * not serve: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The view shown below the content while pulling up.
 */
public interface RefreshFooter {

    View getView();

    /** colors[0] is the background, colors[1] the text colour. */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
