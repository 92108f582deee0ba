/*
 * Abstract data binding for the recharge-record layout, exposing its SuperRefreshLayout and a
 * bindable RechargeRecordModel variable. Subclasses implement setViewmodel and store the model in
 * the protected field, which getViewmodel reads. The static inflate and bind overloads all target
 * R.layout.activity_rcharge_record, and the forms without a component argument use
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
import com.welnonia.fisher.ui.viewmodel.RechargeRecordModel;
import com.lib.core.weight.SuperRefreshLayout;

public abstract class ActivityRchargeRecordBinding extends ViewDataBinding {

    @NonNull
    public final SuperRefreshLayout refreshLayout;

    /**
     * Written only by the subclass's setViewmodel, and null until that is called.
     */
    @Bindable
    protected RechargeRecordModel mViewmodel;

    /**
     * Stores the refresh layout that the subclass casts out of its mapped bindings.
     */
    protected ActivityRchargeRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SuperRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implemented by the generated subclass, which decides whether storing the model triggers a
     * rebind.
     */
    public abstract void setViewmodel(@Nullable RechargeRecordModel viewmodel);

    @Nullable
    public RechargeRecordModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityRchargeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRchargeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_rcharge_record under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ActivityRchargeRecordBinding>inflateInternal(inflater, R.layout.activity_rcharge_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRchargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRchargeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned root is unattached.
        return ViewDataBinding.<ActivityRchargeRecordBinding>inflateInternal(inflater, R.layout.activity_rcharge_record, null, false, component);
    }

    public static ActivityRchargeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRchargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding created for a view already inflated from activity_rcharge_record.
        return (ActivityRchargeRecordBinding)bind(component, view, R.layout.activity_rcharge_record);
    }
}
