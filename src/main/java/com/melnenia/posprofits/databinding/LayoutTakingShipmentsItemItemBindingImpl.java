/*
 * Gives the parent class typed references to a row made of a root LinearLayout with an ImageView
 * and three TextViews. mapBindings fills a five-slot array in one pass, the private constructor
 * casts slots 3, 1, 4 and 2 in that order for the parent, and invalidateAll requests the first
 * rebind. With no variables or observables, that rebind only clears the dirty flag.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.R;

public class LayoutTakingShipmentsItemItemBindingImpl extends LayoutTakingShipmentsItemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image takes slot 1, the title 2, the content 3 and num 4.
        sViewsWithIds.put(R.id.takingShipmentsItemItemImg, 1);
        sViewsWithIds.put(R.id.takingShipmentsItemItemTitle, 2);
        sViewsWithIds.put(R.id.takingShipmentsItemItemContent, 3);
        sViewsWithIds.put(R.id.takingShipmentsItemItemNum, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTakingShipmentsItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTakingShipmentsItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three TextView slots can be mixed up without a cast failing, so match them to the
        // parent's parameters by id, not by type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must follow the field initializer, as it does here, so the 0x1L it writes is not
        // replaced by the all-ones start value.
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
            // After this, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
