/*
 * Binds the drawal result layout, whose root LinearLayout holds an included title bar, four text
 * views and a finish button. The static tables map each view to a slot, mapBindings fills those
 * slots from the view tree, and the private constructor casts them into the base class fields in
 * that class's argument order. After construction, state is just mDirtyFlags, guarded by the
 * instance lock, and every rebind passes on to the included title binding. invalidateAll sets bit
 * 0x2, title field changes set bit 0x1, and executeBindings clears both before it runs the title's
 * bindings.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melnenia.posprofits.R;

public class ActivityMineDrawalResultBindingImpl extends ActivityMineDrawalResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: slot 0 is the root LinearLayout, slot 1 holds the view_title
        // include, and slots 2 to 6 hold the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.melnenia.posprofits.R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // In order, slots 2 to 6 hold amount, debit card, apply time, bank process time and
        // finish, and each is found by its id.
        sViewsWithIds.put(R.id.mineDrawalResultAmount, 2);
        sViewsWithIds.put(R.id.mineDrawalResultDebitCard, 3);
        sViewsWithIds.put(R.id.mineDrawalResultApplyTime, 4);
        sViewsWithIds.put(R.id.mineDrawalResultBankProcessTime, 5);
        sViewsWithIds.put(R.id.mineDrawalResultFinish, 6);
    }
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineDrawalResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 must match the slot count above, or mapBindings has no room for slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMineDrawalResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. Apply time
        // comes from slot 4 and debit card from slot 3, so reordering either list alone gives
        // fields the wrong views or fails a cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so mineDrawalResultTitle is already set when invalidateAll calls it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2 alone. That is enough for
                // hasPendingBindings, which only tests for nonzero.
                mDirtyFlags = 0x2L;
        }
        // The included title keeps separate flags and has to be invalidated on its own.
        mineDrawalResultTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, pending work can still sit in the title binding.
        if (mineDrawalResultTitle.hasPendingBindings()) {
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
        // Gives the included title the same lifecycle owner as this binding.
        mineDrawalResultTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, the title binding.
                return onChangeMineDrawalResultTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineDrawalResultTitle(com.melnenia.posprofits.databinding.ViewTitleBinding MineDrawalResultTitle, int fieldId) {
        // A field id of 0 marks bit 0x1 and returns true, while other ids return false without
        // touching the flags.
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
            // Takes and resets the flags together under the lock, so a concurrent change is not
            // lost and instead schedules a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included title has bindings to run here.
        executeBindingsOn(mineDrawalResultTitle);
    }
}
