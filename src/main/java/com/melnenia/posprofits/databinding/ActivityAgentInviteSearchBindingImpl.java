/*
 * Builds the invite-search binding: mapBindings finds the eight views once, and the private
 * constructor casts them into the parent's fields. No expressions are bound here, so the
 * dirty-flag word only records a title change in bit 0 or a full invalidation in bit 1. Each
 * lifecycle and rebind method also forwards to the nested title binding.
 */
package com.melnenia.posprofits.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityAgentInviteSearchBindingImpl extends ActivityAgentInviteSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root LinearLayout, 1 is the included view_title, and 2
        // to 7 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // For example, agentInviteSearchEdittext goes to slot 2, which the constructor casts to
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentInviteSearchEdittext, 2);
        sViewsWithIds.put(R.id.agentInviteSearchBtn, 3);
        sViewsWithIds.put(R.id.agentInviteSearchDataLayout, 4);
        sViewsWithIds.put(R.id.agentInviteSearchName, 5);
        sViewsWithIds.put(R.id.agentInviteSearchTime, 6);
        sViewsWithIds.put(R.id.agentInviteSearchUpgrade, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAgentInviteSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAgentInviteSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count for the observed title binding, which reports as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ViewTitleBinding) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bit is replaced. The title is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        agentInviteSearchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Outer flags are checked first, then the title's, so either one alone makes this
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (agentInviteSearchTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner as this one.
        agentInviteSearchTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgentInviteSearchTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgentInviteSearchTitle(ViewTitleBinding AgentInviteSearchTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0; any other fieldId returns false and leaves
            // the flags alone.
            case BR._all: {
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
        // Taking and zeroing the flags in one locked step lets a change made during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is running the title's pending bindings.
        executeBindingsOn(agentInviteSearchTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agentInviteSearchTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
