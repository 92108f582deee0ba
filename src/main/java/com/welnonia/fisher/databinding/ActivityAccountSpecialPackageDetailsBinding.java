/*
 * Base binding for the special package details layout: it holds the info and viewmodel variables
 * and offers static factories that inflate the layout or bind an existing view. The setters are
 * abstract, so the concrete subclass stores each value and decides whether the views must be
 * redrawn. The getters here return the last stored value, or null until one is set. Each factory
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Binding for R.layout.activity_account_special_package_details, with the info, viewmodel variables.
 */
public abstract class ActivityAccountSpecialPackageDetailsBinding extends ViewDataBinding {

    @Bindable
    protected com.welnonia.fisher.bean.AccountSpecialPackageInfo mInfo;

    /**
     * Kept only for getViewmodel; setting it marks nothing for redraw in the subclass.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.AccountSpecialPackageDetailsModel mViewmodel;

    /**
     * The local field count tells the base how many observable fields to watch; the subclass
     * passes 0.
     */
    protected ActivityAccountSpecialPackageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(@Nullable com.welnonia.fisher.bean.AccountSpecialPackageInfo info);

    @Nullable
    public com.welnonia.fisher.bean.AccountSpecialPackageInfo getInfo() {
        return mInfo;
    }

    public abstract void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.AccountSpecialPackageDetailsModel viewmodel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.AccountSpecialPackageDetailsModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityAccountSpecialPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSpecialPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding for it;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<ActivityAccountSpecialPackageDetailsBinding>inflateInternal(inflater, R.layout.activity_account_special_package_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountSpecialPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSpecialPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because there is no parent and no attach, the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<ActivityAccountSpecialPackageDetailsBinding>inflateInternal(inflater, R.layout.activity_account_special_package_details, null, false, component);
    }

    public static ActivityAccountSpecialPackageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSpecialPackageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout, since the result is cast to this type.
        return (ActivityAccountSpecialPackageDetailsBinding)bind(component, view, R.layout.activity_account_special_package_details);
    }
}
