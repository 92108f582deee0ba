/*
 * Holds the coupon selection screen's tab strip and pager, together with its view model, and
 * builds itself from the activity_select_coupons layout. Each inflate and bind overload ends in a
 * ViewDataBinding helper and passes the default binding component when the caller gives none. The
 * concrete subclass passes the looked-up views to the protected constructor and stores the model
 * through setViewmodel.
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
 * Binding for R.layout.activity_select_coupons, with the viewmodel variable.
 */
public abstract class ActivitySelectCouponsBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the inflated layout; never reassigned.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Set once in the constructor like tabLayout; both come from id lookups in the subclass.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Written only through the subclass setter; it stays null until a model is set.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.SelectCouponsViewModel mViewmodel;

    /**
     * The subclass passes 0 local fields, since no expression in this layout observes anything.
     */
    protected ActivitySelectCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The variable is spelled viewmodel, so its setter name and variable id (22 in the subclass)
     * differ from the viewModel screens, which use 21.
     */
    public abstract void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.SelectCouponsViewModel viewmodel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.SelectCouponsViewModel getViewmodel() {
        // Returns the last stored model, or null before the first set.
        return mViewmodel;
    }

    @NonNull
    public static ActivitySelectCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout params, and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivitySelectCouponsBinding>inflateInternal(inflater, R.layout.activity_select_coupons, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout_* attributes are not applied until the view is
        // added somewhere.
        return ViewDataBinding.<ActivitySelectCouponsBinding>inflateInternal(inflater, R.layout.activity_select_coupons, null, false, component);
    }

    public static ActivitySelectCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCouponsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated activity_select_coupons layout; the result is cast
        // from the base class type.
        return (ActivitySelectCouponsBinding)bind(component, view, R.layout.activity_select_coupons);
    }
}
