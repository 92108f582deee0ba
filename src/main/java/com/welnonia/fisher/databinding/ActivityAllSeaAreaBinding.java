/*
 * Base binding for the all sea area layout. It has six final view fields for the search view,
 * current location text, refresh icon, hot location list, tabs and pager, plus a viewModel
 * variable and static factories that inflate the layout or bind an existing root. The view fields
 * are set once in the constructor and never reassigned. setViewModel is abstract, and getViewModel
 * returns the last stored model or null. Factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_all_sea_area, with the viewModel variable.
 */
public abstract class ActivityAllSeaAreaBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView currentLocationTv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotLocationRv;

    @NonNull
    public final android.widget.ImageView refreshLocation;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 seaAreaVp;

    /**
     * Typed as the SearchView class from the app's weight package, not the platform widget.
     */
    @NonNull
    public final com.welnonia.fisher.weight.SearchView searchView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Stored for getViewModel; no view in this layout reads it.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.SeaAreaModel mViewModel;

    /**
     * Parameters follow alphabetical field order, not layout slot order, and the subclass maps
     * each slot to its parameter.
     */
    protected ActivityAllSeaAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView currentLocationTv, androidx.recyclerview.widget.RecyclerView hotLocationRv, android.widget.ImageView refreshLocation, androidx.viewpager2.widget.ViewPager2 seaAreaVp, com.welnonia.fisher.weight.SearchView searchView, com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocationTv = currentLocationTv;
        this.hotLocationRv = hotLocationRv;
        this.refreshLocation = refreshLocation;
        this.seaAreaVp = seaAreaVp;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.SeaAreaModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.SeaAreaModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAllSeaAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllSeaAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityAllSeaAreaBinding>inflateInternal(inflater, R.layout.activity_all_sea_area, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllSeaAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllSeaAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the caller must add the returned root view to a container.
        return ViewDataBinding.<ActivityAllSeaAreaBinding>inflateInternal(inflater, R.layout.activity_all_sea_area, null, false, component);
    }

    public static ActivityAllSeaAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllSeaAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout, since the result is cast to this type.
        return (ActivityAllSeaAreaBinding)bind(component, view, R.layout.activity_all_sea_area);
    }
}
