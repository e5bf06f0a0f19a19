/*
 * Abstract binding for the activity_vip_upgrade_angel layout. It exposes ten final references:
 * nine plain views and the binding of an included title layout. The constructor stores each
 * argument in its field and registers the title as a contained binding. Static factories either
 * inflate the layout or bind an existing view. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityVipUpgradeAngelBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button vipUpgrade1Btn;
    @NonNull
    public final android.widget.TextView vipUpgrade1ComboHint1;
    @NonNull
    public final android.widget.TextView vipUpgrade1ComboHint2;
    @NonNull
    public final android.widget.TextView vipUpgrade1ComboName;
    @NonNull
    public final android.widget.ImageView vipUpgrade1Img;
    @NonNull
    public final android.widget.TextView vipUpgrade1Introduce;
    /**
     * The RecyclerView from the layout; the field name matches the view id used by the binding's
     * slot table.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView vipUpgrade1IntroduceReclclerview;
    /**
     * A LinearLayout grouping part of the layout, exposed so callers can work on it directly.
     */
    @NonNull
    public final android.widget.LinearLayout vipUpgrade1Layout;
    @NonNull
    public final android.widget.TextView vipUpgrade1Price;
    /**
     * A nested binding for the included view_title layout, not a plain View.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding vipUpgrade1Title;

    /**
     * Argument order is fixed; the subclass passes its mapped slots in this same order. Reordering
     * here without changing the subclass would assign views to the wrong fields or fail the casts.
     */
    protected ActivityVipUpgradeAngelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button vipUpgrade1Btn, android.widget.TextView vipUpgrade1ComboHint1, android.widget.TextView vipUpgrade1ComboHint2, android.widget.TextView vipUpgrade1ComboName, android.widget.ImageView vipUpgrade1Img, android.widget.TextView vipUpgrade1Introduce, android.support.v7.widget.RecyclerView vipUpgrade1IntroduceReclclerview, android.widget.LinearLayout vipUpgrade1Layout, android.widget.TextView vipUpgrade1Price, com.melnenia.posprofits.databinding.ViewTitleBinding vipUpgrade1Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipUpgrade1Btn = vipUpgrade1Btn;
        this.vipUpgrade1ComboHint1 = vipUpgrade1ComboHint1;
        this.vipUpgrade1ComboHint2 = vipUpgrade1ComboHint2;
        this.vipUpgrade1ComboName = vipUpgrade1ComboName;
        this.vipUpgrade1Img = vipUpgrade1Img;
        this.vipUpgrade1Introduce = vipUpgrade1Introduce;
        this.vipUpgrade1IntroduceReclclerview = vipUpgrade1IntroduceReclclerview;
        this.vipUpgrade1Layout = vipUpgrade1Layout;
        this.vipUpgrade1Price = vipUpgrade1Price;
        this.vipUpgrade1Title = vipUpgrade1Title;
        // Called once the title field is set, so this binding becomes the parent that drives the
        // title's rebinds.
        setContainedBinding(this.vipUpgrade1Title);
    }

    @NonNull
    public static ActivityVipUpgradeAngelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is used when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipUpgradeAngelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id is fixed to activity_vip_upgrade_angel; a null root with attachToRoot
        // false returns a detached view.
        return android.databinding.ViewDataBinding.<ActivityVipUpgradeAngelBinding>inflateInternal(inflater, R.layout.activity_vip_upgrade_angel, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityVipUpgradeAngelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters declared on the layout's root element are
        // dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipUpgradeAngelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with a null parent and no attachment, regardless of the component passed.
        return android.databinding.ViewDataBinding.<ActivityVipUpgradeAngelBinding>inflateInternal(inflater, R.layout.activity_vip_upgrade_angel, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityVipUpgradeAngelBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_vip_upgrade_angel, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipUpgradeAngelBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passing the layout id lets the base bind produce the binding for that layout; the cast
        // assumes the view came from it.
        return (ActivityVipUpgradeAngelBinding)bind(_bindingComponent, view, R.layout.activity_vip_upgrade_angel);
    }
}
