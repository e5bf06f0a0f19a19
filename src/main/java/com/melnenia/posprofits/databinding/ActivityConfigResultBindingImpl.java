/*
 * Fills the config result screen's fields from a 7-slot view array and forwards rebinding to its
 * included title. The static tables fix which slot each view lands in, and the constructor passes
 * them in the base class's field order. mDirtyFlags, guarded by this object's lock, records title
 * changes in bit 0 and full invalidation in bit 1, and executeBindings clears it before rebinding
 * the title only.
 */
package com.melnenia.posprofits.databinding;

import android.view.View;

public class ActivityConfigResultBindingImpl extends ActivityConfigResultBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: slot 0 for the RelativeLayout root, slot 1 for the title include and
        // slots 2 to 6 for the views with ids listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.melnenia.posprofits.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor; for example, id
        // configResultFinish goes to slot 5, which is cast to Button.
        sViewsWithIds.put(com.melnenia.posprofits.R.id.configResultLinearLayout, 2);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.configResultImg, 3);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.configResultTxt, 4);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.configResultFinish, 5);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.configResultVipAngelHint, 6);
    }
    private final android.widget.RelativeLayout rootView;

    public ActivityConfigResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConfigResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in order Finish, Img, LinearLayout, Title, Txt,
        // VipAngelHint, so the slots passed are 5, 3, 2, 1, 4, 6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared before this binding is stored on the root through setRootTag(root).
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, and requestRebind then schedules one pass for
        // both.
        configResultTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means either a title change (bit 0) or a full invalidation (bit 1)
            // has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (configResultTitle.hasPendingBindings()) {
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
        configResultTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast to ViewTitleBinding because local field 0 was registered as
                // the title in the constructor.
                return onChangeConfigResultTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfigResultTitle(com.melnenia.posprofits.databinding.ViewTitleBinding ConfigResultTitle, int fieldId) {
        // Field id 0 on the title sets bit 0 and returns true, so the base class requests a
        // rebind; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps a change made during binding from being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(configResultTitle);
    }
    // bit 0: title binding changed; bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
