/*
 * Gives typed access to a toolbar layout's three views: a LinearLayout container, a Toolbar and a
 * title TextView. It declares no bindable variables, so nothing is computed from data. Instances
 * come from the static factories, which inflate R.layout.layout_tool_bar2 or bind an existing view
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which delegate to ViewDataBinding.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class LayoutToolBar2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * View references are set once and never reassigned; the subclass supplies them already located.
   */
  protected LayoutToolBar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idContainer, Toolbar toolBar, TextView tvBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idContainer = idContainer;
    this.toolBar = toolBar;
    this.tvBarTitle = tvBarTitle;
  }

  @NonNull
  public static LayoutToolBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. A null root yields a detached view with no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the attaching inflate overloads, tied to R.layout.layout_tool_bar2.
    return ViewDataBinding.<LayoutToolBar2Binding>inflateInternal(inflater, R.layout.layout_tool_bar2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutToolBar2Binding>inflateInternal(inflater, R.layout.layout_tool_bar2, null, false, component);
  }

  public static LayoutToolBar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolBar2Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from layout_tool_bar2, because the lookup uses that layout
    // id.
    return (LayoutToolBar2Binding)bind(component, view, R.layout.layout_tool_bar2);
  }
}
