/*
 * Exposes the six named views of the activity_my_weather_detailes layout and a bindable view-model
 * slot, with static factories that inflate the layout or attach to an existing view of it. The
 * factories without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads let ViewDataBinding create the concrete
 * binding for the layout id. Views are handed in once through the constructor and stay final. The
 * view model is stored through an abstract setter and read back from the protected field.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.MyWeatherDetailesViewModel;

public abstract class ActivityMyWeatherDetailesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWeatherBg;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RelativeLayout toolBarDetail;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until a value is
   * stored.
   */
  @Bindable
  protected MyWeatherDetailesViewModel mViewModel;

  /**
   * Parameters follow the field names' alphabetical order, not layout order, so a subclass must
   * map each array slot to the right argument.
   */
  protected ActivityMyWeatherDetailesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, ImageView imgShare, ImageView imgWeatherBg,
      LinearLayout llIndicator, RelativeLayout toolBarDetail, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.imgWeatherBg = imgWeatherBg;
    this.llIndicator = llIndicator;
    this.toolBarDetail = toolBarDetail;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(MyWeatherDetailesViewModel viewModel);

  public MyWeatherDetailesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyWeatherDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout id as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWeatherDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWeatherDetailesBinding>inflateInternal(inflater, R.layout.activity_my_weather_detailes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWeatherDetailesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWeatherDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root here means layout parameters from the XML root are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityMyWeatherDetailesBinding>inflateInternal(inflater, R.layout.activity_my_weather_detailes, null, false, component);
  }

  public static ActivityMyWeatherDetailesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWeatherDetailesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects ViewDataBinding to return the binding registered for
    // activity_my_weather_detailes.
    return (ActivityMyWeatherDetailesBinding)bind(component, view, R.layout.activity_my_weather_detailes);
  }
}
