/*
 * Binding for layout_recharge_header that exposes six views, among them a MobileEditText, a clear
 * ImageView and three TextViews. It carries a RechargeViewModel as its one bindable variable.
 * setViewModel is abstract so the concrete class can store the model and schedule a rebind, while
 * getViewModel just returns what was last stored. The inflate and bind overloads all route to
 * inflateInternal or the base bind with the layout id, and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.RechargeViewModel;
import com.welnonia.fisher.weight.RectangleCornerLayout;
import com.lib.core.weight.MobileEditText;

public abstract class LayoutRechargeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MobileEditText editMobile;

  @NonNull
  public final ImageView imvClear;

  @NonNull
  public final RectangleCornerLayout rectangleCornerLayout;

  @NonNull
  public final TextView tvErrorToast;

  @NonNull
  public final TextView tvLevelInfo;

  @NonNull
  public final TextView tvMobileTitle;

  /**
   * Null until setViewModel stores a model, so anything that reads it must handle null.
   */
  @Bindable
  protected RechargeViewModel mViewModel;

  protected LayoutRechargeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobileEditText editMobile, ImageView imvClear, RectangleCornerLayout rectangleCornerLayout,
      TextView tvErrorToast, TextView tvLevelInfo, TextView tvMobileTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.editMobile = editMobile;
    this.imvClear = imvClear;
    this.rectangleCornerLayout = rectangleCornerLayout;
    this.tvErrorToast = tvErrorToast;
    this.tvLevelInfo = tvLevelInfo;
    this.tvMobileTitle = tvMobileTitle;
  }

  /**
   * Implementations store the model and request a rebind so the views pick up its fields.
   */
  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static LayoutRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRechargeHeaderBinding>inflateInternal(inflater, R.layout.layout_recharge_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must add the returned root.
    return ViewDataBinding.<LayoutRechargeHeaderBinding>inflateInternal(inflater, R.layout.layout_recharge_header, null, false, component);
  }

  @NonNull
  public static LayoutRechargeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_recharge_header tree for this cast to hold.
    return (LayoutRechargeHeaderBinding)bind(component, view, R.layout.layout_recharge_header);
  }
}
