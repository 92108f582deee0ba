/*
 * Binds the item_typhoon layout to a TyphoonBean through the data binding library. The class keeps
 * final references to the layout's views and a bindable bean, and leaves setInfo abstract so that
 * a subclass decides how the bean reaches the views. The constructor only stores views that a
 * subclass has already located. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which does the real work against
 * R.layout.item_typhoon.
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
import com.welnonia.fisher.bean.TyphoonBean;

public abstract class ItemTyphoonBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView locationContent;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView pressureContent;

  @NonNull
  public final TextView pressureTitle;

  @NonNull
  public final TextView typhoonDirectionContent;

  @NonNull
  public final TextView typhoonDirectionTitle;

  @NonNull
  public final ImageView typhoonIcon;

  @NonNull
  public final TextView typhoonName;

  @NonNull
  public final TextView typhoonSpeedContent;

  @NonNull
  public final TextView typhoonSpeedTitle;

  @NonNull
  public final TextView typhoonTime;

  @NonNull
  public final TextView windPowerContent;

  @NonNull
  public final TextView windPowerTitle;

  @NonNull
  public final TextView windSpeedContent;

  @NonNull
  public final TextView windSpeedTitle;

  /**
   * Holds the bean last passed to setInfo; getInfo returns this reference unchanged, and it is
   * null until a bean is set.
   */
  @Bindable
  protected TyphoonBean mInfo;

  /**
   * The view arguments are matched to fields by position only, and most of them share the TextView
   * type, so the caller must pass them in exactly this order; swapping two would compile but show
   * values in the wrong views.
   */
  protected ItemTyphoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, View line3, View line4, TextView locationContent,
      TextView locationTitle, TextView pressureContent, TextView pressureTitle,
      TextView typhoonDirectionContent, TextView typhoonDirectionTitle, ImageView typhoonIcon,
      TextView typhoonName, TextView typhoonSpeedContent, TextView typhoonSpeedTitle,
      TextView typhoonTime, TextView windPowerContent, TextView windPowerTitle,
      TextView windSpeedContent, TextView windSpeedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.locationContent = locationContent;
    this.locationTitle = locationTitle;
    this.pressureContent = pressureContent;
    this.pressureTitle = pressureTitle;
    this.typhoonDirectionContent = typhoonDirectionContent;
    this.typhoonDirectionTitle = typhoonDirectionTitle;
    this.typhoonIcon = typhoonIcon;
    this.typhoonName = typhoonName;
    this.typhoonSpeedContent = typhoonSpeedContent;
    this.typhoonSpeedTitle = typhoonSpeedTitle;
    this.typhoonTime = typhoonTime;
    this.windPowerContent = windPowerContent;
    this.windPowerTitle = windPowerTitle;
    this.windSpeedContent = windSpeedContent;
    this.windSpeedTitle = windSpeedTitle;
  }

  /**
   * The subclass stores the bean and schedules a rebind; null is accepted.
   */
  public abstract void setInfo(@Nullable TyphoonBean Info);

  @Nullable
  public TyphoonBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemTyphoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTyphoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: the new root view is added to root only when attachToRoot is
    // true and root is non-null.
    return ViewDataBinding.<ItemTyphoonBinding>inflateInternal(inflater, R.layout.item_typhoon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTyphoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTyphoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so no parent layout params are applied and the
    // caller must add the returned root view to a container.
    return ViewDataBinding.<ItemTyphoonBinding>inflateInternal(inflater, R.layout.item_typhoon, null, false, component);
  }

  @NonNull
  public static ItemTyphoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTyphoonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from item_typhoon and casts the library's result to
    // this type.
    return (ItemTyphoonBinding)bind(component, view, R.layout.item_typhoon);
  }
}
