/*
 * Holds typed references to the views of the fragment_invite layout and offers static factories
 * that either inflate that layout or attach to a view tree already built from it. The overloads
 * without a component (two- and three-argument inflate, one-argument bind) fetch the default
 * binding component from DataBindingUtil. They then hand off to the overloads that take a
 * component, which pass R.layout.fragment_invite to the ViewDataBinding helpers and cast the
 * result. A subclass supplies the views through the protected constructor, so the public fields
 * are fixed once the object is built.
 */
package com.melnenia.posprofits.databinding;

public abstract class FragmentInviteBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView inviteAuditImg;
    public final android.widget.TextView inviteFace;
    public final android.support.v4.widget.NestedScrollView inviteNestedScrollView;
    public final android.widget.TextView invitePage;
    public final android.widget.TextView invitePic;
    public final android.support.v7.widget.RecyclerView inviteRecyclerView;
    public final android.widget.TextView inviteWeChat;
    public final android.widget.TextView inviteWeChatCircle;

    /**
     * Subclasses pass each view in the same order as the fields, and each is stored unchanged.
     * localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
     */
    protected FragmentInviteBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView inviteAuditImg
        , android.widget.TextView inviteFace
        , android.support.v4.widget.NestedScrollView inviteNestedScrollView
        , android.widget.TextView invitePage
        , android.widget.TextView invitePic
        , android.support.v7.widget.RecyclerView inviteRecyclerView
        , android.widget.TextView inviteWeChat
        , android.widget.TextView inviteWeChatCircle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inviteAuditImg = inviteAuditImg;
        this.inviteFace = inviteFace;
        this.inviteNestedScrollView = inviteNestedScrollView;
        this.invitePage = invitePage;
        this.invitePic = invitePic;
        this.inviteRecyclerView = inviteRecyclerView;
        this.inviteWeChat = inviteWeChat;
        this.inviteWeChatCircle = inviteWeChatCircle;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root view is not yet added to it.
     */
    public static FragmentInviteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInviteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentInviteBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_invite, root, attachToRoot, bindingComponent);
    }
    public static FragmentInviteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInviteBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false are passed, so the inflated tree has no container and root
        // attributes that need a parent's layout parameters are not applied.
        return (FragmentInviteBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_invite, null, false, bindingComponent);
    }
    public static FragmentInviteBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInviteBinding bind(android.view.View view, Object bindingComponent) {
        // The fragment_invite id tells the base bind helper which binding to build for the given
        // view.
        return (FragmentInviteBinding)bind(bindingComponent, view, com.melnenia.posprofits.R.layout.fragment_invite);
    }
}
