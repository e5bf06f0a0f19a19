/*
 * Concrete binding for view_title that maps the views of an inflated root into an array and hands
 * them to the parent constructor. The layout has no variables or observables, so the only state is
 * a dirty flag. invalidateAll sets this flag and executeBindings clears it under the same lock.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.R;

public class ViewTitleBindingImpl extends ViewTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and the slot numbers decide which
        // cast goes to which parent parameter. Slot 0 is the root view, which needs no entry here
        // and becomes TitleRelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TitleLeft, 1);
        sViewsWithIds.put(R.id.TitleLeftView, 2);
        sViewsWithIds.put(R.id.TitleLeft1, 3);
        sViewsWithIds.put(R.id.TitleLeftView1, 4);
        sViewsWithIds.put(R.id.TitleTxt, 5);
        sViewsWithIds.put(R.id.TitleRight, 6);
        sViewsWithIds.put(R.id.TitleRightView, 7);
        sViewsWithIds.put(R.id.TitleRight1, 8);
        sViewsWithIds.put(R.id.TitleRightView1, 9);
    }

    public ViewTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag the runtime used to find the root, and then setRootTag stores this
        // binding on the root so later bind calls can return it.
        this.TitleRelativeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, and it is tied to no variable.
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
        // Accepts any id and value and reports true without storing anything, since the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags while holding the lock, and nothing is bound afterwards
        // because no expression depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
