/*
 * Declares the typed handle for the typhoon path layout: a LinearLayout and a RecyclerView exposed
 * as public final fields, set once in the constructor, plus a bindable TyphoonPathModel slot.
 * ActivityTyphoonPathBindingImpl maps the two views to slots 2 and 1 and stores the model without
 * reading it. Static factories either build the views from R.layout.activity_typhoon_path through
 * inflateInternal or wrap existing ones through bind. The non-deprecated overloads add the default
 * component.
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
 * Binding for R.layout.activity_typhoon_path, with the viewModel variable.
 */
public abstract class ActivityTyphoonPathBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout noTyphoonLl;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typhoonRv;

    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.TyphoonPathModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the typhoon
     * subclass passes 0.
     */
    protected ActivityTyphoonPathBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout noTyphoonLl, androidx.recyclerview.widget.RecyclerView typhoonRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noTyphoonLl = noTyphoonLl;
        this.typhoonRv = typhoonRv;
    }

    /**
     * Abstract, so the subclass decides whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.TyphoonPathModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.TyphoonPathModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTyphoonPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTyphoonPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root joins root at once. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityTyphoonPathBinding>inflateInternal(inflater, R.layout.activity_typhoon_path, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTyphoonPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTyphoonPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTyphoonPathBinding>inflateInternal(inflater, R.layout.activity_typhoon_path, null, false, component);
    }

    public static ActivityTyphoonPathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTyphoonPathBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTyphoonPathBinding)bind(component, view, R.layout.activity_typhoon_path);
    }
}
