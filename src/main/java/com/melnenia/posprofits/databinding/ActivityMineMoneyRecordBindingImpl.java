/*
 * Binds the money record layout, whose root LinearLayout holds an included title bar and eight
 * id-found views. The static tables give every view a slot, mapBindings fills the slots from the
 * view tree, and the private constructor casts them into the base class fields in that class's
 * parameter order. The instance then only keeps mDirtyFlags under its lock and passes each rebind
 * on to the included title binding. invalidateAll sets bit 0x2, title field changes set bit 0x1,
 * and executeBindings clears both and runs the title's bindings.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melnenia.posprofits.R;

public class ActivityMineMoneyRecordBindingImpl extends ActivityMineMoneyRecordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, slot 1 the included title taken from
        // R.layout.view_title, and slots 2 to 8 the views keyed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.melnenia.posprofits.R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot. For example, moneyRecordHasLayout goes to slot 6 and
        // moneyRecordRecyclerView to slot 8.
        sViewsWithIds.put(R.id.moneyRecordClassify, 2);
        sViewsWithIds.put(R.id.moneyRecordTime, 3);
        sViewsWithIds.put(R.id.moneyRecordShowDilogLine, 4);
        sViewsWithIds.put(R.id.moneyRecordNoHasLayout, 5);
        sViewsWithIds.put(R.id.moneyRecordHasLayout, 6);
        sViewsWithIds.put(R.id.moneyRecordSmartRefreshLayout, 7);
        sViewsWithIds.put(R.id.moneyRecordRecyclerView, 8);
    }
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineMoneyRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 9 must cover index 8, the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMineMoneyRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. The RelativeLayout from slot 6
        // comes second and the LinearLayout from slot 5 third, so each cast must match the view
        // type placed in its slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings consumed from the root, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so moneyRecordTitle is already assigned before it is invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced by 0x2 alone. A nonzero value is all that
                // hasPendingBindings needs to return true.
                mDirtyFlags = 0x2L;
        }
        // The title tracks its own dirty state, so it is invalidated directly as well.
        moneyRecordTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the title binding guards its own flags.
        if (moneyRecordTitle.hasPendingBindings()) {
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
        // Keeps the included title on the same lifecycle owner as this binding.
        moneyRecordTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title binding, the single field counted by the constructor's
                // 1.
                return onChangeMoneyRecordTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoneyRecordTitle(com.melnenia.posprofits.databinding.ViewTitleBinding MoneyRecordTitle, int fieldId) {
        // Only field id 0 marks bit 0x1, and other ids leave the flags unchanged and return false.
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
            // Reads and resets the flags in one locked step, so a change flagged after this point
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so this only runs the title's pending
        // bindings.
        executeBindingsOn(moneyRecordTitle);
    }
}
