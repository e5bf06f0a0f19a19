/*
 * Gives typed access to the image and the list of the fragment_logout layout through a protected
 * constructor that stores both views, plus static factories. The inflate and bind overloads
 * without a component look up DataBindingUtil's default component. They delegate to the overloads
 * that take one, which inflate or bind R.layout.fragment_logout via ViewDataBinding and cast the
 * result to this type.
 */
package com.melnenia.posprofits.databinding;

public abstract class FragmentLogoutBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView logoutImageView;
    public final android.support.v7.widget.RecyclerView logoutRecyclerView;

    protected FragmentLogoutBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView logoutImageView
        , android.support.v7.widget.RecyclerView logoutRecyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.logoutImageView = logoutImageView;
        this.logoutRecyclerView = logoutRecyclerView;
    }
    /**
     * Passing attachToRoot true adds the inflated tree to root at once; false only borrows root's
     * layout parameters.
     */
    public static FragmentLogoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentLogoutBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_logout, root, attachToRoot, bindingComponent);
    }
    public static FragmentLogoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogoutBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (FragmentLogoutBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_logout, null, false, bindingComponent);
    }
    public static FragmentLogoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogoutBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells the base helper which binding to build for the view it is given.
        return (FragmentLogoutBinding)bind(bindingComponent, view, com.melnenia.posprofits.R.layout.fragment_logout);
    }
}
