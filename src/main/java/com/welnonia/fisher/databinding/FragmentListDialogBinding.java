/*
 * Declares the typed handle for fragment_list_dialog: one RecyclerView field and a nullable
 * ListDialogViewModel. Its inflate overloads forward to inflateInternal with
 * R.layout.fragment_list_dialog, adding the default component when none is given. bind wraps a
 * view that has already been inflated. setViewModel is left to the subclass, and getViewModel
 * returns the stored field.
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
 * Binding for R.layout.fragment_list_dialog, with the viewModel variable.
 */
public abstract class FragmentListDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * Null until the subclass's setViewModel stores a value.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.ListDialogViewModel mViewModel;

    protected FragmentListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    /**
     * The subclass controls what storing the view model triggers, if anything.
     */
    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.ListDialogViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.ListDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the tree stays
        // detached.
        return ViewDataBinding.<FragmentListDialogBinding>inflateInternal(inflater, R.layout.fragment_list_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentListDialogBinding>inflateInternal(inflater, R.layout.fragment_list_dialog, null, false, component);
    }

    public static FragmentListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a fragment_list_dialog root, because the cast fails for a binding of any
        // other layout.
        return (FragmentListDialogBinding)bind(component, view, R.layout.fragment_list_dialog);
    }
}
