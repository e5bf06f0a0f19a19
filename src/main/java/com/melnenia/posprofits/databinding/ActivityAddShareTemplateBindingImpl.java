/*
 * Concrete binding for activity_add_share_template that finds its root, eleven views with ids and
 * the nested title binding once. It then keeps a dirty-flag word whose only work on rebind is to
 * run the title binding's pending bindings, because the layout declares no variables here. Bit 0x1
 * records a change reported by the title binding, bit 0x2 a full invalidation, and both are read
 * and written while holding this object's lock.
 */
package com.melnenia.posprofits.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityAddShareTemplateBindingImpl extends ActivityAddShareTemplateBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 the root LinearLayout, 1 the view_title include, and 2 to 12 the views
        // with ids below; for example btnOk lands in slot 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.melnenia.posprofits.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.templateName, 2);
        sViewsWithIds.put(R.id.bankcardRate, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.creditSharerate, 5);
        sViewsWithIds.put(R.id.text2, 6);
        sViewsWithIds.put(R.id.scanCodeShareRate, 7);
        sViewsWithIds.put(R.id.text3, 8);
        sViewsWithIds.put(R.id.fastPayShareRate, 9);
        sViewsWithIds.put(R.id.text4, 10);
        sViewsWithIds.put(R.id.info, 11);
        sViewsWithIds.put(R.id.btnOk, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddShareTemplateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddShareTemplateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: btnOk is second yet
        // taken from bindings[12], and titleView is last from bindings[1].
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so all fields exist; it sets mDirtyFlags to 0x2 and also invalidates
        // titleView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any flag set or the title binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the lifecycle owner to titleView so the nested binding uses the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.melnenia.posprofits.databinding.ViewTitleBinding TitleView, int fieldId) {
        // Only a change to all of the title's fields (BR._all) marks bit 0x1; a single field id
        // returns false.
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
        // The flags are cleared before titleView runs, so changes signalled during that run are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
