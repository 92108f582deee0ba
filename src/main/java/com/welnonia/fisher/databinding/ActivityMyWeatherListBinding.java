/*
 * Gives typed access to the refresh layout and TypehoonView of activity_my_weather_list, plus a
 * bindable view-model slot. Instances come from static factories that inflate the layout or attach
 * to an already inflated root. The default-component overloads forward to deprecated ones that
 * call ViewDataBinding with this layout's id. The library then returns the concrete subclass,
 * which decides through the abstract setter what storing a view model does. The two views are
 * fixed at construction and never reassigned.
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
import com.welnonia.fisher.ui.viewmodel.MyWeatherListViewModel;
import com.welnonia.fisher.weight.TypehoonView;
import com.lib.core.weight.SuperRefreshLayout;

public abstract class ActivityMyWeatherListBinding extends ViewDataBinding {
  /**
   * Typed as the library's SuperRefreshLayout, so the caller gets its refresh API without a cast.
   */
  @NonNull
  public final SuperRefreshLayout refreshLayout;

  @NonNull
  public final TypehoonView typehoonView;

  /**
   * Protected so the concrete setter can write it; getViewModel returns null until then.
   */
  @Bindable
  protected MyWeatherListViewModel mViewModel;

  /**
   * Both views must be supplied here, because the final fields cannot be set later.
   */
  protected ActivityMyWeatherListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperRefreshLayout refreshLayout, TypehoonView typehoonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.typehoonView = typehoonView;
  }

  public abstract void setViewModel(MyWeatherListViewModel viewModel);

  public MyWeatherListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, like every overload without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWeatherListBinding>inflateInternal(inflater, R.layout.activity_my_weather_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: parent null and attachToRoot false in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWeatherListBinding>inflateInternal(inflater, R.layout.activity_my_weather_list, null, false, component);
  }

  public static ActivityMyWeatherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWeatherListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for activity_my_weather_list; the cast expects that type.
    return (ActivityMyWeatherListBinding)bind(component, view, R.layout.activity_my_weather_list);
  }
}
