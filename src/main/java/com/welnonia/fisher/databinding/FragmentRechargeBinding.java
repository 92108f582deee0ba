package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.RechargeViewModel;
import com.welnonia.fisher.weight.TabRechargeLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * This class provides access to all variables and immutable
 * values of a layout expression. It also contains
 * static methods to create the {@code ViewDataBinding} instances needed
 * to bind to Views.
 */
@SuppressWarnings("unused")
public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentLayout;

  /**
   * Holds the binding object of the included header layout rather than a plain view. Reach the
   * header's views through it.
   */
  @NonNull
  public final LayoutRechargeHeaderBinding includeHeader;

  @NonNull
  public final TabRechargeLayout tabRechargeLayout;

  @NonNull
  public final CommonTitleBar titlebar;

  @Bindable
  protected RechargeViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register. The four references are
   * stored as passed and cannot be reassigned.
   */
  protected FragmentRechargeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout fragmentLayout,
      @NonNull LayoutRechargeHeaderBinding includeHeader,
      @NonNull TabRechargeLayout tabRechargeLayout, @NonNull CommonTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.includeHeader = includeHeader;
    this.tabRechargeLayout = tabRechargeLayout;
    this.titlebar = titlebar;
  }

  /**
   * The subclass decides whether setting the model flags a rebind.
   */
  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_recharge, whose binding must be of this class.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the layout's top-level layout
    // parameters wait until the view is added to a parent.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  /**
   * The view must be the root of a fragment_recharge layout.
   */
  public static FragmentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of binding against fragment_recharge is cast to this class.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
