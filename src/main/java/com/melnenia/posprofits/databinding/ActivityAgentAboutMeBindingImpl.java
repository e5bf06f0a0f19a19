/*
 * Builds the about-me binding by locating every view of the inflated tree once, in mapBindings,
 * and handing the results to the parent constructor. The layout binds no expressions of its own,
 * so its only state is the dirty-flag word. Bit 0 marks a whole-object change reported by the
 * nested title binding, and bit 1 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the title binding, which keeps the outer
 * and inner bindings in step.
 */
package com.melnenia.posprofits.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityAgentAboutMeBindingImpl extends ActivityAgentAboutMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 10
        // are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Maps each view id to its slot. For example, agentAboutMeSearch lands in bindings[10] and
        // is cast to TextView in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentAboutMeLevel, 2);
        sViewsWithIds.put(R.id.agentAboutMeLevelImg, 3);
        sViewsWithIds.put(R.id.agentAboutMeRemainingUnpurchasedPageages, 4);
        sViewsWithIds.put(R.id.agentAboutMePickGoods, 5);
        sViewsWithIds.put(R.id.agentAboutMeRemainingPageages, 6);
        sViewsWithIds.put(R.id.agentAboutMeUseredPageages, 7);
        sViewsWithIds.put(R.id.agentAboutMePageagesTransfer, 8);
        sViewsWithIds.put(R.id.agentAboutMeRecommendedAgent, 9);
        sViewsWithIds.put(R.id.agentAboutMeSearch, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAgentAboutMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAgentAboutMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title binding, which reports to onFieldChange as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (Button) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (ViewTitleBinding) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting word with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        agentAboutMeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the title has work left; for example, flags
            // of 0 with a dirty title still give true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (agentAboutMeTitle.hasPendingBindings()) {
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
        agentAboutMeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAgentAboutMeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgentAboutMeTitle(ViewTitleBinding AgentAboutMeTitle, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives during the bind
            // then sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(agentAboutMeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agentAboutMeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
