/*
 * Abstract binding for the activity_follow_tencent_isux layout. Besides the root it exposes no
 * views and only holds a bindable DefaultViewModel, which a subclass stores through setViewModel.
 * Instances come from the static inflate overloads, which all resolve to inflateInternal with this
 * layout id, or from bind for an existing root. Overloads without a component argument substitute
 * DataBindingUtil's default component.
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
import com.lib.core.base.DefaultViewModel;

public abstract class ActivityFollowTencentIsuxBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign it; getViewModel returns null until one is
     * set.
     */
    @Bindable
    protected DefaultViewModel mViewModel;

    /**
     * Takes no view arguments, because the layout names no child views for this binding.
     */
    protected ActivityFollowTencentIsuxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

    @Nullable
    public DefaultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFollowTencentIsuxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFollowTencentIsuxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFollowTencentIsuxBinding>inflateInternal(inflater, R.layout.activity_follow_tencent_isux, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFollowTencentIsuxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFollowTencentIsuxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach; the caller places the returned root itself.
        return ViewDataBinding.<ActivityFollowTencentIsuxBinding>inflateInternal(inflater, R.layout.activity_follow_tencent_isux, null, false, component);
    }

    public static ActivityFollowTencentIsuxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFollowTencentIsuxBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result, so the view must be the root of this layout.
        return (ActivityFollowTencentIsuxBinding)bind(component, view, R.layout.activity_follow_tencent_isux);
    }
}
