/*
 * Concrete binding for activity_send_and_refuesd. A static table maps each view id to a slot
 * index, the public constructor has the library walk the inflated tree into an array with that
 * many slots, and the private constructor casts each slot to its typed field. The included title
 * layout fills slot 1 as its own binding, so invalidation, pending-binding checks, the lifecycle
 * owner and execution are all forwarded to it. State shared between the methods is the mDirtyFlags
 * bit mask, guarded by synchronizing on this: onChangeSendRefuesdTitle sets 0x1, invalidateAll
 * sets 0x2, and executeBindings reads and clears the mask.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivitySendAndRefuesdBindingImpl extends ActivitySendAndRefuesdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the slot count given to mapBindings: slot 0 is the root, slot 1 is
        // the included title, and slots 2 through 11 hold the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view in slot 0 includes layout view_title and that the binding for
        // that layout goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Each entry maps an android:id to its slot. For example, sendAndRefuesdConfirm maps to
        // 11, and the private constructor casts bindings[11] to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sendRefuesdToggleButton, 2);
        sViewsWithIds.put(R.id.sendRefuesdCourierTxt, 3);
        sViewsWithIds.put(R.id.sendRefuesdCourier, 4);
        sViewsWithIds.put(R.id.sendRefuesdCourierSelete, 5);
        sViewsWithIds.put(R.id.sendAndRefuesdCourierNoTxt, 6);
        sViewsWithIds.put(R.id.sendAndRefuesdCourierNo, 7);
        sViewsWithIds.put(R.id.sendAndRefuesdSendHint, 8);
        sViewsWithIds.put(R.id.sendAndRefuesdRemakeTxt, 9);
        sViewsWithIds.put(R.id.sendAndRefuesdRemake, 10);
        sViewsWithIds.put(R.id.sendAndRefuesdConfirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The views must be resolved before the super constructor runs, and passing mapBindings'
     * result as an argument to this(...) is the only way to do that work first.
     */
    public ActivitySendAndRefuesdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySendAndRefuesdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the count of observed local fields and corresponds to the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then tags root with this binding so that a
        // later lookup from the view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags, and this call replaces them with 0x2
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the mask instead of ORing it, so a pending 0x1 bit is
                // replaced by the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        sendRefuesdTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held only while the mask is read; the title binding is checked outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sendRefuesdTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and every call reports the variable as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass records the owner first, then the title binding receives the same owner
        // so that both observe with it.
        super.setLifecycleOwner(lifecycleOwner);
        sendRefuesdTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id falls through and is reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeSendRefuesdTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendRefuesdTitle(com.melnenia.posprofits.databinding.ViewTitleBinding SendRefuesdTitle, int fieldId) {
        // Only a change to all of the title's properties marks this binding dirty; a change to a
        // single property returns false.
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
        // The mask is copied and cleared under the lock, so changes that arrive during execution
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title binding's pending bindings as part of this pass.
        executeBindingsOn(sendRefuesdTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
