/*
 * Binds the get-code screen's views through a 4-slot array and passes rebinds on to the included
 * layout_login_public binding. mapBindings puts the root in slot 0, the header binding in slot 1,
 * and the input field and button in slots 2 and 3. The private constructor casts these into the
 * superclass. mDirtyFlags is read and written under this object's lock; it holds 0x2 for a full
 * invalidation and 0x1 for a whole change to the header until executeBindings takes it.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityRegistAndForgetGetCodeBindingImpl extends ActivityRegistAndForgetGetCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the header binding and the two views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_public"},
            new int[] {1},
            new int[] {R.layout.layout_login_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.getCodeInputName, 2);
        sViewsWithIds.put(R.id.getCodeBtnNext, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistAndForgetGetCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegistAndForgetGetCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is button, input, header, so slots 3, 2 and 1 are passed in that
        // order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.melnenia.posprofits.databinding.LayoutLoginPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read; setRootTag makes the root point back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets exactly 0x2, overwriting any 0x1 already pending.
                mDirtyFlags = 0x2L;
        }
        getCodeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header that is still waiting to rebind also counts as pending.
        if (getCodeTitle.hasPendingBindings()) {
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
        getCodeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; any other id falls through to false.
                return onChangeGetCodeTitle((com.melnenia.posprofits.databinding.LayoutLoginPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetCodeTitle(com.melnenia.posprofits.databinding.LayoutLoginPublicBinding GetCodeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the header as changed with bit 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask in one locked step, so a change made during the rebind is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(getCodeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
