/*
 * Typed view binding for activity_sea_area_search that exposes no views and declares no variables,
 * so it adds nothing beyond the static factories. The inflate overloads without a component pass
 * DataBindingUtil's default one to the overloads that call ViewDataBinding with the layout id.
 * bind casts the library's binding for an existing view.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Binding for R.layout.activity_sea_area_search.
 */
public abstract class ActivitySeaAreaSearchBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; with no fields to set, the subclass supplies the local
     * field count.
     */
    protected ActivitySeaAreaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySeaAreaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeaAreaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivitySeaAreaSearchBinding>inflateInternal(inflater, R.layout.activity_sea_area_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySeaAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeaAreaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeaAreaSearchBinding>inflateInternal(inflater, R.layout.activity_sea_area_search, null, false, component);
    }

    public static ActivitySeaAreaSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeaAreaSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_sea_area_search.
        return (ActivitySeaAreaSearchBinding)bind(component, view, R.layout.activity_sea_area_search);
    }
}
