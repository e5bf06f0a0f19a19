/*
 * Connects the fragment_home views to the abstract FragmentHomeBinding and tracks whether anything
 * needs rebinding. The only source of change is the included fragment_messages_public binding. A
 * static table assigns 22 slots that mapBindings fills from the root, and the private constructor
 * passes those slots, cast to their view types, to the base. invalidateAll then schedules the
 * first pass. Changes in the included binding raise a dirty flag, and executeBindings resets the
 * flags and runs that binding's pending work, since this layout binds no expressions itself.
 */
package com.melnenia.posprofits.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melnenia.posprofits.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, the view hosting the include at 1, the include's binding at 2
        // and 19 id-mapped views at 3 through 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include lives inside the view at slot 1, inflates fragment_messages_public and
        // places its binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_messages_public"},
            new int[] {2},
            new int[] {R.layout.fragment_messages_public});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeNestedScrollView, 3);
        sViewsWithIds.put(R.id.homeVipLayout, 4);
        sViewsWithIds.put(R.id.homeVipTodayTextView, 5);
        sViewsWithIds.put(R.id.homeVipToday, 6);
        sViewsWithIds.put(R.id.homeVipEye, 7);
        sViewsWithIds.put(R.id.homeVipEyeImg, 8);
        sViewsWithIds.put(R.id.homeVipMonth, 9);
        sViewsWithIds.put(R.id.homeVipTotal, 10);
        sViewsWithIds.put(R.id.homeNoVipLayout, 11);
        sViewsWithIds.put(R.id.homeNoVipBtn, 12);
        sViewsWithIds.put(R.id.homeImageCycleView, 13);
        sViewsWithIds.put(R.id.homeProjectsLinearLayout, 14);
        sViewsWithIds.put(R.id.homeProjects, 15);
        sViewsWithIds.put(R.id.homeProjectsRecyclerView, 16);
        sViewsWithIds.put(R.id.homePropagandaHint, 17);
        sViewsWithIds.put(R.id.homeTitleLayout, 18);
        sViewsWithIds.put(R.id.homeMessage, 19);
        sViewsWithIds.put(R.id.homeMessageImg, 20);
        sViewsWithIds.put(R.id.homePlatformUnderstand, 21);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root once and returns an Object[22] whose indexes are the slot
        // numbers set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included binding in slot 2, handled as localFieldId 0.
        // Slot 0, the root, is cast to SmartRefreshLayout, and several slots are cast to custom
        // view classes. The layout must declare exactly these types at these slots, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (com.example.imagecycleview.ImageCycleView) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.melnenia.posprofits.mView.MyScrollView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (com.melnenia.posprofits.databinding.FragmentMessagesPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the tags that mapBindings read on the two non-id views, slots 1 and 0.
        this.homePropagandaRelativeLayout.setTag(null);
        this.homeSmartRefreshLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be fetched from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set; the mapping below binds it to no variable. It marks a rebind
                // as pending and overwrites the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // Without invalidating the included binding as well, its views would keep stale values
        // after a full invalidate.
        homePropaganda.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can hold pending work even when this binding's own flags are clear.
        if (homePropaganda.hasPendingBindings()) {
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
        // The included binding receives the same lifecycle owner, so both observe on the same
        // lifecycle.
        homePropaganda.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomePropaganda((com.melnenia.posprofits.databinding.FragmentMessagesPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomePropaganda(com.melnenia.posprofits.databinding.FragmentMessagesPublicBinding HomePropaganda, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is the included binding; the true result asks the base for a rebind.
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
            // Read and reset under the lock, so a change reported while binding sets flags for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(homePropaganda);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePropaganda
        flag 1 (0x2L): null
    flag mapping end*/
}
