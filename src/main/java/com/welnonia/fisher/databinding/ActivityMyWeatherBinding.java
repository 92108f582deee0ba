/*
 * Holds typed references to the views of the activity_my_weather layout plus one bindable
 * view-model slot, and builds instances by inflating that layout or by binding to a view already
 * inflated from it. Every static factory ends in ViewDataBinding, which picks the concrete binding
 * registered for the layout id. The overloads without a component pass DataBindingUtil's default
 * one. The setter is abstract, so the subclass decides what storing a view model does, while the
 * getter reads the shared protected field.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.MyWeatherViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only through the subclass's setViewmodel; getViewmodel returns the last stored value,
   * or null before any call.
   */
  @Bindable
  protected MyWeatherViewModel mViewmodel;

  protected ActivityMyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeaderView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeaderView = llHeaderView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(MyWeatherViewModel viewmodel);

  public MyWeatherViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths use the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWeatherBinding>inflateInternal(inflater, R.layout.activity_my_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached: the overload below passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWeatherBinding>inflateInternal(inflater, R.layout.activity_my_weather, null, false, component);
  }

  public static ActivityMyWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding class registered for activity_my_weather.
    return (ActivityMyWeatherBinding)bind(component, view, R.layout.activity_my_weather);
  }
}
