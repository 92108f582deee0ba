/*
 * Declares typed handles for the views of the home weather layout and the HomeWeatherModule
 * variable. It also offers static factories that inflate R.layout.layout_home_weather or bind an
 * existing view. ViewDataBinding creates the concrete subclass, which finds the views, passes them
 * to the protected constructor in its fixed parameter order and implements setWeatherModule. The
 * base class only stores the module and exposes it through getWeatherModule.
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
import com.welnonia.fisher.ui.fragment.home.weather.HomeWeatherModule;

public abstract class LayoutHomeWeatherBinding extends ViewDataBinding {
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
  public final TextView windHighTv;

  /**
   * Only the subclass's setWeatherModule assigns this field, and click handlers read it when a
   * click arrives, so it may be null before a module is set.
   */
  @Bindable
  protected HomeWeatherModule mWeatherModule;

  /**
   * Each view argument goes into the final field of the same name; the subclass passes 0 for
   * _localFieldCount, so the base tracks no observable fields.
   */
  protected LayoutHomeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentSeaArea, LinearLayout fifteenForecast, ConstraintLayout homeWeatherCl,
      FrameLayout homeWeatherFl, TextView maxTempTv, TextView minTempTv, LinearLayout noTyphoonLl,
      RecyclerView oneDayWeatherForecastRv, LinearLayout tidalForecast, TextView typhoon1,
      TextView typhoon2, FrameLayout typhoonFl, ImageView typhoonIcon, LinearLayout typhoonLl,
      TextView waveHighTv, TextView windHighTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentSeaArea = currentSeaArea;
    this.fifteenForecast = fifteenForecast;
    this.homeWeatherCl = homeWeatherCl;
    this.homeWeatherFl = homeWeatherFl;
    this.maxTempTv = maxTempTv;
    this.minTempTv = minTempTv;
    this.noTyphoonLl = noTyphoonLl;
    this.oneDayWeatherForecastRv = oneDayWeatherForecastRv;
    this.tidalForecast = tidalForecast;
    this.typhoon1 = typhoon1;
    this.typhoon2 = typhoon2;
    this.typhoonFl = typhoonFl;
    this.typhoonIcon = typhoonIcon;
    this.typhoonLl = typhoonLl;
    this.waveHighTv = waveHighTv;
    this.windHighTv = windHighTv;
  }

  /**
   * The subclass stores the value, marks its dirty flag and requests a rebind.
   */
  public abstract void setWeatherModule(@Nullable HomeWeatherModule weatherModule);

  @Nullable
  public HomeWeatherModule getWeatherModule() {
    return mWeatherModule;
  }

  /**
   * Supplies the default binding component; root gives layout parameters, and attachToRoot decides
   * whether the inflated tree is added to it.
   */
  @NonNull
  public static LayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeWeatherBinding>inflateInternal(inflater, R.layout.layout_home_weather, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static LayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeWeatherBinding>inflateInternal(inflater, R.layout.layout_home_weather, null, false, component);
  }

  /**
   * Used for a view already inflated from layout_home_weather; the cast in the two-argument form
   * relies on that.
   */
  public static LayoutHomeWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeWeatherBinding)bind(component, view, R.layout.layout_home_weather);
  }
}
