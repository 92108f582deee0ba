/*
 * Declares the binding for the harbour list layout. It exposes the SuperRefreshLayout from that
 * layout and the bindable HarbourManageModel, and provides static factories that inflate the
 * layout or bind an existing view, all using the activity_harbour_list resource. The concrete
 * subclass implements setViewModel and connects the model's refresh command.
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
import com.welnonia.fisher.ui.viewmodel.HarbourManageModel;
import com.lib.core.weight.SuperRefreshLayout;

/**
 * 港口列表页面绑定
 */
public abstract class ActivityHarbourListBinding extends ViewDataBinding {
  @NonNull
  public final SuperRefreshLayout superRefreshLayout;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, null until a
   * model is set.
   */
  @Bindable
  protected HarbourManageModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to; the refresh
   * layout is captured once and the field is final.
   */
  protected ActivityHarbourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRefreshLayout superRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superRefreshLayout = superRefreshLayout;
  }

  public abstract void setViewModel(@Nullable HarbourManageModel viewModel);

  @Nullable
  public HarbourManageModel getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads use the default DataBindingComponent; the ones that take a component argument
   * are deprecated.
   */
  @NonNull
  public static ActivityHarbourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHarbourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root, attaching it when asked, and
    // returns its binding.
    return ViewDataBinding.<ActivityHarbourListBinding>inflateInternal(inflater, R.layout.activity_harbour_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHarbourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHarbourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityHarbourListBinding>inflateInternal(inflater, R.layout.activity_harbour_list, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout; the binding found for it is cast to this
   * type.
   */
  public static ActivityHarbourListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHarbourListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHarbourListBinding)bind(component, view, R.layout.activity_harbour_list);
  }
}
