/*
 * Binds a pop-up layout that has no includes and no observed fields. mapBindings fills five slots,
 * the root LinearLayout at 0 and the four id views at 1 to 4, and the private constructor casts
 * them into the parent's fields. The dirty-flag word only tracks whether a bind pass is pending,
 * and that pass clears it without touching any view.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.R;

public class ActivityMineMoneyRecordPopuwindowClassifyBindingImpl extends ActivityMineMoneyRecordPopuwindowClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must agree with the casts below: 1 is the RecyclerView, 2 and 3 the Buttons, 4 a
        // plain View.
        sViewsWithIds.put(R.id.montyRecordClassifyRecyclerView, 1);
        sViewsWithIds.put(R.id.montyRecordClassifyReset, 2);
        sViewsWithIds.put(R.id.montyRecordClassifyConfirm, 3);
        sViewsWithIds.put(R.id.montyRecordClassifyView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineMoneyRecordPopuwindowClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMineMoneyRecordPopuwindowClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this class uses; setting it makes hasPendingBindings true
                // until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Zeroing under the lock keeps this in step with invalidateAll and hasPendingBindings
        // called from other threads.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
