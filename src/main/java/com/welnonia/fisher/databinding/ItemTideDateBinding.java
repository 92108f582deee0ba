/*
 * Holds the single CheckedTextView of item_tide_date and the bindable TideDateInfo. Static inflate
 * and bind factories create or attach a binding for that layout. ItemTideDateBindingImpl
 * implements setInfo and passes in the view.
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
import com.welnonia.fisher.bean.TideDateInfo;

public abstract class ItemTideDateBinding extends ViewDataBinding {
  /**
   * This view is the root of the layout, as the subclass passes bindings[0].
   */
  @NonNull
  public final CheckedTextView itemTideDate;

  /**
   * Set only through setInfo. getInfo returns null until a value is set.
   */
  @Bindable
  protected TideDateInfo mInfo;

  protected ItemTideDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView itemTideDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTideDate = itemTideDate;
  }

  public abstract void setInfo(@Nullable TideDateInfo info);

  @Nullable
  public TideDateInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemTideDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, this falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTideDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTideDateBinding>inflateInternal(inflater, R.layout.item_tide_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTideDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTideDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemTideDateBinding>inflateInternal(inflater, R.layout.item_tide_date, null, false, component);
  }

  public static ItemTideDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTideDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of item_tide_date and narrows the result to this
    // type.
    return (ItemTideDateBinding)bind(component, view, R.layout.item_tide_date);
  }
}
