/*
 * Typed binding for the activity_weather_detail layout. It keeps final references to seven of the
 * layout's views and a bindable WeatherDetailModel. Static factories either inflate the layout or
 * attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated siblings, which do the work through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_weather_detail.
 * ActivityWeatherDetailBindingImpl fills the view fields through the protected constructor and
 * implements setViewModel.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.WeatherDetailModel;

public abstract class ActivityWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout weatherDetailCl;

  @NonNull
  public final ViewPager2 weatherDetailVp;

  /**
   * Set only by the subclass's setViewModel, so getViewModel returns null until a model has been
   * given.
   */
  @Bindable
  protected WeatherDetailModel mViewModel;

  /**
   * Receives views that the subclass has already located and stores them in the public final
   * fields. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityWeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, ImageView back, LinearLayout llIndicator, ConstraintLayout title,
      TextView titleTv, ConstraintLayout weatherDetailCl, ViewPager2 weatherDetailVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.back = back;
    this.llIndicator = llIndicator;
    this.title = title;
    this.titleTv = titleTv;
    this.weatherDetailCl = weatherDetailCl;
    this.weatherDetailVp = weatherDetailVp;
  }

  /**
   * The subclass stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable WeatherDetailModel viewModel);

  @Nullable
  public WeatherDetailModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_weather_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_weather_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from activity_weather_detail, using the default
   * component.
   */
  public static ActivityWeatherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeatherDetailBinding)bind(component, view, R.layout.activity_weather_detail);
  }
}
