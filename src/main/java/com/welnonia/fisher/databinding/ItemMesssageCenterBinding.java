/*
 * Typed handle for the item_messsage_center layout, exposing the content, time and title TextViews
 * and holding one bindable MessageCenterInfo. Instances come from inflate, which inflates the
 * layout, or bind, which wraps a view already inflated from it. Overloads without a component
 * argument forward to their deprecated twins with DataBindingUtil's default component, and the
 * subclass decides how setInfo reaches the views.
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

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.MessageCenterInfo;

public abstract class ItemMesssageCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getInfo; written only through the subclass's setInfo.
   */
  @Bindable
  protected MessageCenterInfo mInfo;

  /**
   * The parameter order is content, time, title; the subclass fills them from binding slots 2, 3
   * and 1, so both sides must change together.
   */
  protected ItemMesssageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable MessageCenterInfo info);

  @Nullable
  public MessageCenterInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMesssageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMesssageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_messsage_center; attachToRoot chooses between adding to root and only
    // borrowing its layout params.
    return ViewDataBinding.<ItemMesssageCenterBinding>inflateInternal(inflater, R.layout.item_messsage_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMesssageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMesssageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ItemMesssageCenterBinding>inflateInternal(inflater, R.layout.item_messsage_center, null, false, component);
  }

  public static ItemMesssageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMesssageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_messsage_center.
    return (ItemMesssageCenterBinding)bind(component, view, R.layout.item_messsage_center);
  }
}
