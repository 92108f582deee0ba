/*
 * Wraps the layout_home_manu layout, which exposes a single RecyclerView and no bindable
 * variables. Callers obtain the concrete binding through the static inflate or bind factories,
 * which delegate to ViewDataBinding with this layout's id.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;

/**
 * This binding only holds the view reference; the adapter, item data and click handling must be
 * attached to recyclerView by the caller.
 */
public abstract class LayoutHomeManuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutHomeManuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout params and the
   * returned root view is not added to it.
   */
  @NonNull
  public static LayoutHomeManuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeManuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeManuBinding>inflateInternal(inflater, R.layout.layout_home_manu, root, attachToRoot, component);
  }

  /**
   * Creates a detached view tree, so the caller must place getRoot() into a parent itself.
   */
  @NonNull
  public static LayoutHomeManuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeManuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeManuBinding>inflateInternal(inflater, R.layout.layout_home_manu, null, false, component);
  }

  public static LayoutHomeManuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the inherited bind returns the base ViewDataBinding type; component
   * may be null.
   */
  @Deprecated
  public static LayoutHomeManuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeManuBinding)bind(component, view, R.layout.layout_home_manu);
  }
}
