/*
 * Gives typed access to twelve members of the activity_invite_pic layout: layouts, image views and
 * text views, plus one included title binding. It also offers static factories that inflate that
 * layout or attach to a view that already exists. The factories reduce to two calls on
 * ViewDataBinding with R.layout.activity_invite_pic. The concrete subclass fills every field
 * through the protected constructor, which also links the title binding as a contained binding.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityInvitePicBinding extends android.databinding.ViewDataBinding {

    /**
     * Every field is final and is set once at construction; each one points into the same inflated
     * tree.
     */
    @NonNull
    public final android.widget.LinearLayout inviteParentLayout;
    @NonNull
    public final android.widget.TextView invitePicPicDown;
    @NonNull
    public final android.widget.ImageView invitePicSharBg;
    @NonNull
    public final android.widget.RelativeLayout invitePicSharLayout;
    @NonNull
    public final android.widget.ImageView invitePicSharLogo;
    @NonNull
    public final android.widget.ImageView invitePicSharQrCodeImg;
    @NonNull
    public final android.widget.LinearLayout invitePicSharQrCodeLayout;
    @NonNull
    public final android.widget.TextView invitePicSharQrCodeTxt1;
    @NonNull
    public final android.widget.TextView invitePicSharQrCodeTxt2;
    /**
     * Unlike its neighbours, this field is a binding object whose own views sit under its root.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding invitePicTitle;
    @NonNull
    public final android.widget.TextView invitePicWeChat;
    @NonNull
    public final android.widget.TextView invitePicWeChatCircle;

    /**
     * Parameters follow the alphabetical order of field names, which differs from the slot order
     * the subclass uses.
     */
    protected ActivityInvitePicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout inviteParentLayout, android.widget.TextView invitePicPicDown, android.widget.ImageView invitePicSharBg, android.widget.RelativeLayout invitePicSharLayout, android.widget.ImageView invitePicSharLogo, android.widget.ImageView invitePicSharQrCodeImg, android.widget.LinearLayout invitePicSharQrCodeLayout, android.widget.TextView invitePicSharQrCodeTxt1, android.widget.TextView invitePicSharQrCodeTxt2, com.melnenia.posprofits.databinding.ViewTitleBinding invitePicTitle, android.widget.TextView invitePicWeChat, android.widget.TextView invitePicWeChatCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteParentLayout = inviteParentLayout;
        this.invitePicPicDown = invitePicPicDown;
        this.invitePicSharBg = invitePicSharBg;
        this.invitePicSharLayout = invitePicSharLayout;
        this.invitePicSharLogo = invitePicSharLogo;
        this.invitePicSharQrCodeImg = invitePicSharQrCodeImg;
        this.invitePicSharQrCodeLayout = invitePicSharQrCodeLayout;
        this.invitePicSharQrCodeTxt1 = invitePicSharQrCodeTxt1;
        this.invitePicSharQrCodeTxt2 = invitePicSharQrCodeTxt2;
        this.invitePicTitle = invitePicTitle;
        // Comes after the assignment, so the field is already set when it is linked; from then on
        // a rebind request from the title is routed through this binding.
        setContainedBinding(this.invitePicTitle);
        this.invitePicWeChat = invitePicWeChat;
        this.invitePicWeChatCircle = invitePicWeChatCircle;
    }

    @NonNull
    public static ActivityInvitePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return android.databinding.ViewDataBinding.<ActivityInvitePicBinding>inflateInternal(inflater, R.layout.activity_invite_pic, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityInvitePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates the tree detached, with no parent.
        return android.databinding.ViewDataBinding.<ActivityInvitePicBinding>inflateInternal(inflater, R.layout.activity_invite_pic, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityInvitePicBinding bind(@NonNull View view) {
        // Uses a view that already exists rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitePicBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Resolves the binding through the layout id, then narrows the result to this type.
        return (ActivityInvitePicBinding)bind(_bindingComponent, view, R.layout.activity_invite_pic);
    }
}
