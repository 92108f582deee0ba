/*
 * Declares the typed handle for fragment_home. It has eight final view fields, set once in the
 * constructor, and a nullable TabHomeViewModel reached through getViewModel and the abstract
 * setViewModel. Each inflate overload ends in inflateInternal with R.layout.fragment_home. The
 * non-deprecated forms only add DataBindingUtil's default component. bind wraps a view that has
 * already been inflated, and the cast means it must be the root of this layout.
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
 * Binding for R.layout.fragment_home, with the viewModel variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout flJcsh;

    @NonNull
    public final android.widget.FrameLayout flNotice;

    @NonNull
    public final android.widget.ImageView goTop;

    @NonNull
    public final androidx.core.widget.NestedScrollView homeNsv;

    @NonNull
    public final android.widget.LinearLayout llFooterView;

    @NonNull
    public final android.widget.LinearLayout llHeaderView;

    /**
     * The refresh container around the scrolling content is exposed here alongside homeNsv, so
     * callers reach both the refresh control and the scroll view.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvJcshTitle;

    /**
     * Set only through the subclass's setViewModel. It stays null until a view model is supplied.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.TabHomeViewModel mViewModel;

    /**
     * The subclass passes the views in this parameter order. Adding a field means adding a
     * parameter here and a matching bindings[] cast in the subclass.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout flJcsh, android.widget.FrameLayout flNotice, android.widget.ImageView goTop, androidx.core.widget.NestedScrollView homeNsv, android.widget.LinearLayout llFooterView, android.widget.LinearLayout llHeaderView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvJcshTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flJcsh = flJcsh;
        this.flNotice = flNotice;
        this.goTop = goTop;
        this.homeNsv = homeNsv;
        this.llFooterView = llFooterView;
        this.llHeaderView = llHeaderView;
        this.refreshLayout = refreshLayout;
        this.tvJcshTitle = tvJcshTitle;
    }

    /**
     * The subclass decides whether storing a view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.TabHomeViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.TabHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form forwards to the four-argument one with the default component, so
        // callers need not pass a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the new tree is added to root depends on attachToRoot. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which suits callers that add the root
        // view themselves.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for the fragment_home root. A view from another layout makes the
        // cast throw.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
