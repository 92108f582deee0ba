/*
 * Declares the binding for the sea-area list layout. It holds the SuperRefreshLayout view and the
 * bindable view-model field, and leaves setViewModel to a subclass. The static inflate overloads
 * inflate R.layout.activity_sea_area_list, and the bind overloads attach to an existing view; the
 * shorter forms pass DataBindingUtil's default component to the longer ones.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.welnonia.fisher.R;

public abstract class ActivitySeaAreaListBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.SeaAreaListModel mViewModel;// views
    @NonNull
    public final com.lib.core.weight.SuperRefreshLayout superRefreshLayout;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
     */
    protected ActivitySeaAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lib.core.weight.SuperRefreshLayout superRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.superRefreshLayout = superRefreshLayout;
    }
    public com.welnonia.fisher.ui.viewmodel.SeaAreaListModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.SeaAreaListModel ViewModel);

    public static ActivitySeaAreaListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root
        , boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySeaAreaListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root
        , boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
          // With attachToRoot false, the inflated view is not added to root, which then only
          // supplies layout parameters.
          return (ActivitySeaAreaListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sea_area_list, root, attachToRoot, bindingComponent);
    }
    public static ActivitySeaAreaListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySeaAreaListBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable java.lang.Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return (ActivitySeaAreaListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sea_area_list, null, false, bindingComponent);
    }
    public static ActivitySeaAreaListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySeaAreaListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds a view that was already inflated from activity_sea_area_list, without inflating it
        // again.
        return (ActivitySeaAreaListBinding)bind(bindingComponent, view, R.layout.activity_sea_area_list);
    }
}
