/*
 * Concrete binding for activity_javascript_h5. The constructor maps the inflated tree into seven
 * slots, passes them to the parent cast to the declared widget types, tags the root and
 * invalidates everything. A long of dirty bits, locked on this object, records full invalidation
 * as 0x2 and a whole-object change of the title as 0x1. A binding pass clears the bits and only
 * runs the included title binding. Lifecycle owner, invalidation and pending checks are all passed
 * on to the title, so the title and this binding are updated together.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityJavascriptH5BindingImpl extends ActivityJavascriptH5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the included title, 2 is the web view, 3
        // is the LoopView container, 4 is the confirm text, 5 is the year LoopView and 6 is the
        // month LoopView.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.javascriptH5WebView, 2);
        sViewsWithIds.put(R.id.javascriptH5LoopViewLinearLayout, 3);
        sViewsWithIds.put(R.id.javascriptH5LoopViewConfirm, 4);
        sViewsWithIds.put(R.id.javascriptH5LoopViewYear, 5);
        sViewsWithIds.put(R.id.javascriptH5LoopViewMonth, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJavascriptH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array described in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityJavascriptH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so the month LoopView, the third
        // argument, is slot 6 and the year LoopView, the fourth, is slot 5. Local field 0 is
        // reserved for the title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.weigan.loopview.LoopView) bindings[6]
            , (com.weigan.loopview.LoopView) bindings[5]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Starts with a full invalidation so the first pass covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2 before invalidating the title and
                // scheduling a rebind.
                mDirtyFlags = 0x2L;
        }
        javascriptH5Title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title also makes this binding report true.
        if (javascriptH5Title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included title.
        javascriptH5Title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is handled; other ids end in false.
                return onChangeJavascriptH5Title((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJavascriptH5Title(com.melnenia.posprofits.databinding.ViewTitleBinding JavascriptH5Title, int fieldId) {
        // BR._all is the whole-object change; only then is bit 0x1 set and a rebind requested.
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
            // Copying and clearing the bits under the lock keeps any concurrent change for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title binding's pending work is the whole of this pass.
        executeBindingsOn(javascriptH5Title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
