/*
 * Binds the agent invite-upgrade screen. mapBindings uses sIncludes and sViewsWithIds to collect
 * the view tree into a 17-slot array, and the typed views from that array are handed to the
 * superclass. Invalidation, pending-binding checks and the lifecycle owner are all passed on to
 * the included title binding. mDirtyFlags records a title change (0x1) and a full rebind (0x2),
 * and executeBindings clears it and only rebinds the title. setVariable stores nothing, so no
 * variable changes any view.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityAgentInviteUpgradeBindingImpl extends ActivityAgentInviteUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are: index 0 for the root LinearLayout, index 1 for the included title, and
        // indexes 2 to 16 for the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root, at index 0, includes layout view_title, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agentInviteUpgradePhone, 2);
        sViewsWithIds.put(R.id.agentInviteUpgradeName, 3);
        sViewsWithIds.put(R.id.agentInviteUpgradeTime, 4);
        sViewsWithIds.put(R.id.agentInviteUpgradeCheck1, 5);
        sViewsWithIds.put(R.id.agentInviteUpgradeCheck1Img, 6);
        sViewsWithIds.put(R.id.agentInviteUpgradeCheck2, 7);
        sViewsWithIds.put(R.id.agentInviteUpgradeCheck2Img, 8);
        sViewsWithIds.put(R.id.agentInviteUpgradeStoreLayout, 9);
        sViewsWithIds.put(R.id.agentInviteUpgradeStoreYes, 10);
        sViewsWithIds.put(R.id.agentInviteUpgradeStoreYesImg, 11);
        sViewsWithIds.put(R.id.agentInviteUpgradeStoreN, 12);
        sViewsWithIds.put(R.id.agentInviteUpgradeStoreNImg, 13);
        sViewsWithIds.put(R.id.agentInviteUpgradeAreaLayout, 14);
        sViewsWithIds.put(R.id.agentInviteUpgradeArea, 15);
        sViewsWithIds.put(R.id.agentInviteUpgradeBtn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAgentInviteUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must match the slot indexes used in the static block, or the casts below
        // would read the wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAgentInviteUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its only entry is the title binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pending-binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. The title is invalidated directly on the next
                // line instead.
                mDirtyFlags = 0x2L;
        }
        agentInviteUpgradeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending for this screen.
        if (agentInviteUpgradeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included title follows the same lifecycle.
        agentInviteUpgradeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgentInviteUpgradeTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgentInviteUpgradeTitle(com.melnenia.posprofits.databinding.ViewTitleBinding AgentInviteUpgradeTitle, int fieldId) {
        // Only BR._all marks the title dirty. Any other field id returns false and causes no
        // rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title's own pending bindings, which is the only binding work this
        // screen does.
        executeBindingsOn(agentInviteUpgradeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
