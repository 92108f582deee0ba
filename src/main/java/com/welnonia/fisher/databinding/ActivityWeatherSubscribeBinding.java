/*
 * Typed binding for the activity_weather_subscribe layout. It exposes the layout's
 * SuperRefreshLayout as refreshLayout and holds a bindable WeatherSubscribeViewModel. The
 * factories inflate the layout or bind an existing view. Overloads without a component take
 * DataBindingUtil's default and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_weather_subscribe.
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
import com.welnonia.fisher.ui.viewmodel.WeatherSubscribeViewModel;
import com.lib.core.weight.SuperRefreshLayout;

public abstract class ActivityWeatherSubscribeBinding extends ViewDataBinding {
  /**
   * The subclass passes the layout's root view here.
   */
  @NonNull
  public final SuperRefreshLayout refreshLayout;

  /**
   * Null until the subclass's setViewModel is called.
   */
  @Bindable
  protected WeatherSubscribeViewModel mViewModel;

  /**
   * Stores the refresh layout handed in by the subclass. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityWeatherSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable WeatherSubscribeViewModel viewModel);

  @Nullable
  public WeatherSubscribeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWeatherSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherSubscribeBinding>inflateInternal(inflater, R.layout.activity_weather_subscribe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityWeatherSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherSubscribeBinding>inflateInternal(inflater, R.layout.activity_weather_subscribe, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityWeatherSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityWeatherSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWeatherSubscribeBinding)bind(component, view, R.layout.activity_weather_subscribe);
  }
}
