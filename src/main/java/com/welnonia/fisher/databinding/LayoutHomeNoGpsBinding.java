/*
 * Declares typed handles for the views of the no-GPS home layout and the HomeNoGpsModule variable
 * that drives them. It also offers static factories that inflate R.layout.layout_home_no_gps or
 * bind an already inflated view. Each factory goes through ViewDataBinding, which creates the
 * concrete subclass; that subclass finds the views, passes them to the protected constructor and
 * implements setNoGpsModule and the click wiring.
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
import com.welnonia.fisher.ui.fragment.home.weather.HomeNoGpsModule;

public abstract class LayoutHomeNoGpsBinding extends ViewDataBinding {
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
   * Holds the module last passed to setNoGpsModule, and click handlers read it when a click
   * arrives, so it stays null until a module is set.
   */
  @Bindable
  protected HomeNoGpsModule mNoGpsModule;

  /**
   * The concrete subclass calls this with views it has already located in the inflated tree, and
   * it passes 0 for _localFieldCount, so the base tracks no observable fields.
   */
  protected LayoutHomeNoGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentNormal, LinearLayout fifteenForecast, TextView getLocationTv,
      LinearLayout locationLoading, TextView noLocationText, LinearLayout noTyphoonLl,
      LinearLayout tidalForecast, TextView typhoon1, TextView typhoon2, FrameLayout typhoonFl,
      ImageView typhoonIcon, LinearLayout typhoonLl) {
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

  public abstract void setNoGpsModule(@Nullable HomeNoGpsModule noGpsModule);

  /**
   * Returns null until a module has been set.
   */
  @Nullable
  public HomeNoGpsModule getNoGpsModule() {
    return mNoGpsModule;
  }

  /**
   * Supplies the default binding component; root supplies layout parameters, and attachToRoot
   * decides whether the inflated tree is added to it.
   */
  @NonNull
  public static LayoutHomeNoGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNoGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNoGpsBinding>inflateInternal(inflater, R.layout.layout_home_no_gps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static LayoutHomeNoGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNoGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNoGpsBinding>inflateInternal(inflater, R.layout.layout_home_no_gps, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_home_no_gps; the cast in the two-argument form
   * relies on the view coming from that layout.
   */
  public static LayoutHomeNoGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeNoGpsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeNoGpsBinding)bind(component, view, R.layout.layout_home_no_gps);
  }
}
