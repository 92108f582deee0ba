/*
 * Typed view binding for activity_sea_phone_actvity with no variables: it exposes the layout's
 * views, plus the nested binding of an included item_app_download row, as final fields. Instances
 * come from the static inflate and bind methods. The short overloads add DataBindingUtil's default
 * component and defer to the overloads that pass the layout id to ViewDataBinding. The nested
 * binding arrives ready-made from the subclass constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Base binding for activity_sea_phone_actvity: the close button, the sea-phone card, the included
 * app-info row, the open/install button and the flow list. The layout declares no variables.
 */
public abstract class ActivitySeaPhoneActvityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeaphone;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is the included row's own binding object, not a View; the row's views are reached through
   * its fields.
   */
  @NonNull
  public final ItemAppDownloadBinding layoutAppInfo;

  /**
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View layoutSeaphone;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final TextView tvOpenApp;

  /**
   * Arguments are stored as given, including the included binding, which the subclass then
   * registers and keeps in step.
   */
  protected ActivitySeaPhoneActvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSeaphone, ImageView imgClose,
      ItemAppDownloadBinding layoutAppInfo, View layoutSeaphone, LinearLayout llFlow,
      TextView tvOpenApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeaphone = clSeaphone;
    this.imgClose = imgClose;
    this.layoutAppInfo = layoutAppInfo;
    this.layoutSeaphone = layoutSeaphone;
    this.llFlow = llFlow;
    this.tvOpenApp = tvOpenApp;
  }

  @NonNull
  public static ActivitySeaPhoneActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeaPhoneActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<ActivitySeaPhoneActvityBinding>inflateInternal(inflater, R.layout.activity_sea_phone_actvity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeaPhoneActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeaPhoneActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is returned unattached.
    return ViewDataBinding.<ActivitySeaPhoneActvityBinding>inflateInternal(inflater, R.layout.activity_sea_phone_actvity, null, false, component);
  }

  public static ActivitySeaPhoneActvityBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must still be an activity_sea_phone_actvity
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeaPhoneActvityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sea_phone_actvity layout.
    return (ActivitySeaPhoneActvityBinding)bind(component, view, R.layout.activity_sea_phone_actvity);
  }
}
