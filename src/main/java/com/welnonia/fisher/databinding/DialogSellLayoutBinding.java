/*
 * Binds the two image views of the dialog_sell_layout layout, a close control and the main image,
 * either by inflating the layout or by binding an existing root. The overloads without a component
 * take DataBindingUtil's default and pass it to those accepting an Object. Those reach the
 * ViewDataBinding helpers with this layout id, so all entry points share one path.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Abstract: the static factories return the concrete subclass the data binding library maps to
 * this layout.
 */
public abstract class DialogSellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * The main image view of the layout; both fields are fixed once the constructor has run.
   */
  @NonNull
  public final ImageView imgSell;

  /**
   * The superclass gets the root and local field count before the two image references are stored.
   */
  protected DialogSellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgSell = imgSell;
  }

  @NonNull
  public static DialogSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sell_layout, root, attachToRoot, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @NonNull
  @Deprecated
  public static DialogSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent fails when inflateInternal casts it.
    return ViewDataBinding.<DialogSellLayoutBinding>inflateInternal(inflater, R.layout.dialog_sell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root because no parent is given and attachToRoot is false.
    return ViewDataBinding.<DialogSellLayoutBinding>inflateInternal(inflater, R.layout.dialog_sell_layout, null, false, component);
  }

  public static DialogSellLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_sell_layout for a binding to be produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @Deprecated
  public static DialogSellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binder lookup uses this layout id, so the cast to this type holds for a matching root.
    return (DialogSellLayoutBinding)bind(component, view, R.layout.dialog_sell_layout);
  }
}
