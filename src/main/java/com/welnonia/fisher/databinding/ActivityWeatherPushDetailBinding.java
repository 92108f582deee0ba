/*
 * Typed binding for the activity_weather_push_detail layout. It exposes no view fields, only a
 * bindable WeatherDetailModel. The static factories either inflate the layout or bind an existing
 * view. Overloads without a component supply DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_weather_push_detail.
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
import com.welnonia.fisher.ui.viewmodel.WeatherDetailModel;

public abstract class ActivityWeatherPushDetailBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected WeatherDetailModel mViewModel;

  /**
   * Passes its arguments straight to ViewDataBinding, since there are no views to store.
   */
  protected ActivityWeatherPushDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WeatherDetailModel viewModel);

  @Nullable
  public WeatherDetailModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWeatherPushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherPushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherPushDetailBinding>inflateInternal(inflater, R.layout.activity_weather_push_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ActivityWeatherPushDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherPushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherPushDetailBinding>inflateInternal(inflater, R.layout.activity_weather_push_detail, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityWeatherPushDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityWeatherPushDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWeatherPushDetailBinding)bind(component, view, R.layout.activity_weather_push_detail);
  }
}
