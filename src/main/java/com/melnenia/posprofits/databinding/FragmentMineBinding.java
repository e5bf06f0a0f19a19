/*
 * Keeps final references to the ten views of the fragment_mine layout: text and image views, two
 * relative layouts, a list and a SmartRefreshLayout pull-to-refresh container. Callers get an
 * instance from inflate, which builds the view tree from R.layout.fragment_mine, or from bind,
 * which attaches to a tree already built from it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the ones that take it. The casts rely on
 * ViewDataBinding returning a binding made for that layout.
 */
package com.melnenia.posprofits.databinding;

public abstract class FragmentMineBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView mineDrawableAmount;
    public final android.widget.TextView mineDrwableTo;
    public final android.widget.ImageView mineHeadImg;
    public final android.widget.RelativeLayout mineHeadLayout;
    public final android.widget.RelativeLayout mineMessage;
    public final android.widget.ImageView mineMessageImg;
    public final android.widget.TextView minePhoneNumber;
    public final android.support.v7.widget.RecyclerView mineRecyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mineSmartRefreshLayout;
    public final android.widget.ImageView minelevelImg;

    /**
     * Parameters arrive in the same order as the fields, and each is stored unchanged;
     * localFieldCount is passed straight to ViewDataBinding.
     */
    protected FragmentMineBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView mineDrawableAmount
        , android.widget.TextView mineDrwableTo
        , android.widget.ImageView mineHeadImg
        , android.widget.RelativeLayout mineHeadLayout
        , android.widget.RelativeLayout mineMessage
        , android.widget.ImageView mineMessageImg
        , android.widget.TextView minePhoneNumber
        , android.support.v7.widget.RecyclerView mineRecyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mineSmartRefreshLayout
        , android.widget.ImageView minelevelImg
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mineDrawableAmount = mineDrawableAmount;
        this.mineDrwableTo = mineDrwableTo;
        this.mineHeadImg = mineHeadImg;
        this.mineHeadLayout = mineHeadLayout;
        this.mineMessage = mineMessage;
        this.mineMessageImg = mineMessageImg;
        this.minePhoneNumber = minePhoneNumber;
        this.mineRecyclerView = mineRecyclerView;
        this.mineSmartRefreshLayout = mineSmartRefreshLayout;
        this.minelevelImg = minelevelImg;
    }
    /**
     * attachToRoot decides whether the new tree is added to root now (true) or only takes root's
     * layout parameters (false).
     */
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMineBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the returned binding's root view stays detached until the
        // caller adds it somewhere.
        return (FragmentMineBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_mine, null, false, bindingComponent);
    }
    public static FragmentMineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(android.view.View view, Object bindingComponent) {
        // Reuses the fragment_mine id so the base bind helper yields the binding for that layout.
        return (FragmentMineBinding)bind(bindingComponent, view, com.melnenia.posprofits.R.layout.fragment_mine);
    }
}
