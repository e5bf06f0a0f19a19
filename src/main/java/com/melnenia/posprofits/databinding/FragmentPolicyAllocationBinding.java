/*
 * Binds the fragment_policy_allocation layout and exposes its edit box, image, list and search
 * text view as final fields set by the protected constructor. The static inflate and bind
 * overloads without a component take DataBindingUtil's default one. They forward to the overloads
 * that call ViewDataBinding's helpers with R.layout.fragment_policy_allocation and cast the result
 * back to this type.
 */
package com.melnenia.posprofits.databinding;

public abstract class FragmentPolicyAllocationBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.EditText edittext;
    public final android.widget.ImageView image;
    public final android.support.v7.widget.RecyclerView recycleView;
    public final android.widget.TextView search;

    /**
     * Each argument goes to the field of the same name; localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected FragmentPolicyAllocationBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.EditText edittext
        , android.widget.ImageView image
        , android.support.v7.widget.RecyclerView recycleView
        , android.widget.TextView search
        ) {
        super(bindingComponent, root, localFieldCount);
        this.edittext = edittext;
        this.image = image;
        this.recycleView = recycleView;
        this.search = search;
    }
    /**
     * With attachToRoot false, root only lends its layout parameters and the caller adds the view
     * later.
     */
    public static FragmentPolicyAllocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPolicyAllocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentPolicyAllocationBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_policy_allocation, root, attachToRoot, bindingComponent);
    }
    public static FragmentPolicyAllocationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPolicyAllocationBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so root layout attributes that need a container's parameters are not
        // applied.
        return (FragmentPolicyAllocationBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_policy_allocation, null, false, bindingComponent);
    }
    public static FragmentPolicyAllocationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPolicyAllocationBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id lets the base bind helper produce the binding for a view built from
        // fragment_policy_allocation.
        return (FragmentPolicyAllocationBinding)bind(bindingComponent, view, com.melnenia.posprofits.R.layout.fragment_policy_allocation);
    }
}
