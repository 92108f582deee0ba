/*
 * Exposes the TableView of layout_recharge_bottom through a binding whose inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or the base bind with that layout id.
 * Overloads without a component take DataBindingUtil.getDefaultComponent().
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.weight.TableView;

public abstract class LayoutRechargeBottomBinding extends ViewDataBinding {
  @NonNull
  public final TableView tableView;

  protected LayoutRechargeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view a subclass found; it is final, so it cannot be swapped later.
    this.tableView = tableView;
  }

  @NonNull
  public static LayoutRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only a source of layout params, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRechargeBottomBinding>inflateInternal(inflater, R.layout.layout_recharge_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<LayoutRechargeBottomBinding>inflateInternal(inflater, R.layout.layout_recharge_bottom, null, false, component);
  }

  @NonNull
  public static LayoutRechargeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_recharge_header-free layout_recharge_bottom tree for this
    // cast to succeed.
    return (LayoutRechargeBottomBinding)bind(component, view, R.layout.layout_recharge_bottom);
  }
}
