/*
 * Abstract binding for the activity_flow_use_list layout. It exposes a SegmentControlView and a
 * ViewPager as public fields and holds a bindable view model, which a subclass stores through
 * setViewModel. Instances come from the static inflate overloads, which all resolve to
 * inflateInternal with R.layout.activity_flow_use_list, or from bind for an existing view.
 * Overloads without a component argument substitute DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.FlowUseListViewModel;
import com.welnonia.fisher.weight.SegmentControlView;

public abstract class ActivityFlowUseListBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign it. getViewModel returns it as-is, so the
     * result is null until a view model has been set.
     */
    @Bindable
    protected FlowUseListViewModel mViewModel;
    public final SegmentControlView segmentState;
    public final ViewPager viewpager;

    /**
     * The subclass looks up both views and passes them in, so these final fields never change
     * after construction.
     */
    protected ActivityFlowUseListBinding(Object _bindingComponent, View _root, int _localFieldCount, SegmentControlView segmentState, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.segmentState = segmentState;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable FlowUseListViewModel viewModel);

    @Nullable
    public FlowUseListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFlowUseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFlowUseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFlowUseListBinding>inflateInternal(inflater, R.layout.activity_flow_use_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFlowUseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFlowUseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching; the caller adds the returned root to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityFlowUseListBinding>inflateInternal(inflater, R.layout.activity_flow_use_list, null, false, component);
    }

    public static ActivityFlowUseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFlowUseListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result, so the view must be the root of an activity_flow_use_list
        // layout.
        return (ActivityFlowUseListBinding)bind(component, view, R.layout.activity_flow_use_list);
    }
}
