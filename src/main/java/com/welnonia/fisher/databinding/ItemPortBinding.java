/*
 * Holds the single text view of a row and a bindable PortInfoBean, plus static helpers that
 * inflate the row's layout or wrap an already inflated view. Each helper passes the layout id to a
 * ViewDataBinding method and casts the result to this type. setInfo is left to the subclass, which
 * stores the bean and schedules the rebind that fills the text view.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.PortInfoBean;

public abstract class ItemPortBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPortTv;

  /**
   * The subclass's setInfo writes this field, and getInfo and executeBindings read it; it may be
   * null.
   */
  @Bindable
  protected PortInfoBean mInfo;

  /**
   * The view arrives already located, so the field is fixed for the binding's lifetime.
   */
  protected ItemPortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPortTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPortTv = itemPortTv;
  }

  public abstract void setInfo(@Nullable PortInfoBean info);

  @Nullable
  public PortInfoBean getInfo() {
    return mInfo;
  }

  /**
   * The row is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPortBinding)ViewDataBinding.<ItemPortBinding>inflateInternal(inflater, R.layout.item_port, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply.
   */
  @NonNull
  public static ItemPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPortBinding)ViewDataBinding.<ItemPortBinding>inflateInternal(inflater, R.layout.item_port, null, false, component);
  }

  /**
   * This wraps an existing view instead of inflating a new one.
   */
  public static ItemPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPortBinding)bind(component, view, R.layout.item_port);
  }
}
