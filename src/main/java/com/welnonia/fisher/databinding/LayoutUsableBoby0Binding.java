/*
 * Declares the bindable UsableBoByModel for R.layout.layout_usable_boby_0 and the static factories
 * that inflate or bind that layout. The setter is abstract so the generated subclass can store the
 * model and schedule a rebind. The getter returns whatever was last set, null before any call. No
 * views are exposed as fields. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that call ViewDataBinding.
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
import com.welnonia.fisher.ui.viewmodel.UsableBoByModel;

public abstract class LayoutUsableBoby0Binding extends ViewDataBinding {
  /**
   * Current view model. The subclass reads it when a click happens, not when it is set.
   */
  @Bindable
  protected UsableBoByModel mViewmodel;

  /**
   * No view fields are passed, because the subclass keeps its views private.
   */
  protected LayoutUsableBoby0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and mark it dirty. Null is accepted and makes clicks do
   * nothing.
   */
  public abstract void setViewmodel(@Nullable UsableBoByModel Viewmodel);

  @Nullable
  public UsableBoByModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutUsableBoby0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsableBoby0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the attaching inflate overloads for R.layout.layout_usable_boby_0.
    return ViewDataBinding.<LayoutUsableBoby0Binding>inflateInternal(inflater, R.layout.layout_usable_boby_0, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUsableBoby0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsableBoby0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and false, so the root is not added anywhere.
    return ViewDataBinding.<LayoutUsableBoby0Binding>inflateInternal(inflater, R.layout.layout_usable_boby_0, null, false, component);
  }

  public static LayoutUsableBoby0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUsableBoby0Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_usable_boby_0 inflation for the lookup to yield this
    // type.
    return (LayoutUsableBoby0Binding)bind(component, view, R.layout.layout_usable_boby_0);
  }
}
