/*
 * Holds the search screen's views and its search view model, and builds itself from the
 * activity_search layout. Every inflate and bind overload ends in a ViewDataBinding helper and
 * passes the default binding component when the caller gives none. The concrete subclass fills the
 * final view fields through the protected constructor and stores the model through setViewModel.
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
 * Binding for R.layout.activity_search, with the viewModel variable.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the inflated layout, so it always refers to the same view
     * for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.welnonia.fisher.weight.SearchView searchView;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Written only through the subclass setter; it stays null until a model is set.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.SearchViewModel mViewModel;

    /**
     * The local field count goes to the base class, which sizes its table of observed fields by
     * it.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.welnonia.fisher.weight.SearchView searchView, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.SearchViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.SearchViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout params, and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the layout root's layout_* attributes are not applied until the
        // caller adds the view to a parent.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated activity_search layout; the result is cast down
        // from the base class type.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
