/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, pre-1.0.5 API), which the registry does
 * not serve: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as seen by listeners and header/footer creators.
 */
public interface RefreshLayout {

    /** Sets the theme colours from colour resources: background first, then text. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
