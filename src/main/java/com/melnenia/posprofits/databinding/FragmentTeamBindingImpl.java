/*
 * Builds a FragmentTeamBinding by mapping the inflated view tree into an array and passing each
 * view to the base constructor. A static table turns view ids into array slots; the root
 * LinearLayout takes slot 0 and is kept privately. Dirty flags follow the ViewDataBinding
 * protocol. With no variables or observed fields, executeBindings only clears them.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melnenia.posprofits.R;

public class FragmentTeamBindingImpl extends FragmentTeamBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, slots 1 to 14. sIncludes stays null, so
     * mapBindings looks for no included layouts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teamSmartRefreshLayout, 1);
        sViewsWithIds.put(R.id.teamPhoneNumber, 2);
        sViewsWithIds.put(R.id.teamTotalTitle, 3);
        sViewsWithIds.put(R.id.teamTotal, 4);
        sViewsWithIds.put(R.id.teamLevel, 5);
        sViewsWithIds.put(R.id.teamAgentLayout, 6);
        sViewsWithIds.put(R.id.teamAgent, 7);
        sViewsWithIds.put(R.id.teamAgentUpgrade, 8);
        sViewsWithIds.put(R.id.teamAgentShipments, 9);
        sViewsWithIds.put(R.id.teamAgentShipmentsHint, 10);
        sViewsWithIds.put(R.id.teamRecyclerViewLayout, 11);
        sViewsWithIds.put(R.id.teamRecyclerView, 12);
        sViewsWithIds.put(R.id.teamInviteLinearLayout, 13);
        sViewsWithIds.put(R.id.teamInviteBtn, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentTeamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 15-slot array: slot 0 holds the root view and slots 1
        // to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTeamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root view during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit so hasPendingBindings reports true until executeBindings runs
                // after requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
