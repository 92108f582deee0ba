/*
 * Binding for layout_banner that exposes its single BannerViewPager as a public final field and
 * declares no data variables. The inflate overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins, which inflate R.layout.layout_banner through
 * inflateInternal. The bind methods wrap a view that was already inflated from that layout.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class LayoutBannerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and marked non-null, so callers can use it without a check.
   */
  @NonNull
  public final BannerViewPager banner;

  /**
   * The concrete subclass passes in the pager it found in the inflated layout, and this class only
   * stores it.
   */
  protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * The root supplies layout parameters, and attachToRoot decides whether the new view is also
   * added to that root.
   */
  public static LayoutBannerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, root, attachToRoot, component);
  }

  public static LayoutBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, null, false, component);
  }

  /**
   * Wraps an existing layout_banner view instead of inflating a new one.
   */
  public static LayoutBannerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerBinding bind(View view, @Nullable Object component) {
    return (LayoutBannerBinding)bind(component, view, R.layout.layout_banner);
  }
}
