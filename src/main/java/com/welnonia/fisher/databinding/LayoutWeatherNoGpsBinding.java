/*
 * Declares typed handles for the 12 views of the no-GPS weather layout plus a NoGpsModule
 * variable, with static factories that inflate R.layout.layout_weather_no_gps or bind a view
 * inflated from it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads end in ViewDataBinding.bind, each cast to this type. A concrete subclass supplies the
 * views to the constructor and implements setNoGpsModule.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.fragment.home.weather.NoGpsModule;

/**
 * The view fields are final and set once in the constructor, so they refer to the same views for
 * the binding's whole life.
 */
public abstract class LayoutWeatherNoGpsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentNormal;

  @NonNull
  public final LinearLayout fifteenForecast;

  @NonNull
  public final TextView getLocationTv;

  @NonNull
  public final LinearLayout locationLoading;

  @NonNull
  public final TextView noLocationText;

  @NonNull
  public final LinearLayout noTyphoonLl;

  @NonNull
  public final LinearLayout tidalForecast;

  @NonNull
  public final TextView typhoon1;

  @NonNull
  public final TextView typhoon2;

  @NonNull
  public final FrameLayout typhoonFl;

  @NonNull
  public final ImageView typhoonIcon;

  @NonNull
  public final LinearLayout typhoonLl;

  /**
   * Holds the last value given to setNoGpsModule, so getNoGpsModule returns null before that.
   */
  @Bindable
  protected NoGpsModule mNoGpsModule;

  protected LayoutWeatherNoGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentNormal, LinearLayout fifteenForecast, TextView getLocationTv,
      LinearLayout locationLoading, TextView noLocationText, LinearLayout noTyphoonLl,
      LinearLayout tidalForecast, TextView typhoon1, TextView typhoon2, FrameLayout typhoonFl,
      ImageView typhoonIcon, LinearLayout typhoonLl) {
    // The observed-field count goes to ViewDataBinding, and the views are then stored by position,
    // so a subclass must pass them in this same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNormal = contentNormal;
    this.fifteenForecast = fifteenForecast;
    this.getLocationTv = getLocationTv;
    this.locationLoading = locationLoading;
    this.noLocationText = noLocationText;
    this.noTyphoonLl = noTyphoonLl;
    this.tidalForecast = tidalForecast;
    this.typhoon1 = typhoon1;
    this.typhoon2 = typhoon2;
    this.typhoonFl = typhoonFl;
    this.typhoonIcon = typhoonIcon;
    this.typhoonLl = typhoonLl;
  }

  /**
   * Abstract because storing the module and scheduling a rebind are left to the concrete subclass.
   */
  public abstract void setNoGpsModule(@Nullable NoGpsModule noGpsModule);

  @Nullable
  public NoGpsModule getNoGpsModule() {
    return mNoGpsModule;
  }

  @NonNull
  public static LayoutWeatherNoGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherNoGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<LayoutWeatherNoGpsBinding>inflateInternal(inflater, R.layout.layout_weather_no_gps, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeatherNoGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherNoGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is created without a parent.
    return ViewDataBinding.<LayoutWeatherNoGpsBinding>inflateInternal(inflater, R.layout.layout_weather_no_gps, null, false, component);
  }

  public static LayoutWeatherNoGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeatherNoGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the view is expected to
    // come from layout_weather_no_gps.
    return (LayoutWeatherNoGpsBinding)bind(component, view, R.layout.layout_weather_no_gps);
  }
}
