/*
 * Abstract binding for the activity_vipcombo_list layout. It exposes one SuperRefreshLayout and
 * holds a VIPComboListViewModel that the subclass stores and binds. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import com.welnonia.fisher.ui.viewmodel.VIPComboListViewModel;
import com.lib.core.weight.SuperRefreshLayout;

public abstract class ActivityVipcomboListBinding extends ViewDataBinding {
  /**
   * Public so callers can use the refresh view directly, and also the target the subclass binds
   * the view model's refresh command to.
   */
  @NonNull
  public final SuperRefreshLayout superRefreshLayout;

  @Bindable
  protected VIPComboListViewModel mViewModel;

  /**
   * The view comes already resolved from the layout, and _localFieldCount is forwarded unchanged.
   */
  protected ActivityVipcomboListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperRefreshLayout superRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superRefreshLayout = superRefreshLayout;
  }

  public abstract void setViewModel(@Nullable VIPComboListViewModel viewModel);

  @Nullable
  public VIPComboListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVipcomboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipcomboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipcomboListBinding>inflateInternal(inflater, R.layout.activity_vipcombo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipcomboListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityVipcomboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipcomboListBinding>inflateInternal(inflater, R.layout.activity_vipcombo_list, null, false, component);
  }

  public static ActivityVipcomboListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_vipcombo_list layout.
   */
  @Deprecated
  public static ActivityVipcomboListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipcomboListBinding)bind(component, view, R.layout.activity_vipcombo_list);
  }
}
