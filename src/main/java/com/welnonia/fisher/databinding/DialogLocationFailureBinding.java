/*
 * Gives typed access to the two text views of the dialog_location_failure layout, either by
 * inflating that layout or by attaching to a root view already inflated from it. Every inflate and
 * bind overload ends in the ViewDataBinding helpers with this layout id. Each call passes either a
 * caller-supplied component or the default one from DataBindingUtil.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Abstract, so instances come only from the static inflate and bind methods, where the data
 * binding library builds the concrete subclass for this layout.
 */
public abstract class DialogLocationFailureBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once in the constructor, so the reference stays fixed for the life of
   * the binding.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its tracking of observable
   * local fields.
   */
  protected DialogLocationFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogLocationFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_location_failure, root, attachToRoot, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @NonNull
  @Deprecated
  public static DialogLocationFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts the Object to DataBindingComponent before inflating, so a non-null
    // value of another type fails there.
    return ViewDataBinding.<DialogLocationFailureBinding>inflateInternal(inflater, R.layout.dialog_location_failure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root is returned unattached.
    return ViewDataBinding.<DialogLocationFailureBinding>inflateInternal(inflater, R.layout.dialog_location_failure, null, false, component);
  }

  public static DialogLocationFailureBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated dialog_location_failure layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @Deprecated
  public static DialogLocationFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binder by this layout id, so the returned binding matches the
    // declared type.
    return (DialogLocationFailureBinding)bind(component, view, R.layout.dialog_location_failure);
  }
}
