/*
 * Binding base for fragment_fifteen_forecast, exposing 31 of its views as final fields and two
 * bindable variables, a FifteenHourlyForecastBean and a FifteenForecastChildViewModel. The views
 * are set once through the protected constructor, whose parameters follow the alphabetical order
 * of the field names. Each variable has a getter that reads its protected field and an abstract
 * setter left to a subclass, so what the getters return depends entirely on that setter. Static
 * factories inflate the layout or bind an existing view, with DataBindingUtil's default component
 * filled in when none is passed.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.FifteenHourlyForecastBean;
import com.welnonia.fisher.ui.viewmodel.FifteenForecastChildViewModel;
import com.welnonia.fisher.weight.RecyclerViewAtViewPager2;
import com.welnonia.fisher.weight.skyview.SunMoonView;

public abstract class FragmentFifteenForecastBinding extends ViewDataBinding {
  @NonNull
  public final TextView addOneDay;

  @NonNull
  public final TextView hourlyTitleTv;

  /**
   * Declared with the type RecyclerViewAtViewPager2, so callers reach its members without a cast.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 hourlyWeatherForecastRv;

  @NonNull
  public final ImageView humidityIconIv;

  @NonNull
  public final TextView humidityTv;

  /**
   * line, line2 and line3 are typed only as View, so anything more specific needs a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView minusOneDay;

  @NonNull
  public final TextView moonFallTv;

  @NonNull
  public final ImageView moonIconIv;

  @NonNull
  public final TextView moonRiseTv;

  @NonNull
  public final TextView moonTv;

  @NonNull
  public final ImageView pressureIconIv;

  @NonNull
  public final TextView pressureNameTv;

  @NonNull
  public final TextView pressureTv;

  @NonNull
  public final TextView sunFallTv;

  @NonNull
  public final TextView sunRiseTv;

  /**
   * Typed as SunMoonView so callers use it directly; it is the one field of that type here.
   */
  @NonNull
  public final SunMoonView sunView;

  @NonNull
  public final TextView tempTv;

  @NonNull
  public final ImageView visibilityIconIv;

  @NonNull
  public final TextView visibilityNameTv;

  @NonNull
  public final TextView visibilityTv;

  @NonNull
  public final TextView waveHighTv;

  @NonNull
  public final ImageView waveIconIv;

  @NonNull
  public final TextView waveNameTv;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTv;

  @NonNull
  public final ImageView windIconIv;

  @NonNull
  public final TextView windNameTv;

  @NonNull
  public final TextView windSpeedTv;

  /**
   * Null until setFifteenForecastInfo stores a value; getFifteenForecastInfo returns it unchanged.
   */
  @Bindable
  protected FifteenHourlyForecastBean mFifteenForecastInfo;

  /**
   * Likewise null until setViewModel runs.
   */
  @Bindable
  protected FifteenForecastChildViewModel mViewModel;

  protected FragmentFifteenForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addOneDay, TextView hourlyTitleTv,
      RecyclerViewAtViewPager2 hourlyWeatherForecastRv, ImageView humidityIconIv,
      TextView humidityTv, View line, View line2, View line3, TextView minusOneDay,
      TextView moonFallTv, ImageView moonIconIv, TextView moonRiseTv, TextView moonTv,
      ImageView pressureIconIv, TextView pressureNameTv, TextView pressureTv, TextView sunFallTv,
      TextView sunRiseTv, SunMoonView sunView, TextView tempTv, ImageView visibilityIconIv,
      TextView visibilityNameTv, TextView visibilityTv, TextView waveHighTv, ImageView waveIconIv,
      TextView waveNameTv, ImageView weatherIcon, TextView weatherTv, ImageView windIconIv,
      TextView windNameTv, TextView windSpeedTv) {
    // Arguments after the local field count map one-to-one onto fields in alphabetical order; many
    // share TextView or ImageView, so a subclass passing two out of order would compile yet bind
    // the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOneDay = addOneDay;
    this.hourlyTitleTv = hourlyTitleTv;
    this.hourlyWeatherForecastRv = hourlyWeatherForecastRv;
    this.humidityIconIv = humidityIconIv;
    this.humidityTv = humidityTv;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.minusOneDay = minusOneDay;
    this.moonFallTv = moonFallTv;
    this.moonIconIv = moonIconIv;
    this.moonRiseTv = moonRiseTv;
    this.moonTv = moonTv;
    this.pressureIconIv = pressureIconIv;
    this.pressureNameTv = pressureNameTv;
    this.pressureTv = pressureTv;
    this.sunFallTv = sunFallTv;
    this.sunRiseTv = sunRiseTv;
    this.sunView = sunView;
    this.tempTv = tempTv;
    this.visibilityIconIv = visibilityIconIv;
    this.visibilityNameTv = visibilityNameTv;
    this.visibilityTv = visibilityTv;
    this.waveHighTv = waveHighTv;
    this.waveIconIv = waveIconIv;
    this.waveNameTv = waveNameTv;
    this.weatherIcon = weatherIcon;
    this.weatherTv = weatherTv;
    this.windIconIv = windIconIv;
    this.windNameTv = windNameTv;
    this.windSpeedTv = windSpeedTv;
  }

  /**
   * Abstract: the subclass defines whether storing the bean also triggers a rebind.
   */
  public abstract void setFifteenForecastInfo(
      @Nullable FifteenHourlyForecastBean fifteenForecastInfo);

  @Nullable
  public FifteenHourlyForecastBean getFifteenForecastInfo() {
    return mFifteenForecastInfo;
  }

  public abstract void setViewModel(@Nullable FifteenForecastChildViewModel viewModel);

  @Nullable
  public FifteenForecastChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFifteenForecastBinding>inflateInternal(inflater, R.layout.fragment_fifteen_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFifteenForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFifteenForecastBinding>inflateInternal(inflater, R.layout.fragment_fifteen_forecast, null, false, component);
  }

  public static FragmentFifteenForecastBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_fifteen_forecast using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFifteenForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a plain ViewDataBinding for this layout id; the cast assumes it is this
    // type.
    return (FragmentFifteenForecastBinding)bind(component, view, R.layout.fragment_fifteen_forecast);
  }
}
