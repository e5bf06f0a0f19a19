/*
 * Gives typed access to the ten views of a layout under a root LinearLayout: a SmartRefreshLayout,
 * two RelativeLayouts, three ImageViews, three TextViews and a RecyclerView. mapBindings reads the
 * view tree once using the id table, and the private constructor passes each cast slot to the
 * parent in the parent's parameter order, then tags the root and marks the binding dirty. No
 * variables are declared, so executeBindings only clears that mark.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids get slots 1 to 10. Adding a view to this table means raising the count passed to
        // mapBindings as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mineSmartRefreshLayout, 1);
        sViewsWithIds.put(R.id.mineMessage, 2);
        sViewsWithIds.put(R.id.mineMessageImg, 3);
        sViewsWithIds.put(R.id.mineHeadLayout, 4);
        sViewsWithIds.put(R.id.mineHeadImg, 5);
        sViewsWithIds.put(R.id.minePhoneNumber, 6);
        sViewsWithIds.put(R.id.minelevelImg, 7);
        sViewsWithIds.put(R.id.mineDrawableAmount, 8);
        sViewsWithIds.put(R.id.mineDrwableTo, 9);
        sViewsWithIds.put(R.id.mineRecyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is ten table entries plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent's, not slot order: bindings[8] and bindings[9] come first,
        // and bindings[1], the SmartRefreshLayout, is ninth. Keep the two lists aligned when
        // either changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is accepted and the value is dropped, since the layout has no variables.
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
