/*
 * Declares typed handles for the weather layout's 25 views plus a WeatherModule variable, with
 * static factories that either inflate R.layout.layout_weather or wrap a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads
 * end in ViewDataBinding.bind, each with this layout id, and the result is cast to this type. The
 * concrete subclass supplies the views to the constructor and implements setWeatherModule.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.fragment.home.weather.WeatherModule;

/**
 * The view fields are final and filled once by the constructor, so callers can use them right
 * after inflate or bind without looking views up.
 */
public abstract class LayoutWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentSeaArea;

  @NonNull
  public final LinearLayout fifteenForecast;

  @NonNull
  public final ConstraintLayout homeWeatherCl;

  @NonNull
  public final FrameLayout homeWeatherFl;

  @NonNull
  public final TextView maxTempTv;

  @NonNull
  public final TextView minTempTv;

  @NonNull
  public final LinearLayout noTyphoonLl;

  @NonNull
  public final RecyclerView oneDayWeatherForecastRv;

  @NonNull
  public final LinearLayout tidalForecast;

  @NonNull
  public final TextView todayRainfall;

  @NonNull
  public final TextView todayTemp;

  @NonNull
  public final TextView todayTime;

  @NonNull
  public final TextView todayWave;

  @NonNull
  public final TextView todayWeather;

  @NonNull
  public final ConstraintLayout todayWeatherCl;

  @NonNull
  public final TextView todayWind;

  @NonNull
  public final TextView todayWindSpeed;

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

  @NonNull
  public final TextView waveHighTv;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView windHighTv;

  /**
   * Holds the last value passed to setWeatherModule, so getWeatherModule returns null until a
   * module is set.
   */
  @Bindable
  protected WeatherModule mWeatherModule;

  protected LayoutWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentSeaArea, LinearLayout fifteenForecast, ConstraintLayout homeWeatherCl,
      FrameLayout homeWeatherFl, TextView maxTempTv, TextView minTempTv, LinearLayout noTyphoonLl,
      RecyclerView oneDayWeatherForecastRv, LinearLayout tidalForecast, TextView todayRainfall,
      TextView todayTemp, TextView todayTime, TextView todayWave, TextView todayWeather,
      ConstraintLayout todayWeatherCl, TextView todayWind, TextView todayWindSpeed,
      TextView typhoon1, TextView typhoon2, FrameLayout typhoonFl, ImageView typhoonIcon,
      LinearLayout typhoonLl, TextView waveHighTv, ImageView weatherIcon, TextView windHighTv) {
    // _localFieldCount goes straight to ViewDataBinding as its count of observed fields; the
    // subclass here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored by parameter position, so a subclass must pass them in exactly this
    // order. Two TextViews swapped would still compile but would land in the wrong fields.
    this.currentSeaArea = currentSeaArea;
    this.fifteenForecast = fifteenForecast;
    this.homeWeatherCl = homeWeatherCl;
    this.homeWeatherFl = homeWeatherFl;
    this.maxTempTv = maxTempTv;
    this.minTempTv = minTempTv;
    this.noTyphoonLl = noTyphoonLl;
    this.oneDayWeatherForecastRv = oneDayWeatherForecastRv;
    this.tidalForecast = tidalForecast;
    this.todayRainfall = todayRainfall;
    this.todayTemp = todayTemp;
    this.todayTime = todayTime;
    this.todayWave = todayWave;
    this.todayWeather = todayWeather;
    this.todayWeatherCl = todayWeatherCl;
    this.todayWind = todayWind;
    this.todayWindSpeed = todayWindSpeed;
    this.typhoon1 = typhoon1;
    this.typhoon2 = typhoon2;
    this.typhoonFl = typhoonFl;
    this.typhoonIcon = typhoonIcon;
    this.typhoonLl = typhoonLl;
    this.waveHighTv = waveHighTv;
    this.weatherIcon = weatherIcon;
    this.windHighTv = windHighTv;
  }

  /**
   * In LayoutWeatherBindingImpl this stores the module, sets a dirty bit and requests a rebind
   * rather than touching any view.
   */
  public abstract void setWeatherModule(@Nullable WeatherModule weatherModule);

  @Nullable
  public WeatherModule getWeatherModule() {
    return mWeatherModule;
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutWeatherBinding>inflateInternal(inflater, R.layout.layout_weather, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutWeatherBinding>inflateInternal(inflater, R.layout.layout_weather, null, false, component);
  }

  /**
   * Meant for a view already inflated from layout_weather; the layout id passed below is what ties
   * the view to this type.
   */
  public static LayoutWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static method and returns the base type, hence
    // the cast.
    return (LayoutWeatherBinding)bind(component, view, R.layout.layout_weather);
  }
}
