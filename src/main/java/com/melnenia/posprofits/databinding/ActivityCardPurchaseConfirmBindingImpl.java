/*
 * Holds the view references for the card purchase confirm screen and keeps its one included title
 * binding up to date. The static tables tell mapBindings which of 21 slots each view goes into,
 * and the private constructor casts those slots into the base-class fields. The only state is
 * mDirtyFlags, which is read and written under this object's lock. Any change reported by the
 * title sets a bit, and executeBindings clears the flags and rebinds only the title, because the
 * layout itself binds no values.
 */
package com.melnenia.posprofits.databinding;

import android.view.View;

public class ActivityCardPurchaseConfirmBindingImpl extends ActivityCardPurchaseConfirmBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 covers slot 0 for the root, slot 1 for the included title and slots 2 to 20
        // for views with ids, so it must equal the count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits under the root (index 0), uses the view_title layout and lands in slot
        // 1, which the constructor casts to ViewTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.melnenia.posprofits.R.layout.view_title});
        // Each id maps to a fixed slot, and these numbers must match the casts in the private
        // constructor, or a view ends up in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmCourierLinearLayout, 2);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmCourierToggleButton, 3);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmCourierHint, 4);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmAddressLinearLayout, 5);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmAddressAdd, 6);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmAddressData, 7);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmName, 8);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmPhoneNumber, 9);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmAddress, 10);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmImg, 11);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmCardName, 12);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmNumLinearLayout, 13);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmSub, 14);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmNum, 15);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmAdd, 16);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmHint, 17);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmOrder, 18);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmTotal, 19);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.cardPurchaseConfirmOrderBtn, 20);
    }
    private final android.widget.RelativeLayout rootView;

    public ActivityCardPurchaseConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 21-slot array filled as the two
        // static tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCardPurchaseConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title binding, watched as local
        // field 0. Arguments follow the base constructor's parameter order, not slot order, so
        // slot 16 comes first and slot 1 sits near the end.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[14]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag(root) stores this binding on the
        // root view so it can be found from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first binding pass cover everything,
        // including the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bit; 0x2 alone is enough to make
                // hasPendingBindings true and to force a pass.
                mDirtyFlags = 0x2L;
        }
        // The included title is invalidated as well, so it rebinds in the same pass.
        cardPurchaseConfirmTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this object has dirty bits or if the title still has its
        // own pending work.
        if (cardPurchaseConfirmTitle.hasPendingBindings()) {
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
        // Handing the same owner to the title keeps the parent and the included binding tied to
        // one lifecycle.
        cardPurchaseConfirmTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCardPurchaseConfirmTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardPurchaseConfirmTitle(com.melnenia.posprofits.databinding.ViewTitleBinding CardPurchaseConfirmTitle, int fieldId) {
        // Only field id 0 marks this binding dirty. Returning true asks the base class to schedule
        // a rebind, and other ids are ignored.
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
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the pass sets a bit again and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the included title is the only work, because this layout binds no values of
        // its own.
        executeBindingsOn(cardPurchaseConfirmTitle);
    }
    // bit 0: title binding changed; bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
