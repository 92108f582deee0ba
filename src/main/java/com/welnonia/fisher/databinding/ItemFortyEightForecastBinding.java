/*
 * Declares typed view fields for the item_forty_eight_forecast layout and holds the FortyEightBean
 * being shown. The fields are paired title and value text views for time, weather, temperature,
 * wind, wave and visibility, plus a header container, an icon and two rows. The constructor fills
 * them once from views the subclass has already found, and they never change afterwards. Every
 * inflate overload reaches inflateInternal with this layout's id, defaulting the binding component
 * when none is given. bind attaches a binding to an existing root of the same layout.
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

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.FortyEightBean;

public abstract class ItemFortyEightForecastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tempTitle;

  @NonNull
  public final TextView tempTv;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeTv;

  /**
   * The subclass shows or hides this container from the bean's showHeader value instead of giving
   * it text.
   */
  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView visibleTitle;

  @NonNull
  public final TextView visibleTv;

  @NonNull
  public final TextView waveTitle;

  @NonNull
  public final TextView waveTv;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final LinearLayout weatherLl;

  @NonNull
  public final TextView weatherTitle;

  @NonNull
  public final TextView weatherTv;

  @NonNull
  public final LinearLayout windLl;

  @NonNull
  public final TextView windPowerTv;

  @NonNull
  public final TextView windTitle;

  @NonNull
  public final TextView windTv;

  /**
   * Protected so that the subclass's setInfo writes it and its executeBindings reads it. getInfo
   * returns it as is, or null before the first setInfo.
   */
  @Bindable
  protected FortyEightBean mInfo;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass reorders its
   * mapped array to match, so adding a view means changing both lists in step.
   */
  protected ItemFortyEightForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tempTitle, TextView tempTv, TextView timeTitle,
      TextView timeTv, ConstraintLayout titleCl, TextView visibleTitle, TextView visibleTv,
      TextView waveTitle, TextView waveTv, ImageView weatherIcon, LinearLayout weatherLl,
      TextView weatherTitle, TextView weatherTv, LinearLayout windLl, TextView windPowerTv,
      TextView windTitle, TextView windTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tempTitle = tempTitle;
    this.tempTv = tempTv;
    this.timeTitle = timeTitle;
    this.timeTv = timeTv;
    this.titleCl = titleCl;
    this.visibleTitle = visibleTitle;
    this.visibleTv = visibleTv;
    this.waveTitle = waveTitle;
    this.waveTv = waveTv;
    this.weatherIcon = weatherIcon;
    this.weatherLl = weatherLl;
    this.weatherTitle = weatherTitle;
    this.weatherTv = weatherTv;
    this.windLl = windLl;
    this.windPowerTv = windPowerTv;
    this.windTitle = windTitle;
    this.windTv = windTv;
  }

  /**
   * The shown implementation stores the bean, raises property 9 and requests a rebind. The views
   * therefore update on the next binding pass, not inside this call.
   */
  public abstract void setInfo(@Nullable FortyEightBean info);

  @Nullable
  public FortyEightBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemFortyEightForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFortyEightForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. Otherwise root, when non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemFortyEightForecastBinding>inflateInternal(inflater, R.layout.item_forty_eight_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFortyEightForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFortyEightForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ItemFortyEightForecastBinding>inflateInternal(inflater, R.layout.item_forty_eight_forecast, null, false, component);
  }

  public static ItemFortyEightForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFortyEightForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view inflated from item_forty_eight_forecast.
    return (ItemFortyEightForecastBinding)bind(component, view, R.layout.item_forty_eight_forecast);
  }
}
