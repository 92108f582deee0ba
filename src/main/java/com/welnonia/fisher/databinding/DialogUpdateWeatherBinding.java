/*
 * Binds the two text views of the dialog_update_weather layout, the return and refresh actions, to
 * final fields. Instances come from inflating that layout or binding a root already inflated from
 * it. Overloads without a component pass DataBindingUtil's default to those that take it as
 * Object. Those call the ViewDataBinding helpers with this layout id, so the routes converge.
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
 * Abstract: the static factories are the only way in, and the data binding library picks the
 * concrete subclass for this layout.
 */
public abstract class DialogUpdateWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView backHome;

  /**
   * Both action views are non-null and final, set once during construction.
   */
  @NonNull
  public final TextView updateWeather;

  /**
   * The superclass receives the root and local field count before the two text views are stored.
   */
  protected DialogUpdateWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backHome, TextView updateWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.updateWeather = updateWeather;
  }

  @NonNull
  public static DialogUpdateWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called before.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update_weather, root, attachToRoot, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is cast to DataBindingComponent inside inflateInternal, so an unrelated
    // non-null object fails there.
    return ViewDataBinding.<DialogUpdateWeatherBinding>inflateInternal(inflater, R.layout.dialog_update_weather, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving placement of the returned root to
    // the caller.
    return ViewDataBinding.<DialogUpdateWeatherBinding>inflateInternal(inflater, R.layout.dialog_update_weather, null, false, component);
  }

  public static DialogUpdateWeatherBinding bind(@NonNull View view) {
    // Only a root view inflated from dialog_update_weather yields this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @Deprecated
  public static DialogUpdateWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Since the binder is selected by this layout id, the result is this binding's concrete
    // subclass and the cast succeeds.
    return (DialogUpdateWeatherBinding)bind(component, view, R.layout.dialog_update_weather);
  }
}
