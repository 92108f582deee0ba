/*
 * Holds five views of a list row and one bindable info value, and offers static helpers that
 * either inflate the row's layout or attach to a view already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding helper given the layout id, whose result is cast to this
 * type. Overloads without a component argument pass DataBindingUtil's default component. Storing a
 * new info value and scheduling the rebind is left to the subclass's setInfo.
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
import com.welnonia.fisher.bean.NetControllerShipMasterInfo;

public abstract class ItemNetControllShipmasetrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvUpdateMode;

  /**
   * getInfo and the subclass's executeBindings read this field; the subclass's setInfo writes it.
   */
  @Bindable
  protected NetControllerShipMasterInfo mInfo;

  /**
   * The subclass locates these views and passes them in, so the fields stay fixed for the
   * binding's lifetime.
   */
  protected ItemNetControllShipmasetrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNext, TextView tvMacAddress, TextView tvMobile,
      TextView tvMode, TextView tvUpdateMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNext = imgNext;
    this.tvMacAddress = tvMacAddress;
    this.tvMobile = tvMobile;
    this.tvMode = tvMode;
    this.tvUpdateMode = tvUpdateMode;
  }

  public abstract void setInfo(@Nullable NetControllerShipMasterInfo info);

  @Nullable
  public NetControllerShipMasterInfo getInfo() {
    return mInfo;
  }

  /**
   * The row is added to root only when attachToRoot is true; a root passed with false still
   * supplies layout parameters for the inflated row.
   */
  @NonNull
  public static ItemNetControllShipmasetrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetControllShipmasetrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNetControllShipmasetrBinding)ViewDataBinding.<ItemNetControllShipmasetrBinding>inflateInternal(inflater, R.layout.item_net_controll_shipmasetr, root, attachToRoot, component);
  }

  /**
   * With no parent, the row is inflated detached and without parent layout parameters.
   */
  @NonNull
  public static ItemNetControllShipmasetrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetControllShipmasetrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemNetControllShipmasetrBinding)ViewDataBinding.<ItemNetControllShipmasetrBinding>inflateInternal(inflater, R.layout.item_net_controll_shipmasetr, null, false, component);
  }

  /**
   * This wraps an already inflated view instead of inflating a new one.
   */
  public static ItemNetControllShipmasetrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetControllShipmasetrBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNetControllShipmasetrBinding)bind(component, view, R.layout.item_net_controll_shipmasetr);
  }
}
