/*
 * Stand-in for LoopView (com.weigan.loopview), which the registry does not serve: only the members
 * this app calls.
 */
package com.weigan.loopview;

/**
 * Told the index of the item that settled in the middle of a LoopView.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
