/*
 * Binds the password-setting screen's views through a 7-slot array and passes rebinds to the
 * included layout_login_public binding. mapBindings places the root, the header binding and five
 * views with ids into the slots. The private constructor then casts them into the superclass in
 * its parameter order. mDirtyFlags, changed under this object's lock, marks a full invalidation
 * with 0x2 or a whole header change with 0x1. executeBindings clears the mask and then runs the
 * header's pending work.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityRegistAndForgetPasswordSetBindingImpl extends ActivityRegistAndForgetPasswordSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in 0, the header binding in 1, and the inputs, hint and button in
        // 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root's one include of layout_login_public is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_public"},
            new int[] {1},
            new int[] {R.layout.layout_login_public});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, passwordSetFirst maps to slot 2 and passwordSetNext maps to slot 6.
        sViewsWithIds.put(R.id.passwordSetFirst, 2);
        sViewsWithIds.put(R.id.passwordSetSecend, 3);
        sViewsWithIds.put(R.id.passwordSetRefereesViewHint, 4);
        sViewsWithIds.put(R.id.passwordSetReferees, 5);
        sViewsWithIds.put(R.id.passwordSetNext, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistAndForgetPasswordSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegistAndForgetPasswordSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: passwordSetNext comes from slot 6 in second
        // place, and passwordSetSecend comes from slot 3 in fifth place.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.melnenia.posprofits.databinding.LayoutLoginPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read; setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, so any pending 0x1 is absorbed into the full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        passwordSetTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (passwordSetTitle.hasPendingBindings()) {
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
        passwordSetTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; any other id returns false.
                return onChangePasswordSetTitle((com.melnenia.posprofits.databinding.LayoutLoginPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordSetTitle(com.melnenia.posprofits.databinding.LayoutLoginPublicBinding PasswordSetTitle, int fieldId) {
        // Only BR._all sets bit 0x1; a single-field change on the header is ignored here.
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
        // Swapping the mask to zero inside the lock keeps changes that arrive during the rebind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rebind consists only of running the header binding's pending work.
        executeBindingsOn(passwordSetTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
