/*
 * Gives typed access to a button-style text view and a close image in the
 * dialog_update_first_popup layout, built by inflating the layout or by binding its existing root.
 * The component-free overloads supply DataBindingUtil's default. The overloads that take it as
 * Object call the ViewDataBinding helpers with this layout id, so every entry point uses one
 * inflation and binding route.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Abstract, so instances only come from the static inflate and bind methods, where the library
 * builds the subclass matching this layout.
 */
public abstract class DialogUpdateFirstPopupBinding extends ViewDataBinding {
  /**
   * A TextView acting as the action button; it is final and non-null like the close image below.
   */
  @NonNull
  public final TextView btnToInnerPage;

  @NonNull
  public final ImageView imgClose;

  /**
   * _localFieldCount is handed to the superclass to size its observable-field tracking; both view
   * references are set right after.
   */
  protected DialogUpdateFirstPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnToInnerPage, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToInnerPage = btnToInnerPage;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogUpdateFirstPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true the inflated
    // view joins root, but the binding keeps the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update_first_popup, root, attachToRoot, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateFirstPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts the Object to DataBindingComponent before inflating, so a non-null
    // value of another type is rejected.
    return ViewDataBinding.<DialogUpdateFirstPopupBinding>inflateInternal(inflater, R.layout.dialog_update_first_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateFirstPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateFirstPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and its XML layout params are not
    // resolved.
    return ViewDataBinding.<DialogUpdateFirstPopupBinding>inflateInternal(inflater, R.layout.dialog_update_first_popup, null, false, component);
  }

  public static DialogUpdateFirstPopupBinding bind(@NonNull View view) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @Deprecated
  public static DialogUpdateFirstPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_update_first_popup layout; lookup by this
    // layout id makes the cast hold.
    return (DialogUpdateFirstPopupBinding)bind(component, view, R.layout.dialog_update_first_popup);
  }
}
