/*
 * Holds a row that is a single CheckedTextView, plus a bindable ProvinceBean, with static helpers
 * that inflate the row's layout or wrap an already inflated view. Each helper hands the layout id
 * to a ViewDataBinding method and casts the result to this type. The subclass implements setInfo,
 * storing the bean and scheduling the rebind that sets the view's text and checked state.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.ProvinceBean;

public abstract class ItemProvinceBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView itemProvinceTv;

  /**
   * The subclass's setInfo writes this field, and getInfo and the subclass's executeBindings read
   * it; it may be null.
   */
  @Bindable
  protected ProvinceBean mInfo;

  /**
   * The CheckedTextView is passed in already located, so the field never changes after
   * construction.
   */
  protected ItemProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView itemProvinceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProvinceTv = itemProvinceTv;
  }

  public abstract void setInfo(@Nullable ProvinceBean info);

  @Nullable
  public ProvinceBean getInfo() {
    return mInfo;
  }

  /**
   * The row is added to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProvinceBinding)ViewDataBinding.<ItemProvinceBinding>inflateInternal(inflater, R.layout.item_province, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply.
   */
  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProvinceBinding)ViewDataBinding.<ItemProvinceBinding>inflateInternal(inflater, R.layout.item_province, null, false, component);
  }

  /**
   * This reuses an existing view instead of inflating a new one.
   */
  public static ItemProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProvinceBinding)bind(component, view, R.layout.item_province);
  }
}
