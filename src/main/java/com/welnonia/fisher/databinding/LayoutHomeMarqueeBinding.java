/*
 * Wraps the layout_home_marquee layout: it holds the root FrameLayout and a MarqueeTextView1, plus
 * two bindable variables, a HomeMarqueeModule and a HomeInfo. Their setters are abstract, so a
 * concrete subclass decides how new values reach the views. Static factories inflate the layout or
 * wrap an inflated view and return that subclass through ViewDataBinding.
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
import com.welnonia.fisher.ui.fragment.home.notice.HomeMarqueeModule;
import com.welnonia.fisher.weight.MarqueeTextView1;

public abstract class LayoutHomeMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final MarqueeTextView1 tvMarquee;

  /**
   * The getters return these fields as last stored by a subclass setter, and null until one has
   * been called.
   */
  @Bindable
  protected HomeMarqueeModule mModule;

  @Bindable
  protected HomeInfo mInfo;

  /**
   * The view arguments are matched by position, so a subclass must pass flRoot before tvMarquee.
   */
  protected LayoutHomeMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, MarqueeTextView1 tvMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.tvMarquee = tvMarquee;
  }

  /**
   * Nullable, so implementations must tolerate a null module, for example when the binding is
   * cleared.
   */
  public abstract void setModule(@Nullable HomeMarqueeModule module);

  public HomeMarqueeModule getModule() {
    return mModule;
  }

  /**
   * Nullable as well, so whatever the subclass shows in tvMarquee must handle a missing HomeInfo.
   */
  public abstract void setInfo(@Nullable HomeInfo info);

  public HomeInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static LayoutHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeMarqueeBinding>inflateInternal(inflater, R.layout.layout_home_marquee, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LayoutHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeMarqueeBinding>inflateInternal(inflater, R.layout.layout_home_marquee, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component as the inflate
   * overloads do.
   */
  public static LayoutHomeMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeMarqueeBinding)bind(component, view, R.layout.layout_home_marquee);
  }
}
