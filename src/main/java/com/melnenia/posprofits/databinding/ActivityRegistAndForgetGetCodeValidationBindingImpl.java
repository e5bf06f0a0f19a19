/*
 * Binds the code-validation screen's views through a 7-slot array and forwards rebinds to the
 * included layout_login_public binding. mapBindings fills the slots from the include and id
 * tables. The private constructor casts them into the superclass fields. invalidateAll then
 * requests the first rebind. mDirtyFlags, guarded by this object's lock, carries 0x2 for a full
 * invalidation or 0x1 for a whole change of the header until executeBindings clears it and runs
 * the header's pending work.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityRegistAndForgetGetCodeValidationBindingImpl extends ActivityRegistAndForgetGetCodeValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in 0, the header binding in 1, and the five views with ids in 2 to
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // One include of layout_login_public sits under the root and is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_public"},
            new int[] {1},
            new int[] {R.layout.layout_login_public});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, getCodeValidationHint sits in slot 2 and is cast back to TextView.
        sViewsWithIds.put(R.id.getCodeValidationHint, 2);
        sViewsWithIds.put(R.id.getCodeValidationCode, 3);
        sViewsWithIds.put(R.id.getCodeValidationCodeGet, 4);
        sViewsWithIds.put(R.id.getCodeValidationNext, 5);
        sViewsWithIds.put(R.id.getCodeValidationAgreeMent, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistAndForgetGetCodeValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegistAndForgetGetCodeValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order: the agreement text from slot 6 comes first, and the
        // hint from slot 2 comes fourth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.melnenia.posprofits.databinding.LayoutLoginPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings relied on; setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2, clearing any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        getCodeValidationTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the header has its own unfinished rebind, even when this mask is zero.
        if (getCodeValidationTitle.hasPendingBindings()) {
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
        getCodeValidationTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header binding, and the cast assumes it is the object reported
                // under that id.
                return onChangeGetCodeValidationTitle((com.melnenia.posprofits.databinding.LayoutLoginPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetCodeValidationTitle(com.melnenia.posprofits.databinding.LayoutLoginPublicBinding GetCodeValidationTitle, int fieldId) {
        // A change to every field of the header sets 0x1; narrower changes return false and leave
        // the mask alone.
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
        // Reading and zeroing the mask together keeps a change made during the rebind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(getCodeValidationTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
