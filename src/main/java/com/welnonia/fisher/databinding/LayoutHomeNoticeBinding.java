/*
 * Gives callers typed access to the layout_home_notice views, flRoot and marqueeView, and holds
 * two bindable values, a HomeInfo and a HomeNoticeModule, whose setters a subclass supplies. Every
 * inflate overload ends in inflateInternal with R.layout.layout_home_notice, and every bind
 * overload ends in the runtime's bind for the same layout. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.HomeInfo;
import com.welnonia.fisher.ui.fragment.home.notice.HomeNoticeModule;
import com.welnonia.fisher.weight.MarqueeView;

public abstract class LayoutHomeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Null until setInfo or setVariable stores a value; getInfo returns it unchanged.
   */
  @Bindable
  protected HomeInfo mInfo;

  @Bindable
  protected HomeNoticeModule mModule;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected LayoutHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, MarqueeView marqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view fields are final and assigned once here, so they stay fixed for the binding's
    // lifetime.
    this.flRoot = flRoot;
    this.marqueeView = marqueeView;
  }

  public abstract void setInfo(@Nullable HomeInfo info);

  @Nullable
  public HomeInfo getInfo() {
    return mInfo;
  }

  public abstract void setModule(@Nullable HomeNoticeModule module);

  @Nullable
  public HomeNoticeModule getModule() {
    return mModule;
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the top view even when attachToRoot is false, as with
    // LayoutInflater; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutHomeNoticeBinding>inflateInternal(inflater, R.layout.layout_home_notice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the top view gets no parent layout params and is attached
    // nowhere.
    return ViewDataBinding.<LayoutHomeNoticeBinding>inflateInternal(inflater, R.layout.layout_home_notice, null, false, component);
  }

  @NonNull
  public static LayoutHomeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_home_notice tree for the cast to succeed.
    return (LayoutHomeNoticeBinding)bind(component, view, R.layout.layout_home_notice);
  }
}
