/*
 * Concrete binding for the address form layout. The static tables place the included title at slot
 * 1 and five identified views at slots 2 to 6, and the private constructor casts the mapped slots
 * into the base fields. A single dirty-flag word records when work is due. Because the layout
 * declares no variables, each rebind, pending check and lifecycle owner is forwarded to the
 * included title, and executeBindings only clears the flags and runs the title's bindings.
 */
package com.melnenia.posprofits.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

public class ActivityCardPurchaseAddressBindingImpl extends ActivityCardPurchaseAddressBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root layout at 0, included title at 1, and the five id views at 2 to 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.melnenia.posprofits.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseAddressName, 2);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseAddressPhoneNumber, 3);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseAddressArea, 4);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseAddressDetail, 5);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseAddressConfirm, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCardPurchaseAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCardPurchaseAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's field order, not slot order: slot 4, the area
        // TextView, comes first and slot 1, the title, comes last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; onChangeCardPurchaseAddressTitle adds 0x1 when
                // the title reports field 0.
                mDirtyFlags = 0x2L;
        }
        cardPurchaseAddressTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means a pass is due before the title is
            // even asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardPurchaseAddressTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardPurchaseAddressTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardPurchaseAddressTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardPurchaseAddressTitle(com.melnenia.posprofits.databinding.ViewTitleBinding CardPurchaseAddressTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change arriving mid-pass sets a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardPurchaseAddressTitle);
    }
}
