/*
 * Exposes nine views of the activity_network_controller_of_ship_master layout and a bindable
 * view-model slot, with static factories to inflate that layout or bind to a view inflated from
 * it. Every factory ends in ViewDataBinding with this layout's id, which returns the concrete
 * binding for it. Overloads without a component use DataBindingUtil's default one. Views are
 * passed once through the constructor into final fields, and the view model is written through an
 * abstract setter and read from the protected field.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.ShipMasterNetworkControllerViewModel;

public abstract class ActivityNetworkControllerOfShipMasterBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * CheckedTextView keeps a checked state, which can be read or set along with its text.
   */
  @NonNull
  public final CheckedTextView tvSwitchMode;

  /**
   * Like tvSwitchMode, a CheckedTextView with its own checked state.
   */
  @NonNull
  public final CheckedTextView tvSwitchNetwork;

  /**
   * Written through setViewModel; until then getViewModel returns null.
   */
  @Bindable
  protected ShipMasterNetworkControllerViewModel mViewModel;

  /**
   * The nine view parameters follow the fields' alphabetical order; a caller must pass each view
   * in that position, because the fields are final.
   */
  protected ActivityNetworkControllerOfShipMasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, View line1, View line2, LinearLayout llMode,
      LinearLayout llNetwork, RecyclerView recyclerView, TextView tvContentTitle,
      CheckedTextView tvSwitchMode, CheckedTextView tvSwitchNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.line1 = line1;
    this.line2 = line2;
    this.llMode = llMode;
    this.llNetwork = llNetwork;
    this.recyclerView = recyclerView;
    this.tvContentTitle = tvContentTitle;
    this.tvSwitchMode = tvSwitchMode;
    this.tvSwitchNetwork = tvSwitchNetwork;
  }

  public abstract void setViewModel(ShipMasterNetworkControllerViewModel viewModel);

  public ShipMasterNetworkControllerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNetworkControllerOfShipMasterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the layout id is the same as in every other factory.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkControllerOfShipMasterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkControllerOfShipMasterBinding>inflateInternal(inflater, R.layout.activity_network_controller_of_ship_master, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkControllerOfShipMasterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkControllerOfShipMasterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means XML layout parameters on the root element are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityNetworkControllerOfShipMasterBinding>inflateInternal(inflater, R.layout.activity_network_controller_of_ship_master, null, false, component);
  }

  public static ActivityNetworkControllerOfShipMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkControllerOfShipMasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the library to return the binding registered for this layout.
    return (ActivityNetworkControllerOfShipMasterBinding)bind(component, view, R.layout.activity_network_controller_of_ship_master);
  }
}
