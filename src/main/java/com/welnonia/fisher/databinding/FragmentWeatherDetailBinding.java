/*
 * Declares the binding type for the fragment_weather_detail layout. It exposes the layout's views
 * as non-null final fields and holds a bindable WeatherDetailChildViewModel. The fields are filled
 * once, in a single constructor call from the concrete subclass. Static inflate and bind methods
 * go through the data binding library with R.layout.fragment_weather_detail to produce that
 * subclass. Callers then reach each view through its field.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.WeatherDetailChildViewModel;
import com.welnonia.fisher.weight.RecyclerViewAtViewPager2;
import com.gongwen.marqueen.MarqueeView;

public abstract class FragmentWeatherDetailBinding extends ViewDataBinding {
  /**
   * Every view field is public and final and is assigned exactly once in the constructor, so its
   * reference never changes for the life of the binding.
   */
  @NonNull
  public final TextView afterTomorrowTempTv;

  @NonNull
  public final TextView afterTomorrowTv;

  @NonNull
  public final TextView afterTomorrowWaveTv;

  @NonNull
  public final ImageView afterTomorrowWeatherIv;

  @NonNull
  public final TextView afterTomorrowWeatherTv;

  @NonNull
  public final TextView afterTomorrowWindTv;

  @NonNull
  public final ConstraintLayout fifteenForecastCl;

  /**
   * Typed as the app's own RecyclerViewAtViewPager2 rather than a plain RecyclerView, so code that
   * configures it sees that subclass directly.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 fifteenForecastRv;

  @NonNull
  public final TextView fifteenTitleTv;

  @NonNull
  public final ConstraintLayout fortyEightCl;

  @NonNull
  public final TextView fortyEightForecastTitle;

  @NonNull
  public final TextView fortyEightMaxTemp;

  @NonNull
  public final TextView fortyEightMinTemp;

  @NonNull
  public final RecyclerViewAtViewPager2 fortyEightWeatherForecastRv;

  @NonNull
  public final TextView goFifteenDetailTv;

  @NonNull
  public final TextView goFortyEightDetailTv;

  /**
   * Declared as a plain View, so only the base View API is available through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView maxTempTv;

  @NonNull
  public final TextView minTempTv;

  @NonNull
  public final TextView rainTv;

  @NonNull
  public final TextView todayHumidityContent;

  @NonNull
  public final TextView todayHumidityTitle;

  @NonNull
  public final TextView todayVisContent;

  @NonNull
  public final TextView todayVisTitle;

  @NonNull
  public final TextView todayWaveContent;

  @NonNull
  public final TextView todayWaveTitle;

  @NonNull
  public final TextView todayWindPower;

  @NonNull
  public final TextView todayWindType;

  @NonNull
  public final TextView tomorrowTempTv;

  @NonNull
  public final TextView tomorrowTv;

  @NonNull
  public final TextView tomorrowWaveTv;

  @NonNull
  public final ConstraintLayout tomorrowWeatherCl;

  @NonNull
  public final ImageView tomorrowWeatherIv;

  @NonNull
  public final TextView tomorrowWeatherTv;

  @NonNull
  public final TextView tomorrowWindTv;

  @NonNull
  public final TextView waveHigh;

  /**
   * Typed as MarqueeView from the com.gongwen.marqueen library, so callers work with that
   * library's API on this field.
   */
  @NonNull
  public final MarqueeView weatherAlert;

  /**
   * A NestedScrollView from androidx.core. Its scroll position can be read or set through this
   * field.
   */
  @NonNull
  public final NestedScrollView weatherDetailNsv;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTv;

  @NonNull
  public final TextView windPower;

  /**
   * Protected so the subclass's setViewModel can write it. getViewModel returns the value as last
   * set, which may be null.
   */
  @Bindable
  protected WeatherDetailChildViewModel mViewModel;

  /**
   * Parameters follow alphabetical field-name order, not layout order. Many of them share the
   * TextView type, so passing views out of order still compiles but attaches the wrong view to a
   * field.
   */
  protected FragmentWeatherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView afterTomorrowTempTv, TextView afterTomorrowTv,
      TextView afterTomorrowWaveTv, ImageView afterTomorrowWeatherIv,
      TextView afterTomorrowWeatherTv, TextView afterTomorrowWindTv,
      ConstraintLayout fifteenForecastCl, RecyclerViewAtViewPager2 fifteenForecastRv,
      TextView fifteenTitleTv, ConstraintLayout fortyEightCl, TextView fortyEightForecastTitle,
      TextView fortyEightMaxTemp, TextView fortyEightMinTemp,
      RecyclerViewAtViewPager2 fortyEightWeatherForecastRv, TextView goFifteenDetailTv,
      TextView goFortyEightDetailTv, View line, TextView maxTempTv, TextView minTempTv,
      TextView rainTv, TextView todayHumidityContent, TextView todayHumidityTitle,
      TextView todayVisContent, TextView todayVisTitle, TextView todayWaveContent,
      TextView todayWaveTitle, TextView todayWindPower, TextView todayWindType,
      TextView tomorrowTempTv, TextView tomorrowTv, TextView tomorrowWaveTv,
      ConstraintLayout tomorrowWeatherCl, ImageView tomorrowWeatherIv, TextView tomorrowWeatherTv,
      TextView tomorrowWindTv, TextView waveHigh, MarqueeView weatherAlert,
      NestedScrollView weatherDetailNsv, ImageView weatherIcon, TextView weatherTv,
      TextView windPower) {
    // _localFieldCount is passed through to ViewDataBinding as the number of observable local
    // fields it keeps track of.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterTomorrowTempTv = afterTomorrowTempTv;
    this.afterTomorrowTv = afterTomorrowTv;
    this.afterTomorrowWaveTv = afterTomorrowWaveTv;
    this.afterTomorrowWeatherIv = afterTomorrowWeatherIv;
    this.afterTomorrowWeatherTv = afterTomorrowWeatherTv;
    this.afterTomorrowWindTv = afterTomorrowWindTv;
    this.fifteenForecastCl = fifteenForecastCl;
    this.fifteenForecastRv = fifteenForecastRv;
    this.fifteenTitleTv = fifteenTitleTv;
    this.fortyEightCl = fortyEightCl;
    this.fortyEightForecastTitle = fortyEightForecastTitle;
    this.fortyEightMaxTemp = fortyEightMaxTemp;
    this.fortyEightMinTemp = fortyEightMinTemp;
    this.fortyEightWeatherForecastRv = fortyEightWeatherForecastRv;
    this.goFifteenDetailTv = goFifteenDetailTv;
    this.goFortyEightDetailTv = goFortyEightDetailTv;
    this.line = line;
    this.maxTempTv = maxTempTv;
    this.minTempTv = minTempTv;
    this.rainTv = rainTv;
    this.todayHumidityContent = todayHumidityContent;
    this.todayHumidityTitle = todayHumidityTitle;
    this.todayVisContent = todayVisContent;
    this.todayVisTitle = todayVisTitle;
    this.todayWaveContent = todayWaveContent;
    this.todayWaveTitle = todayWaveTitle;
    this.todayWindPower = todayWindPower;
    this.todayWindType = todayWindType;
    this.tomorrowTempTv = tomorrowTempTv;
    this.tomorrowTv = tomorrowTv;
    this.tomorrowWaveTv = tomorrowWaveTv;
    this.tomorrowWeatherCl = tomorrowWeatherCl;
    this.tomorrowWeatherIv = tomorrowWeatherIv;
    this.tomorrowWeatherTv = tomorrowWeatherTv;
    this.tomorrowWindTv = tomorrowWindTv;
    this.waveHigh = waveHigh;
    this.weatherAlert = weatherAlert;
    this.weatherDetailNsv = weatherDetailNsv;
    this.weatherIcon = weatherIcon;
    this.weatherTv = weatherTv;
    this.windPower = windPower;
  }

  /**
   * Implemented by the concrete subclass, which is responsible for storing the model in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable WeatherDetailChildViewModel viewModel);

  @Nullable
  public WeatherDetailChildViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the library's default component. Whether the new view is added to root depends on
   * attachToRoot.
   */
  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_weather_detail and returns the binding created
    // for it. In this overload the component is typed Object.
    return ViewDataBinding.<FragmentWeatherDetailBinding>inflateInternal(inflater, R.layout.fragment_weather_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives an unattached root view and
    // must place it itself.
    return ViewDataBinding.<FragmentWeatherDetailBinding>inflateInternal(inflater, R.layout.fragment_weather_detail, null, false, component);
  }

  public static FragmentWeatherDetailBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_weather_detail.
    return (FragmentWeatherDetailBinding)bind(component, view, R.layout.fragment_weather_detail);
  }
}
