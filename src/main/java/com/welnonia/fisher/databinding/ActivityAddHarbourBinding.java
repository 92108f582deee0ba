/*
 * Base binding for the add harbour layout. It exposes the province and port RecyclerViews as final
 * fields filled once by the constructor, holds the viewModel variable, and offers static factories
 * that inflate the layout or bind an existing root view. setViewModel is abstract, and
 * getViewModel returns the last stored model or null. Each factory without a component argument
 * forwards with DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_add_harbour, with the viewModel variable.
 */
public abstract class ActivityAddHarbourBinding extends ViewDataBinding {

    /**
     * Non-null and fixed for the life of the binding, so adapters can be attached right after
     * inflation.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView portRv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView provinceRv;

    /**
     * Read by getViewModel and by the subclass's search bar click handler, which does nothing
     * while the model is null.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.AddHarbourModel mViewModel;

    /**
     * The subclass passes the lists in this parameter order, port first, even though the port list
     * sits in slot 2 and the province list in slot 1.
     */
    protected ActivityAddHarbourBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView portRv, androidx.recyclerview.widget.RecyclerView provinceRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portRv = portRv;
        this.provinceRv = provinceRv;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.AddHarbourModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.AddHarbourModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddHarbourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddHarbourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityAddHarbourBinding>inflateInternal(inflater, R.layout.activity_add_harbour, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddHarbourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddHarbourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the root view itself.
        return ViewDataBinding.<ActivityAddHarbourBinding>inflateInternal(inflater, R.layout.activity_add_harbour, null, false, component);
    }

    public static ActivityAddHarbourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddHarbourBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddHarbourBinding)bind(component, view, R.layout.activity_add_harbour);
    }
}
