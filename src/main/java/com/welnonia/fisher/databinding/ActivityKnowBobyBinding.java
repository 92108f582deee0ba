/*
 * Declares the typed handle for the know boby layout and its one variable, a KnowBobyViewModel.
 * The static factories either inflate activity_know_boby or wrap a view that is already inflated,
 * and they return a subclass that implements setViewModel; getViewModel reads back the stored
 * model. Each overload without a component argument passes DataBindingUtil's default component to
 * the deprecated overload that takes one.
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
 * Binding for R.layout.activity_know_boby, with the viewModel variable.
 */
public abstract class ActivityKnowBobyBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores a model, so getViewModel can return null.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.KnowBobyViewModel mViewModel;

    protected ActivityKnowBobyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.KnowBobyViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.KnowBobyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityKnowBobyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKnowBobyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityKnowBobyBinding>inflateInternal(inflater, R.layout.activity_know_boby, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKnowBobyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKnowBobyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityKnowBobyBinding>inflateInternal(inflater, R.layout.activity_know_boby, null, false, component);
    }

    public static ActivityKnowBobyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowBobyBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an activity_know_boby layout, and the result is cast
        // to this type.
        return (ActivityKnowBobyBinding)bind(component, view, R.layout.activity_know_boby);
    }
}
