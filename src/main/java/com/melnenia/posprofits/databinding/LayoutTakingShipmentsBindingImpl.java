/*
 * Finds the views of layout_taking_shipments by slot index and runs rebinding together with the
 * included title binding. Two static tables fix the slots: 0 is the root LinearLayout, 1 is the
 * included view_title, and 2 to 6 are the views with ids. mapBindings fills a seven-entry array
 * from these tables, and the private constructor passes its entries up to the abstract parent. The
 * only state is one dirty-flag word guarded by synchronized(this): invalidateAll sets it,
 * onFieldChange ORs bits into it, and executeBindings reads and clears it. executeBindings sets no
 * view properties itself; it only hands the pass to the title binding.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class LayoutTakingShipmentsBindingImpl extends LayoutTakingShipmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover indexes 0 to 6. This count must equal the 7 passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view at slot 0, the root, includes view_title, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Maps each view id to its slot. For example, takingShipmentsTabLayout ends up in slot 2
        // and is later cast to TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.takingShipmentsTabLayout, 2);
        sViewsWithIds.put(R.id.takingShipmentsNoHasLayout, 3);
        sViewsWithIds.put(R.id.takingShipmentsNoHasHint, 4);
        sViewsWithIds.put(R.id.takingShipmentsSmartRefreshLayout, 5);
        sViewsWithIds.put(R.id.takingShipmentsRecyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTakingShipmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object[7] holding each view, and the
        // included ViewTitleBinding, at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTakingShipmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable slot, id 0, which onFieldChange uses for the title binding.
        // Each cast depends on the slot tables, for example bindings[4] is the hint TextView and
        // bindings[1] the title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first. setRootTag then stores this binding on root so later
        // lookups on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is this binding's own full-refresh bit, and a
                // pending title bit 0x1 is dropped because the title is invalidated directly on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        takingShipmentsTitle.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the title still has pending work. The lock
     * is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (takingShipmentsTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is also passed to the title binding, so parent and child follow the same
        // lifecycle.
        takingShipmentsTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id returns false, meaning
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTakingShipmentsTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTakingShipmentsTitle(com.melnenia.posprofits.databinding.ViewTitleBinding TakingShipmentsTitle, int fieldId) {
        // Only a whole-object change (BR._all) of the title sets bit 0x1 and returns true. Any
        // other field id of the title is ignored.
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
        // Reading and resetting under the lock means a change that arrives during the pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn hands control to the title binding's own pending-bindings pass, so the
        // child is brought up to date in this same pass.
        executeBindingsOn(takingShipmentsTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
