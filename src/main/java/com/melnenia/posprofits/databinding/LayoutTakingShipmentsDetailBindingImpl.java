/*
 * Finds the views of layout_taking_shipments_detail by slot index and rebinds them together with
 * two included child bindings. Slot 0 is the root LinearLayout and slot 1 an inner LinearLayout.
 * Slot 2 holds the view_title binding included from slot 0, and slot 3 the
 * layout_taking_shipments_item binding included from slot 1. Slots 4 to 15 are the views with ids.
 * The dirty-flag word, guarded by synchronized(this), uses bit 0x1 for a title change, 0x2 for a
 * goods change and 0x4 for a full refresh. invalidateAll sets the flags, onFieldChange ORs in
 * child bits, and executeBindings clears them and then runs the title child and the goods child,
 * in that order.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class LayoutTakingShipmentsDetailBindingImpl extends LayoutTakingShipmentsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, 0 to 15. This count must equal the 16 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root at slot 0 includes view_title, and its binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {2},
            new int[] {R.layout.view_title});
        // The LinearLayout at slot 1 includes layout_taking_shipments_item, and its binding goes
        // into slot 3. Includes are keyed by the slot of the view that contains them.
        sIncludes.setIncludes(1, 
            new String[] {"layout_taking_shipments_item"},
            new int[] {3},
            new int[] {R.layout.layout_taking_shipments_item});
        // The views with ids take slots 4 to 15. For example, takingShipmentsDetailSend is slot 14
        // and takingShipmentsDetailRejected is slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.takingshipmentsDetailStatus, 4);
        sViewsWithIds.put(R.id.takingshipmentsDetailAddressNo, 5);
        sViewsWithIds.put(R.id.takingshipmentsDetailAddressHas, 6);
        sViewsWithIds.put(R.id.takingshipmentsDetailName, 7);
        sViewsWithIds.put(R.id.takingshipmentsDetailPhoneNumber, 8);
        sViewsWithIds.put(R.id.takingshipmentsDetailAddress, 9);
        sViewsWithIds.put(R.id.takingShipmentsDetailCourierLayout, 10);
        sViewsWithIds.put(R.id.takingShipmentsDetailCourier, 11);
        sViewsWithIds.put(R.id.takingShipmentsDetailRecyclerView, 12);
        sViewsWithIds.put(R.id.takingShipmentsDetailSendRefuesdLayout, 13);
        sViewsWithIds.put(R.id.takingShipmentsDetailSend, 14);
        sViewsWithIds.put(R.id.takingShipmentsDetailRejected, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 has no entry in sViewsWithIds. It is held here as the view that contains the goods
     * include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutTakingShipmentsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[16] with each view or child binding at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutTakingShipmentsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observable slots: id 0 for the title binding and id 1 for the goods
        // binding, matching the cases in onFieldChange. Arguments follow the parent's parameter
        // order, not slot order. For example, the first argument is bindings[11] (courier) and the
        // last is bindings[2] (title).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.melnenia.posprofits.databinding.LayoutTakingShipmentsItemBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both LinearLayouts have their tags cleared before setRootTag stores this binding on
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the first full-refresh state and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the own full-refresh bit 0x4 and drops any child bits 0x1 and 0x2.
                // Those bits are not needed because both children are invalidated directly on the
                // next lines.
                mDirtyFlags = 0x4L;
        }
        takingshipmentsDetailTitle.invalidateAll();
        takingShipmentsDetailGoods.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, then the title, then the goods binding, stopping at
     * the first true answer. The child checks run outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (takingshipmentsDetailTitle.hasPendingBindings()) {
            return true;
        }
        if (takingShipmentsDetailGoods.hasPendingBindings()) {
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
        // The owner is passed to both child bindings, so all three follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        takingshipmentsDetailTitle.setLifecycleOwner(lifecycleOwner);
        takingShipmentsDetailGoods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the title and case 1 the goods binding. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTakingshipmentsDetailTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
            case 1 :
                return onChangeTakingShipmentsDetailGoods((com.melnenia.posprofits.databinding.LayoutTakingShipmentsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTakingshipmentsDetailTitle(com.melnenia.posprofits.databinding.ViewTitleBinding TakingshipmentsDetailTitle, int fieldId) {
        // Only BR._all from the title counts. It ORs in 0x1, so flags of 0x2 become 0x3 and the
        // goods bit is kept.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTakingShipmentsDetailGoods(com.melnenia.posprofits.databinding.LayoutTakingShipmentsItemBinding TakingShipmentsDetailGoods, int fieldId) {
        // Only BR._all from the goods binding counts. It ORs in 0x2, so flags of 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock means a change that arrives during the pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Hands control to each child's own pending-bindings pass, always the title first and then
        // the goods.
        executeBindingsOn(takingshipmentsDetailTitle);
        executeBindingsOn(takingShipmentsDetailGoods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
