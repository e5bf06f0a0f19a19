/*
 * Wires the activity_vip_upgrade_gift views into the abstract binding and keeps its dirty state,
 * which only tracks the included title binding. A static table maps each view id to a slot in a
 * 16-entry array that mapBindings fills from the root. The private constructor casts those slots
 * into the base fields, then calls invalidateAll to schedule the first rebind. A change reported
 * by the title binding sets a flag, and executeBindings clears the flags and runs the title's
 * pending bindings, since the layout evaluates no expressions of its own.
 */
package com.melnenia.posprofits.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melnenia.posprofits.R;

public class ActivityVipUpgradeGiftBindingImpl extends ActivityVipUpgradeGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count: the root at 0, the include at 1 and the 14 id-mapped views
        // at 2 through 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view at slot 0 (the root LinearLayout), uses the view_title
        // layout and stores its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.VipUpgradeGiftToggleButton, 2);
        sViewsWithIds.put(R.id.VipUpgradeGiftCourierLinearLayout, 3);
        sViewsWithIds.put(R.id.VipUpgradeGiftCourierAddressAdd, 4);
        sViewsWithIds.put(R.id.VipUpgradeGiftCourierAddressData, 5);
        sViewsWithIds.put(R.id.VipUpgradeGiftCourierName, 6);
        sViewsWithIds.put(R.id.VipUpgradeGiftCourierPhoneNumber, 7);
        sViewsWithIds.put(R.id.VipUpgradeGiftCourierAddress, 8);
        sViewsWithIds.put(R.id.VipUpgradeGiftTakeRelativeLayout, 9);
        sViewsWithIds.put(R.id.VipUpgradeGiftTakeCall, 10);
        sViewsWithIds.put(R.id.VipUpgradeGiftTakeCallName, 11);
        sViewsWithIds.put(R.id.VipUpgradeGiftTakeCallPhone, 12);
        sViewsWithIds.put(R.id.VipUpgradeGiftClassifyTitle, 13);
        sViewsWithIds.put(R.id.VipUpgradeGiftClassifyRecyclerView, 14);
        sViewsWithIds.put(R.id.VipUpgradeGiftConfirm, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVipUpgradeGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an Object[16] indexed by the slot
        // numbers set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVipUpgradeGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the title binding, seen by
        // onFieldChange as localFieldId 0. Each cast must match the view type the layout places at
        // that slot.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the mapping below ties to no variable. This records a
                // pending rebind and replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated too; otherwise its own views would not be rebound along
        // with this layout.
        VipUpgradeGiftTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (VipUpgradeGiftTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        VipUpgradeGiftTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVipUpgradeGiftTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipUpgradeGiftTitle(com.melnenia.posprofits.databinding.ViewTitleBinding VipUpgradeGiftTitle, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 stands for the title binding; returning true tells the base that a
                    // rebind is needed.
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
            // Snapshot and clear under the lock, so changes reported during binding set fresh
            // flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(VipUpgradeGiftTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VipUpgradeGiftTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
