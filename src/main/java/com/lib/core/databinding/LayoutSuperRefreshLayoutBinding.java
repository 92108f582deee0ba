/*
 * Exposes the SmartRefreshLayout and RecyclerView of layout_super_refresh_layout as final fields,
 * together with static factories. Every inflate overload leads to ViewDataBinding.inflateInternal
 * with this layout, using DataBindingUtil.getDefaultComponent() when no component is given. bind
 * wraps a view tree that was already inflated from the same layout. The subclass pulls the two
 * views out of the tree and passes them to the protected constructor.
 */
package com.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout_super_refresh_layout. It has no bindable variables: SuperRefreshLayout drives
 * refreshLayout and recyclerView itself.
 */
public abstract class LayoutSuperRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * refreshLayout arrives as the tree's root, and recyclerView as the child found by its id.
   */
  protected LayoutSuperRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutSuperRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuperRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSuperRefreshLayoutBinding>inflateInternal(inflater, R.layout.layout_super_refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSuperRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuperRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSuperRefreshLayoutBinding>inflateInternal(inflater, R.layout.layout_super_refresh_layout, null, false, component);
  }

  /**
   * For a view that was inflated from layout_super_refresh_layout, cast to this type in the
   * overload below.
   */
  public static LayoutSuperRefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuperRefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSuperRefreshLayoutBinding)bind(component, view, R.layout.layout_super_refresh_layout);
  }
}
