/*
 * Binds the VIP upgrade activity layout into an 11-slot array: the root at slot 0, the included
 * title binding at slot 1 and nine views with ids at slots 2 to 10. The constructor casts those
 * slots into superclass fields in the order the superclass constructor takes them, then requests a
 * first bind. The layout declares no variables, so binding work only drives the title. The flag
 * bit 0x2 records a full invalidation and 0x1 a whole-object change reported by the title.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityVipUpgradeAngelBindingImpl extends ActivityVipUpgradeAngelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 = root (1) + include (1) + nine views with ids; it must equal the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // For example, vipUpgrade1Btn maps to slot 10, which the constructor casts to Button and
        // passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vipUpgrade1Layout, 2);
        sViewsWithIds.put(R.id.vipUpgrade1Img, 3);
        sViewsWithIds.put(R.id.vipUpgrade1Introduce, 4);
        sViewsWithIds.put(R.id.vipUpgrade1ComboName, 5);
        sViewsWithIds.put(R.id.vipUpgrade1ComboHint1, 6);
        sViewsWithIds.put(R.id.vipUpgrade1ComboHint2, 7);
        sViewsWithIds.put(R.id.vipUpgrade1IntroduceReclclerview, 8);
        sViewsWithIds.put(R.id.vipUpgrade1Price, 9);
        sViewsWithIds.put(R.id.vipUpgrade1Btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipUpgradeAngelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One traversal of root fills all 11 slots before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVipUpgradeAngelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for observing the title binding taken from slot 1. A
        // view of another type in any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the initial bind, so the title is bound without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only 0x2, then invalidates the title, whose flags are
                // separate.
                mDirtyFlags = 0x2L;
        }
        vipUpgrade1Title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, then the title is asked, since it may still
            // hold work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipUpgrade1Title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is answered with true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title on the same lifecycle owner as this binding.
        vipUpgrade1Title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the title binding registered through the local field count.
        switch (localFieldId) {
            case 0 :
                return onChangeVipUpgrade1Title((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipUpgrade1Title(com.melnenia.posprofits.databinding.ViewTitleBinding VipUpgrade1Title, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true; any other field id
        // is ignored.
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
        synchronized(this) {
            // Copying and clearing under one lock prevents losing a bit set by another thread
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included title within this pass.
        executeBindingsOn(vipUpgrade1Title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
