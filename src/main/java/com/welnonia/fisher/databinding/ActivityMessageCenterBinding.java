/*
 * Declares the binding for the message center layout, exposing the SuperRefreshLayout root and the
 * MessageCenterViewModel variable, while a concrete subclass does the binding work. Every static
 * inflate and bind method goes through ViewDataBinding with the activity_message_center layout.
 * The overloads without a component use DataBindingUtil's default component, and the deprecated
 * ones take a component explicitly.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.MessageCenterViewModel;
import com.lib.core.weight.SuperRefreshLayout;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final SuperRefreshLayout superRefreshLayout;

  @Bindable
  protected MessageCenterViewModel mViewModel;

  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRefreshLayout superRefreshLayout) {
    // _localFieldCount tells the base class how many observable slots the subclass will register;
    // the refresh layout arrives already found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.superRefreshLayout = superRefreshLayout;
  }

  /**
   * Implementations store the model and request a rebind; getViewModel returns whatever was last
   * set, which may be null.
   */
  public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

  @Nullable
  public MessageCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated detached, so layout params that depend on a parent
    // are not resolved.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_message_center, and the cast assumes the
    // binding found for it is of this type.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
