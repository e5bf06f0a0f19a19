/*
 * Abstract binding for the fragment_home layout. It holds 22 final references into that layout:
 * plain views, two custom widget types, a SmartRefreshLayout and the nested binding of an included
 * layout. The constructor stores each argument in the field of the same name and registers the
 * nested binding as contained. Static inflate and bind factories build or wrap the layout. The
 * overloads without a component use DataBindingUtil's default component and delegate to deprecated
 * overloads that take one.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class FragmentHomeBinding extends android.databinding.ViewDataBinding {

    /**
     * A custom widget type from a library package; only its reference is held here.
     */
    @NonNull
    public final com.example.imagecycleview.ImageCycleView homeImageCycleView;
    @NonNull
    public final android.widget.RelativeLayout homeMessage;
    @NonNull
    public final android.widget.ImageView homeMessageImg;
    /**
     * The project's own scroll view type, exposed as a typed field so callers can reach its own
     * methods without a cast.
     */
    @NonNull
    public final com.melnenia.posprofits.mView.MyScrollView homeNestedScrollView;
    /**
     * Button inside the layout, exposed for listeners set by the fragment.
     */
    @NonNull
    public final android.widget.Button homeNoVipBtn;
    @NonNull
    public final android.widget.LinearLayout homeNoVipLayout;
    @NonNull
    public final android.widget.TextView homePlatformUnderstand;
    @NonNull
    public final android.widget.TextView homeProjects;
    @NonNull
    public final android.widget.LinearLayout homeProjectsLinearLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView homeProjectsRecyclerView;
    /**
     * Unlike the other fields, this is a binding for an included layout rather than a View, so its
     * own views are reached through it.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.FragmentMessagesPublicBinding homePropaganda;
    @NonNull
    public final android.widget.TextView homePropagandaHint;
    @NonNull
    public final android.widget.RelativeLayout homePropagandaRelativeLayout;
    /**
     * The refresh container from the SmartRefreshLayout library, kept so callers can control
     * refreshing.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout homeSmartRefreshLayout;
    @NonNull
    public final android.widget.LinearLayout homeTitleLayout;
    @NonNull
    public final android.widget.RelativeLayout homeVipEye;
    @NonNull
    public final android.widget.ImageView homeVipEyeImg;
    /**
     * homeVipLayout and homeNoVipLayout are separate containers, each exposed so callers can
     * control it separately.
     */
    @NonNull
    public final android.widget.LinearLayout homeVipLayout;
    @NonNull
    public final android.widget.TextView homeVipMonth;
    @NonNull
    public final android.widget.TextView homeVipToday;
    @NonNull
    public final android.widget.TextView homeVipTodayTextView;
    @NonNull
    public final android.widget.TextView homeVipTotal;

    /**
     * The argument order must match exactly what the subclass passes from its mapped slots. Adding
     * or removing a view changes this signature and the subclass call together.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.imagecycleview.ImageCycleView homeImageCycleView, android.widget.RelativeLayout homeMessage, android.widget.ImageView homeMessageImg, com.melnenia.posprofits.mView.MyScrollView homeNestedScrollView, android.widget.Button homeNoVipBtn, android.widget.LinearLayout homeNoVipLayout, android.widget.TextView homePlatformUnderstand, android.widget.TextView homeProjects, android.widget.LinearLayout homeProjectsLinearLayout, android.support.v7.widget.RecyclerView homeProjectsRecyclerView, com.melnenia.posprofits.databinding.FragmentMessagesPublicBinding homePropaganda, android.widget.TextView homePropagandaHint, android.widget.RelativeLayout homePropagandaRelativeLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout homeSmartRefreshLayout, android.widget.LinearLayout homeTitleLayout, android.widget.RelativeLayout homeVipEye, android.widget.ImageView homeVipEyeImg, android.widget.LinearLayout homeVipLayout, android.widget.TextView homeVipMonth, android.widget.TextView homeVipToday, android.widget.TextView homeVipTodayTextView, android.widget.TextView homeVipTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeImageCycleView = homeImageCycleView;
        this.homeMessage = homeMessage;
        this.homeMessageImg = homeMessageImg;
        this.homeNestedScrollView = homeNestedScrollView;
        this.homeNoVipBtn = homeNoVipBtn;
        this.homeNoVipLayout = homeNoVipLayout;
        this.homePlatformUnderstand = homePlatformUnderstand;
        this.homeProjects = homeProjects;
        this.homeProjectsLinearLayout = homeProjectsLinearLayout;
        this.homeProjectsRecyclerView = homeProjectsRecyclerView;
        this.homePropaganda = homePropaganda;
        // The nested binding is registered as contained only after its field is set, so this
        // binding acts as its parent and drives its rebinds.
        setContainedBinding(this.homePropaganda);
        this.homePropagandaHint = homePropagandaHint;
        this.homePropagandaRelativeLayout = homePropagandaRelativeLayout;
        this.homeSmartRefreshLayout = homeSmartRefreshLayout;
        this.homeTitleLayout = homeTitleLayout;
        this.homeVipEye = homeVipEye;
        this.homeVipEyeImg = homeVipEyeImg;
        this.homeVipLayout = homeVipLayout;
        this.homeVipMonth = homeVipMonth;
        this.homeVipToday = homeVipToday;
        this.homeVipTodayTextView = homeVipTodayTextView;
        this.homeVipTotal = homeVipTotal;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates fragment_home; a non-null root supplies layout parameters, and attachToRoot
        // decides whether the view is added to it.
        return android.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and leaves out a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent and no attachment, layout parameters declared on the layout's root
        // element are not applied.
        return android.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_home, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id selects fragment_home's binding; the cast to this type assumes the view
        // came from that layout.
        return (FragmentHomeBinding)bind(_bindingComponent, view, R.layout.fragment_home);
    }
}
