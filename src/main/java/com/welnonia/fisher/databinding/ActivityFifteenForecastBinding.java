/*
 * Typed view holder for the activity_fifteen_forecast layout. The layout has a title bar with a
 * back image and title text, a TabLayout and a ViewPager2, and the binding holds a bindable
 * FifteenForecastViewModel. Callers get it through the static factories, which inflate the layout
 * or bind an existing root, then pass in the view model through setViewModel, which the subclass
 * implements. The overloads without a component argument pass DataBindingUtil's default component
 * on to their deprecated siblings, and only those call into ViewDataBinding.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.FifteenForecastViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFifteenForecastBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    /**
     * The binding assigns this pager no adapter, so the caller must set one before any page can
     * show.
     */
    @NonNull
    public final ViewPager2 fifteenForecastVp;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout titleCl;

    @NonNull
    public final TextView titleTv;

    /**
     * The subclass reads this when the back image is clicked, so whatever is stored here at click
     * time receives the call.
     */
    @Bindable
    protected FifteenForecastViewModel mViewModel;

    protected ActivityFifteenForecastBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView back, ViewPager2 fifteenForecastVp, TabLayout tabLayout,
            ConstraintLayout titleCl, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.fifteenForecastVp = fifteenForecastVp;
        this.tabLayout = tabLayout;
        this.titleCl = titleCl;
        this.titleTv = titleTv;
    }

    /**
     * The subclass implementation also marks the view model dirty, notifies property id 21 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable FifteenForecastViewModel viewModel);

    @Nullable
    public FifteenForecastViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFifteenForecastBinding>inflateInternal(inflater, R.layout.activity_fifteen_forecast, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFifteenForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<ActivityFifteenForecastBinding>inflateInternal(inflater, R.layout.activity_fifteen_forecast, null, false, component);
    }

    public static ActivityFifteenForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFifteenForecastBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityFifteenForecastBinding)bind(component, view, R.layout.activity_fifteen_forecast);
    }
}
