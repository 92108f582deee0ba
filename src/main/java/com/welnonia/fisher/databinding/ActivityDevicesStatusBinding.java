/*
 * Declares the typed binding for the activity_devices_status layout. It exposes two SuperTextViews
 * and a TextView plus a bindable DevicesStatusViewModel slot. The static inflate and bind
 * overloads add the default DataBindingUtil component where none is given, then delegate to
 * ViewDataBinding for the activity_devices_status layout.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.DevicesStatusViewModel;

public abstract class ActivityDevicesStatusBinding extends ViewDataBinding {
  /**
   * The only one of the three views whose state the generated subclass binds: its visibility.
   */
  @NonNull
  public final SuperTextView stvDevicesOnline;

  @NonNull
  public final SuperTextView stvNetworkEnv;

  @NonNull
  public final TextView tvWifiConnect;

  @Bindable
  protected DevicesStatusViewModel mViewModel;

  /**
   * The subclass passes the three views it pulled from its bindings array, with stvNetworkEnv and
   * tvWifiConnect found by id.
   */
  protected ActivityDevicesStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView stvDevicesOnline, SuperTextView stvNetworkEnv,
      TextView tvWifiConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvDevicesOnline = stvDevicesOnline;
    this.stvNetworkEnv = stvNetworkEnv;
    this.tvWifiConnect = tvWifiConnect;
  }

  public abstract void setViewModel(@Nullable DevicesStatusViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, which may be null.
   */
  @Nullable
  public DevicesStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDevicesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_devices_status into root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_devices_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevicesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.<ActivityDevicesStatusBinding>inflateInternal(inflater, R.layout.activity_devices_status, null, false, component);
  }

  public static ActivityDevicesStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicesStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_devices_status.
    return (ActivityDevicesStatusBinding)bind(component, view, R.layout.activity_devices_status);
  }
}
