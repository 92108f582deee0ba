/*
 * Declares the typed binding for the fragment_recharge_vip_combo layout, whose single exposed view
 * is a SuperRefreshLayout, along with the bindable RechargeVIPComboViewModel. A subclass passes
 * the located view to the constructor and implements setViewModel. The inflate overloads create
 * the view tree from the layout, and the bind overloads wrap an existing view. The shorter
 * overloads fill in DataBindingUtil's default component.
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
import com.welnonia.fisher.ui.viewmodel.RechargeVIPComboViewModel;
import com.lib.core.weight.SuperRefreshLayout;

public abstract class FragmentRechargeVipComboBinding extends ViewDataBinding {
  @NonNull
  public final SuperRefreshLayout superRefreshLayout;

  /**
   * Read back through getViewModel; whether setting it triggers any work is left to the subclass's
   * setViewModel.
   */
  @Bindable
  protected RechargeVIPComboViewModel mViewModel;

  protected FragmentRechargeVipComboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperRefreshLayout superRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superRefreshLayout = superRefreshLayout;
  }

  public abstract void setViewModel(@Nullable RechargeVIPComboViewModel viewModel);

  @Nullable
  public RechargeVIPComboViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeVipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeVipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeVipComboBinding>inflateInternal(inflater, R.layout.fragment_recharge_vip_combo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeVipComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeVipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentRechargeVipComboBinding>inflateInternal(inflater, R.layout.fragment_recharge_vip_combo, null, false, component);
  }

  public static FragmentRechargeVipComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeVipComboBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentRechargeVipComboBinding)bind(component, view, R.layout.fragment_recharge_vip_combo);
  }
}
