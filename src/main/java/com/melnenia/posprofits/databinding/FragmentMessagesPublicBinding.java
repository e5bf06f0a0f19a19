/*
 * Wraps the fragment_messages_public layout, whose only named view is a ScrollBanner held in
 * scrollBanner. The static inflate and bind methods without a component fetch the default one from
 * DataBindingUtil. They forward to overloads that pass the layout id to ViewDataBinding's inflate
 * and bind helpers and cast what those return.
 */
package com.melnenia.posprofits.databinding;

public abstract class FragmentMessagesPublicBinding extends android.databinding.ViewDataBinding {

    // views
    public final com.melnenia.posprofits.mView.ScrollBanner scrollBanner;

    /**
     * The banner is set once here and the field is final, so callers use the same instance for the
     * life of the binding.
     */
    protected FragmentMessagesPublicBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.melnenia.posprofits.mView.ScrollBanner scrollBanner
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollBanner = scrollBanner;
    }
    public static FragmentMessagesPublicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessagesPublicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMessagesPublicBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_messages_public, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessagesPublicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessagesPublicBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return (FragmentMessagesPublicBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_messages_public, null, false, bindingComponent);
    }
    public static FragmentMessagesPublicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessagesPublicBinding bind(android.view.View view, Object bindingComponent) {
        return (FragmentMessagesPublicBinding)bind(bindingComponent, view, com.melnenia.posprofits.R.layout.fragment_messages_public);
    }
}
