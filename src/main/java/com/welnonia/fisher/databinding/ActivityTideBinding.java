/*
 * Declares the typed handle for the tide layout: public final references to a TextView, a
 * LinearLayout and a ViewPager2, set once in the constructor, plus a bindable TideModel slot.
 * ActivityTideBindingImpl finds the views and supplies setViewModel, which only stores the model
 * since no expression reads it. Every static factory funnels into ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_tide.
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
 * Binding for R.layout.activity_tide, with the viewModel variable.
 */
public abstract class ActivityTideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView emptyView;

    @NonNull
    public final android.widget.LinearLayout llIndicator;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 tideVp;

    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.TideModel mViewModel;

    /**
     * Parameters arrive in name order, not slot order: the subclass passes slots 3, 2 and 1 for
     * emptyView, llIndicator and tideVp.
     */
    protected ActivityTideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyView, android.widget.LinearLayout llIndicator, androidx.viewpager2.widget.ViewPager2 tideVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.llIndicator = llIndicator;
        this.tideVp = tideVp;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.TideModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.TideModel getViewModel() {
        // Returns the model last given to setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ActivityTideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTideBinding>inflateInternal(inflater, R.layout.activity_tide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root comes back detached for the caller to place.
        return ViewDataBinding.<ActivityTideBinding>inflateInternal(inflater, R.layout.activity_tide, null, false, component);
    }

    public static ActivityTideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTideBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_tide. The public overload above supplies the
        // default component.
        return (ActivityTideBinding)bind(component, view, R.layout.activity_tide);
    }
}
