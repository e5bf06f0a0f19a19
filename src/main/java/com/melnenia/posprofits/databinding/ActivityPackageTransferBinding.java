/*
 * Exposes the views of the activity_package_transfer layout as public final fields and provides
 * static inflate and bind calls that return a binding for that layout. The subclass passes views
 * into the constructor in its parameter order, and the constructor stores each one. The
 * constructor also registers PackageTransferTitle, the included view_title binding, as a contained
 * child. The overloads that take no component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass R.layout.activity_package_transfer to
 * inflateInternal or bind.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityPackageTransferBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button PackageTransferBtn;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding PackageTransferTitle;
    @NonNull
    public final android.widget.TextView packageTransgerName;
    @NonNull
    public final android.widget.EditText packageTransgerNum;
    @NonNull
    public final android.widget.EditText packageTransgerPhone;

    protected ActivityPackageTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button PackageTransferBtn, com.melnenia.posprofits.databinding.ViewTitleBinding PackageTransferTitle, android.widget.TextView packageTransgerName, android.widget.EditText packageTransgerNum, android.widget.EditText packageTransgerPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PackageTransferBtn = PackageTransferBtn;
        this.PackageTransferTitle = PackageTransferTitle;
        // Makes this binding the container of the title include. This is done inside the
        // constructor, so it happens before any caller can reach the binding.
        setContainedBinding(this.PackageTransferTitle);
        this.packageTransgerName = packageTransgerName;
        this.packageTransgerNum = packageTransgerNum;
        this.packageTransgerPhone = packageTransgerPhone;
    }

    @NonNull
    public static ActivityPackageTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPackageTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // is not added to it.
        return android.databinding.ViewDataBinding.<ActivityPackageTransferBinding>inflateInternal(inflater, R.layout.activity_package_transfer, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityPackageTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPackageTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the result is a detached view tree.
        return android.databinding.ViewDataBinding.<ActivityPackageTransferBinding>inflateInternal(inflater, R.layout.activity_package_transfer, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityPackageTransferBinding bind(@NonNull View view) {
        // Delegates with the default component and returns the binding attached to the existing
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPackageTransferBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Casts the result to this type, so the view should come from activity_package_transfer.
        return (ActivityPackageTransferBinding)bind(_bindingComponent, view, R.layout.activity_package_transfer);
    }
}
