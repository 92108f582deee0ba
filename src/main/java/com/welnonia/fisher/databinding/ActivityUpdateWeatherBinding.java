/*
 * Abstract binding for the activity_update_weather layout. It exposes the layout's two TextViews
 * as final fields and holds an UpdateWeatherModel that subclasses store through setViewModel.
 * Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with the
 * same layout id, so each returns a binding created by the library for that layout. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.UpdateWeatherModel;

public abstract class ActivityUpdateWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView backHome;

  @NonNull
  public final TextView updateWeather;

  @Bindable
  protected UpdateWeatherModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityUpdateWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backHome, TextView updateWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.updateWeather = updateWeather;
  }

  /**
   * Each concrete binding decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UpdateWeatherModel viewModel);

  @Nullable
  public UpdateWeatherModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityUpdateWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateWeatherBinding>inflateInternal(inflater, R.layout.activity_update_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateWeatherBinding>inflateInternal(inflater, R.layout.activity_update_weather, null, false, component);
  }

  public static ActivityUpdateWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an inflated activity_update_weather layout.
   */
  @Deprecated
  public static ActivityUpdateWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateWeatherBinding)bind(component, view, R.layout.activity_update_weather);
  }
}
