/*
 * Declares the typed handle for fragment_flow_use_record: its RecyclerView, its SmartRefreshLayout
 * and a nullable FlowUseRecordViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id. The short forms
 * only add DataBindingUtil's default component. Subclasses must supply setViewModel, while
 * getViewModel just returns the stored field.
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
 * Binding for R.layout.fragment_flow_use_record, with the viewModel variable.
 */
public abstract class FragmentFlowUseRecordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Holds whatever setViewModel stores. It is null until a view model is set.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.FlowUseRecordViewModel mViewModel;

    protected FragmentFlowUseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.FlowUseRecordViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.FlowUseRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFlowUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form forwards to the deprecated four-argument one with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlowUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view tree goes under root only when attachToRoot is true. Otherwise root
        // serves only for layout parameters.
        return ViewDataBinding.<FragmentFlowUseRecordBinding>inflateInternal(inflater, R.layout.fragment_flow_use_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFlowUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlowUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned binding's root is detached until
        // a caller adds it to a parent.
        return ViewDataBinding.<FragmentFlowUseRecordBinding>inflateInternal(inflater, R.layout.fragment_flow_use_record, null, false, component);
    }

    public static FragmentFlowUseRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlowUseRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_flow_use_record layout, because the cast fails
        // for a binding of another layout.
        return (FragmentFlowUseRecordBinding)bind(component, view, R.layout.fragment_flow_use_record);
    }
}
