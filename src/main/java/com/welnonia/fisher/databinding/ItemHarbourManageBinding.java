/*
 * Gives typed access to the item_harbour_manage layout: two image views and two text views, plus
 * the SubscribeHarbourInfo variable that fills them. The constructor only stores views handed over
 * by the subclass, so each field refers into the tree under the given root. Every inflate overload
 * reaches inflateInternal with this layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view already inflated from the same
 * layout.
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
import com.welnonia.fisher.bean.SubscribeHarbourInfo;

public abstract class ItemHarbourManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deletePortIv;

  @NonNull
  public final ImageView portDragIv;

  @NonNull
  public final TextView portNameTv;

  @NonNull
  public final TextView portWaveHighTv;

  /**
   * Null until setInfo is first called. getInfo returns the current reference.
   */
  @Bindable
  protected SubscribeHarbourInfo mInfo;

  /**
   * Parameters follow field order, while the subclass reads them from array slots 1, 4, 2 and 3.
   */
  protected ItemHarbourManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deletePortIv, ImageView portDragIv, TextView portNameTv, TextView portWaveHighTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePortIv = deletePortIv;
    this.portDragIv = portDragIv;
    this.portNameTv = portNameTv;
    this.portWaveHighTv = portWaveHighTv;
  }

  /**
   * The implementation stores the bean, marks the binding dirty and schedules a rebind. The views
   * change on the next binding pass.
   */
  public abstract void setInfo(@Nullable SubscribeHarbourInfo info);

  @Nullable
  public SubscribeHarbourInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemHarbourManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHarbourManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. Otherwise a non-null root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemHarbourManageBinding>inflateInternal(inflater, R.layout.item_harbour_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHarbourManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHarbourManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemHarbourManageBinding>inflateInternal(inflater, R.layout.item_harbour_manage, null, false, component);
  }

  public static ItemHarbourManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHarbourManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from item_harbour_manage. Any other view fails the cast.
    return (ItemHarbourManageBinding)bind(component, view, R.layout.item_harbour_manage);
  }
}
