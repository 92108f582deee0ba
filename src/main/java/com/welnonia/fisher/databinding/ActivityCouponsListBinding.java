/*
 * Declares the typed binding for the activity_coupons_list layout: a reference to its
 * SuperRefreshLayout plus a bindable view model slot. Its static inflate and bind overloads fill
 * in the default DataBindingUtil component and hand the work to ViewDataBinding, which returns the
 * concrete subclass for the layout.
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
import com.welnonia.fisher.ui.viewmodel.CouponsListViewModel;
import com.lib.core.weight.SuperRefreshLayout;

public abstract class ActivityCouponsListBinding extends ViewDataBinding {
  @NonNull
  public final SuperRefreshLayout superRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected CouponsListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ActivityCouponsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRefreshLayout superRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superRefreshLayout = superRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CouponsListViewModel viewModel);

  @Nullable
  public CouponsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument-plus-parent overloads all end in inflateInternal. The deprecated one
    // accepts a custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_coupons_list into root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupons_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<ActivityCouponsListBinding>inflateInternal(inflater, R.layout.activity_coupons_list, null, false, component);
  }

  public static ActivityCouponsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_coupons_list.
    return (ActivityCouponsListBinding)bind(component, view, R.layout.activity_coupons_list);
  }
}
