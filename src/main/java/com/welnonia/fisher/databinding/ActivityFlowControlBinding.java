/*
 * Abstract binding for the activity_flow_control layout. It exposes three included views as public
 * fields and holds a bindable view model, which a subclass stores through setViewModel. Callers
 * get an instance from a static inflate overload or, when the view tree already exists, from bind.
 * Overloads without a component argument fetch the default component from DataBindingUtil and pass
 * it to the overload that takes one. Every inflate path ends in inflateInternal with
 * R.layout.activity_flow_control.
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
import com.welnonia.fisher.ui.viewmodel.FlowControlViewModel;

public abstract class ActivityFlowControlBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign it. getViewModel returns whatever was
     * stored last, or null if setViewModel has not been called.
     */
    @Bindable
    protected FlowControlViewModel mViewModel;
    public final View includeGodType;
    public final View includeNormalType;
    public final View includeOnlyWechatType;

    /**
     * The three views arrive already looked up by the subclass, so these final fields are set once
     * here and never change afterwards.
     */
    protected ActivityFlowControlBinding(Object _bindingComponent, View _root, int _localFieldCount, View includeGodType, View includeNormalType, View includeOnlyWechatType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeGodType = includeGodType;
        this.includeNormalType = includeNormalType;
        this.includeOnlyWechatType = includeOnlyWechatType;
    }

    public abstract void setViewModel(@Nullable FlowControlViewModel viewModel);

    @Nullable
    public FlowControlViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFlowControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFlowControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFlowControlBinding>inflateInternal(inflater, R.layout.activity_flow_control, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFlowControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFlowControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller decides where the
        // returned root view is placed.
        return ViewDataBinding.<ActivityFlowControlBinding>inflateInternal(inflater, R.layout.activity_flow_control, null, false, component);
    }

    public static ActivityFlowControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFlowControlBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result to this type, so the view passed in must be the root of an
        // activity_flow_control layout.
        return (ActivityFlowControlBinding)bind(component, view, R.layout.activity_flow_control);
    }
}
