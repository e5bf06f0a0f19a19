/*
 * Binds the order record screen's views from a 5-slot array and keeps its included title up to
 * date. The private constructor hands the slots to the base class, which stores the list, the
 * refresh container, the tabs and the title. Dirty state lives in mDirtyFlags under this object's
 * lock: a change reported by the title sets bit 0, invalidateAll sets bit 1, and executeBindings
 * clears both before rebinding only the title.
 */
package com.melnenia.posprofits.databinding;

import android.view.View;

public class ActivityCardPurchaseOrderRecordBindingImpl extends ActivityCardPurchaseOrderRecordBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: slot 0 for the LinearLayout root, slot 1 for the title include and
        // slots 2 to 4 for the tab row, the refresh container and the list.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.melnenia.posprofits.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseOrderTabLayout, 2);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseOrderSmartRefreshLayout, 3);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseOrderRecyclerView, 4);
    }
    private final android.widget.LinearLayout rootView;

    public ActivityCardPurchaseOrderRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 must match the IncludedLayouts size, or mapBindings would use a wrongly
        // sized array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCardPurchaseOrderRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the title. Slots are passed in reverse, 4, 3, 2, 1,
        // because the base constructor lists the list first and the title last.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // After the tag is cleared, setRootTag(root) ties this binding to its root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 replaces any bit 0 already set, while still marking a full
                // pass as needed.
                mDirtyFlags = 0x2L;
        }
        cardPurchaseOrderTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits here, a pending title binding keeps this binding pending.
        if (cardPurchaseOrderTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardPurchaseOrderTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; an unknown id returns false so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCardPurchaseOrderTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardPurchaseOrderTitle(com.melnenia.posprofits.databinding.ViewTitleBinding CardPurchaseOrderTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset atomically, so concurrent changes land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the title's pending bindings; the screen itself has no bound
        // values.
        executeBindingsOn(cardPurchaseOrderTitle);
    }
    // bit 0: title binding changed; bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
