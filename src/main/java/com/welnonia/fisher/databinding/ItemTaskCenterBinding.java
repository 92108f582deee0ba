/*
 * Holds typed references to the five views of item_task_center and the bindable TaskCenterInfo.
 * Static inflate and bind factories create or attach a binding for that layout.
 * ItemTaskCenterBindingImpl passes in the views and implements setItemData.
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
import com.welnonia.fisher.bean.TaskCenterInfo;
import com.ruffian.library.widget.RTextView;

public abstract class ItemTaskCenterBinding extends ViewDataBinding {
  /**
   * An RTextView action button. The subclass binds both its text and its enabled state.
   */
  @NonNull
  public final RTextView btnAction;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setItemData. getItemData returns null until an item is set.
   */
  @Bindable
  protected TaskCenterInfo mItemData;

  /**
   * The views are stored in the order the subclass passes them, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ItemTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnAction, ImageView imgIcon, TextView tvDes, TextView tvReward, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imgIcon = imgIcon;
    this.tvDes = tvDes;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemData(@Nullable TaskCenterInfo itemData);

  @Nullable
  public TaskCenterInfo getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, this uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means these factories always inflate item_task_center.
    return ViewDataBinding.<ItemTaskCenterBinding>inflateInternal(inflater, R.layout.item_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is not attached and gets no layout params
    // from a container.
    return ViewDataBinding.<ItemTaskCenterBinding>inflateInternal(inflater, R.layout.item_task_center, null, false, component);
  }

  public static ItemTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view from this layout and narrows the result to this
    // type.
    return (ItemTaskCenterBinding)bind(component, view, R.layout.item_task_center);
  }
}
