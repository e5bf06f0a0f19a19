/*
 * Connects the POS machine screen's views to a binding object and keeps one included title binding
 * in step with it. Static tables tell mapBindings where each view lands in a 13-slot array, and
 * the private constructor passes those slots to the superclass by type. The shared state is
 * mDirtyFlags, a bit mask read and written under this object's lock. invalidateAll sets bit 0x2,
 * and onFieldChange for field 0 sets bit 0x1. executeBindings clears the mask and passes the
 * rebind on to the title binding.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityPosMachineBindingImpl extends ActivityPosMachineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the included title binding, and slots 2 to 12
        // are the views keyed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root view holds one include of view_title, whose binding goes to slot 1; the name,
        // slot and layout arrays must stay equal in length.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot. For example, llEarning maps to slot 2, which the
        // constructor casts back to LinearLayout.
        sViewsWithIds.put(R.id.llEarning, 2);
        sViewsWithIds.put(R.id.dayEarnings, 3);
        sViewsWithIds.put(R.id.monthEarnings, 4);
        sViewsWithIds.put(R.id.allEarnings, 5);
        sViewsWithIds.put(R.id.myMerchant, 6);
        sViewsWithIds.put(R.id.termianlMamage, 7);
        sViewsWithIds.put(R.id.merchantDelivery, 8);
        sViewsWithIds.put(R.id.policyAllocating, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.myPolicy, 11);
        sViewsWithIds.put(R.id.dealSearch, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPosMachineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPosMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the title binding. A cast that does not match the view
        // found in its slot throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that was used during mapping; setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than or-ing it also drops a pending 0x1, because a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        mineSettingTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineSettingTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineSettingTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineSettingTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineSettingTitle(com.melnenia.posprofits.databinding.ViewTitleBinding MineSettingTitle, int fieldId) {
        // Only a whole-object change on the title sets bit 0x1 and returns true; any other field
        // id is ignored.
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags under the lock means a change that arrives mid-rebind sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineSettingTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
