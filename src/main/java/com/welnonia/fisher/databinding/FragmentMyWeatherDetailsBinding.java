/*
 * Declares the typed view fields and the view-model slot for R.layout.fragment_my_weather_details,
 * plus static factories that inflate or bind that layout into this type. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate: the inflate variants end in
 * ViewDataBinding.inflateInternal and the bind variants in ViewDataBinding.bind. A subclass
 * supplies the view instances through the protected constructor and implements setViewModel.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.MyWeatherDetailesFragmentViewModel;

/**
 * This class provides access to all variables and immutable
 * values of a layout expression. It also contains
 * static methods to create the {@code ViewDataBinding} instances needed
 * to bind to Views.
 */
@SuppressWarnings("unused")
public abstract class FragmentMyWeatherDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from what the subclass passes in.
   */
  @NonNull
  public final TextView imgFlagFlog;

  @NonNull
  public final TextView imgFlagWave;

  @NonNull
  public final TextView imgFlagWind;

  @NonNull
  public final ImageView imgWeatherBg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llWeatherDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlShareView;

  @NonNull
  public final TextView txtAreaName;

  @NonNull
  public final TextView txtSevenDays;

  @NonNull
  public final TextView txtWeatherDetail;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected MyWeatherDetailesFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; views must be
   * passed in exactly this parameter order because each is stored by position.
   */
  protected FragmentMyWeatherDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView imgFlagFlog, @NonNull TextView imgFlagWave,
      @NonNull TextView imgFlagWind, @NonNull ImageView imgWeatherBg, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llWeatherDetail, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlShareView,
      @NonNull TextView txtAreaName, @NonNull TextView txtSevenDays,
      @NonNull TextView txtWeatherDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlagFlog = imgFlagFlog;
    this.imgFlagWave = imgFlagWave;
    this.imgFlagWind = imgFlagWind;
    this.imgWeatherBg = imgWeatherBg;
    this.llDate = llDate;
    this.llWeatherDetail = llWeatherDetail;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.rlShareView = rlShareView;
    this.txtAreaName = txtAreaName;
    this.txtSevenDays = txtSevenDays;
    this.txtWeatherDetail = txtWeatherDetail;
  }

  public abstract void setViewModel(@Nullable MyWeatherDetailesFragmentViewModel viewModel);

  @Nullable
  public MyWeatherDetailesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only to
    // create layout params.
    return ViewDataBinding.<FragmentMyWeatherDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_weather_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FragmentMyWeatherDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_weather_details, null, false, component);
  }

  public static FragmentMyWeatherDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentMyWeatherDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that ViewDataBinding.bind returns for this layout id.
    return (FragmentMyWeatherDetailsBinding)bind(component, view, R.layout.fragment_my_weather_details);
  }
}
