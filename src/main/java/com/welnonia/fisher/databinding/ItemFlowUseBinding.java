/*
 * Exposes the three text views of the item_flow_use layout as public final fields and holds the
 * FlowUseRecordInfo variable that a subclass binds to them. The constructor receives views the
 * subclass has already located and only stores them, so each field points into the same tree as
 * the root passed to super. The static inflate overloads all end in inflateInternal with
 * R.layout.item_flow_use, and the shorter ones fill in DataBindingUtil.getDefaultComponent(). bind
 * wraps a view already inflated from that layout.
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
import com.welnonia.fisher.bean.FlowUseRecordInfo;

public abstract class ItemFlowUseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFlowUse;

  @NonNull
  public final TextView viewProgress;

  /**
   * Set by the subclass's setInfo. getInfo returns the last value stored, or null before any call.
   */
  @Bindable
  protected FlowUseRecordInfo mInfo;

  /**
   * Parameters arrive in field order, and the subclass reads them from its mapped array in a
   * different slot order.
   */
  protected ItemFlowUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvFlowUse, TextView viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvFlowUse = tvFlowUse;
    this.viewProgress = viewProgress;
  }

  /**
   * Declared abstract so that the subclass decides whether storing the bean also marks the binding
   * dirty.
   */
  public abstract void setInfo(@Nullable FlowUseRecordInfo info);

  @Nullable
  public FlowUseRecordInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemFlowUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. Otherwise it is only inflated, and a
    // non-null root supplies its layout parameters.
    return ViewDataBinding.<ItemFlowUseBinding>inflateInternal(inflater, R.layout.item_flow_use, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlowUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemFlowUseBinding>inflateInternal(inflater, R.layout.item_flow_use, null, false, component);
  }

  public static ItemFlowUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlowUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an item_flow_use inflation. The layout id
    // lets the binding lookup pick the matching implementation.
    return (ItemFlowUseBinding)bind(component, view, R.layout.item_flow_use);
  }
}
