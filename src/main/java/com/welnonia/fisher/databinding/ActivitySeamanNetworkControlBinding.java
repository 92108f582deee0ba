/*
 * Typed view binding for activity_seaman_network_control: the title and description TextViews and
 * the CheckedTextView switch are exposed as final fields, along with one bindable
 * SeamanNetworkControllerViewModel reference. The static inflate and bind methods create the
 * binding or find it on an existing view. The overloads without a component pass DataBindingUtil's
 * default one to those that call ViewDataBinding with the layout id. A subclass's setViewModel
 * stores the model, and getViewModel only returns it.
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
 * Binding for R.layout.activity_seaman_network_control, with the viewModel variable.
 */
public abstract class ActivitySeamanNetworkControlBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContentTitle;

    @NonNull
    public final android.widget.TextView tvDes;

    /**
     * A CheckedTextView, so its on/off state is read with isChecked and changed with setChecked or
     * toggle.
     */
    @NonNull
    public final android.widget.CheckedTextView tvSwitch;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.SeamanNetworkControllerViewModel mViewModel;

    /**
     * The two TextView arguments share a type, so the compiler cannot check their order; the
     * subclass passes the title first, then the description.
     */
    protected ActivitySeamanNetworkControlBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContentTitle, android.widget.TextView tvDes, android.widget.CheckedTextView tvSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContentTitle = tvContentTitle;
        this.tvDes = tvDes;
        this.tvSwitch = tvSwitch;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.SeamanNetworkControllerViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.SeamanNetworkControllerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySeamanNetworkControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeamanNetworkControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // params from it.
        return ViewDataBinding.<ActivitySeamanNetworkControlBinding>inflateInternal(inflater, R.layout.activity_seaman_network_control, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySeamanNetworkControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeamanNetworkControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached.
        return ViewDataBinding.<ActivitySeamanNetworkControlBinding>inflateInternal(inflater, R.layout.activity_seaman_network_control, null, false, component);
    }

    public static ActivitySeamanNetworkControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeamanNetworkControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_seaman_network_control layout for this cast to
        // hold.
        return (ActivitySeamanNetworkControlBinding)bind(component, view, R.layout.activity_seaman_network_control);
    }
}
