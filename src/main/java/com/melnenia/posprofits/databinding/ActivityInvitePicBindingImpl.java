/*
 * Binds the activity_invite_pic layout. It maps the inflated tree into thirteen slots, casts each
 * slot to the type the parent constructor expects, and keeps track of pending rebinds. The dirty
 * bits are one long guarded by this object's lock: 0x2 marks a full invalidation and 0x1 a
 * whole-object change of the included title. hasPendingBindings reads those bits together with the
 * title's own state. executeBindings clears the bits and then only runs the title binding, so
 * apart from the title nothing in this layout is refreshed by a pass.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melnenia.posprofits.BR;
import com.melnenia.posprofits.R;

public class ActivityInvitePicBindingImpl extends ActivityInvitePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 12 are the
        // id-bearing views put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at slot 0 and fills slot 1 with a binding for
        // R.layout.view_title.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inviteParentLayout, 2);
        sViewsWithIds.put(R.id.invitePicSharLayout, 3);
        sViewsWithIds.put(R.id.invitePicSharBg, 4);
        sViewsWithIds.put(R.id.invitePicSharLogo, 5);
        sViewsWithIds.put(R.id.invitePicSharQrCodeLayout, 6);
        sViewsWithIds.put(R.id.invitePicSharQrCodeTxt1, 7);
        sViewsWithIds.put(R.id.invitePicSharQrCodeTxt2, 8);
        sViewsWithIds.put(R.id.invitePicSharQrCodeImg, 9);
        sViewsWithIds.put(R.id.invitePicWeChat, 10);
        sViewsWithIds.put(R.id.invitePicWeChatCircle, 11);
        sViewsWithIds.put(R.id.invitePicPicDown, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvitePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the thirteen-slot array once from the root and then continues in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInvitePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so slots come out of order.
        // For example, invitePicPicDown, the second argument, is slot 12, and invitePicSharBg, the
        // third, is slot 4. One observed field is reserved, at local id 0, for the title.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.melnenia.posprofits.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Forces a first pass that covers the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2; the title binding is invalidated next, and
                // requestRebind schedules the pass.
                mDirtyFlags = 0x2L;
        }
        invitePicTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the title still makes this binding report true.
        if (invitePicTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title follows the same lifecycle owner as this binding.
        invitePicTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is observed; other ids return false.
                return onChangeInvitePicTitle((com.melnenia.posprofits.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvitePicTitle(com.melnenia.posprofits.databinding.ViewTitleBinding InvitePicTitle, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and asks for a rebind by returning
        // true.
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
            // Snapshot and clear under the lock, so a change during the pass is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title binding's pending bindings.
        executeBindingsOn(invitePicTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
