/*
 * Binds the drawal record layout, whose root LinearLayout holds an included title bar, a
 * SmartRefreshLayout and an ExpandableListView. The static tables tell mapBindings which slot each
 * view goes into, and the constructor casts those slots into the base class fields. After that,
 * the instance only passes work on to the included title binding. Dirty state lives in mDirtyFlags
 * under the instance lock: invalidateAll and title field changes set bits, hasPendingBindings
 * reads them, and executeBindings clears them before it runs the title's own bindings.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melnenia.posprofits.R;

public class ActivityMineDrawalRecordBindingImpl extends ActivityMineDrawalRecordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the included title, and 2 and 3 the views found
        // by id. The include sits inside slot 0's view under the tag view_title and is inflated
        // from R.layout.view_title into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.melnenia.posprofits.R.layout.view_title});
        // These views are found by id, not by tag. For example, the view with id
        // drawableRecordExpandableListView goes to slot 3, which the private constructor casts to
        // ExpandableListView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawableRecordSmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.drawableRecordExpandableListView, 3);
    }
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineDrawalRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot array is built here, before the private constructor reads it, and its size of 4
        // must cover every slot index named in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineDrawalRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and that one field is the title binding,
        // watched as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches drawableRecordTitle and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them, so only bit 0x2
                // stays set. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The title has its own dirty flags, so it must be invalidated separately to redraw with
        // this binding.
        drawableRecordTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the title binding guards its own flags.
        if (drawableRecordTitle.hasPendingBindings()) {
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
        // Passes the same owner on to the included title so both follow one lifecycle.
        drawableRecordTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title binding, the only field counted by the constructor's 1.
                // Any other id falls through to false.
                return onChangeDrawableRecordTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawableRecordTitle(com.melnenia.posprofits.databinding.ViewTitleBinding DrawableRecordTitle, int fieldId) {
        // Only field id 0 sets bit 0x1, and any other id leaves the flags alone and reports no
        // change.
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
            // The flags are read and cleared in one locked step, so a change flagged after this
            // point starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs the title's pending
        // bindings.
        executeBindingsOn(drawableRecordTitle);
    }
}
