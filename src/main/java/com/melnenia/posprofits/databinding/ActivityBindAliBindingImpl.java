/*
 * Connects an inflated layout to its generated view fields. The static tables tell the data
 * binding library that the included title layout sits at slot 1 and which view ids go to slots 2
 * to 11, and the private constructor casts those slots into the base class fields. invalidateAll,
 * the title's change callback and executeBindings share one dirty-flag word under the object's
 * lock. This layout binds no variables of its own, so every rebind, pending check and lifecycle
 * owner is passed on to the included title binding.
 */
package com.melnenia.posprofits.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

public class ActivityBindAliBindingImpl extends ActivityBindAliBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 the included title binding and 2 to 11 the
        // views with ids; this count must match the size passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.melnenia.posprofits.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot in the bindings array; for example aliAccount lands
        // in slot 10, which the private constructor casts to the first TextView argument.
        sViewsWithIds.put(com.melnenia.posprofits.R.id.layBindInfo, 2);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.concealSetting, 3);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.etRealName, 4);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.notifySetting, 5);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.etAliAccount, 6);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.loginBtnNext, 7);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.layAliInfo, 8);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.logo, 9);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.aliAccount, 10);
        sViewsWithIds.put(com.melnenia.posprofits.R.id.tvExchange, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBindAliBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindAliBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // included title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag left by inflation and then tagging the root with this binding lets the
        // view be traced back to this object; invalidateAll comes last so all fields are set
        // before the first pass is scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mineSettingTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineSettingTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineSettingTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineSettingTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineSettingTitle(com.melnenia.posprofits.databinding.ViewTitleBinding MineSettingTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags inside one lock means a change arriving during this
            // pass sets a fresh bit that is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineSettingTitle);
    }
}
