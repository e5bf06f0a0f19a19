/*
 * Exposes the layoutPublicBack container and the title text view of the layout_login_public layout
 * through two final fields set by the protected constructor. The inflate and bind overloads
 * without a component use DataBindingUtil's default component. They forward to overloads that call
 * ViewDataBinding's helpers with R.layout.layout_login_public and cast the result.
 */
package com.melnenia.posprofits.databinding;

public abstract class LayoutLoginPublicBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.RelativeLayout layoutPublicBack;
    public final android.widget.TextView layoutPublicTitle;

    /**
     * Both views are stored as given and cannot be replaced afterwards.
     */
    protected LayoutLoginPublicBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.RelativeLayout layoutPublicBack
        , android.widget.TextView layoutPublicTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutPublicBack = layoutPublicBack;
        this.layoutPublicTitle = layoutPublicTitle;
    }
    /**
     * attachToRoot true adds the tree to root now; false only takes root's layout parameters.
     */
    public static LayoutLoginPublicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoginPublicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutLoginPublicBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.layout_login_public, root, attachToRoot, bindingComponent);
    }
    public static LayoutLoginPublicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoginPublicBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the caller must add the returned root view to a container itself.
        return (LayoutLoginPublicBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.layout_login_public, null, false, bindingComponent);
    }
    public static LayoutLoginPublicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoginPublicBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells the base helper which binding to build for the view.
        return (LayoutLoginPublicBinding)bind(bindingComponent, view, com.melnenia.posprofits.R.layout.layout_login_public);
    }
}
