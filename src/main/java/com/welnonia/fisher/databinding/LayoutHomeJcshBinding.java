/*
 * Wraps the layout_home_jcsh layout, exposing only its RecyclerView and no bindable variables.
 * Static factories inflate the layout or attach to an existing view, and they return the concrete
 * binding through ViewDataBinding.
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
 * Nothing here binds data to the list; callers must give recyclerView its adapter and any other
 * setup themselves.
 */
public abstract class LayoutHomeJcshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * With no variables, the local field count passed by a subclass is what the base ViewDataBinding
   * uses, and the only view is stored once.
   */
  protected LayoutHomeJcshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutHomeJcshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeJcshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeJcshBinding>inflateInternal(inflater, R.layout.layout_home_jcsh, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static LayoutHomeJcshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeJcshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeJcshBinding>inflateInternal(inflater, R.layout.layout_home_jcsh, null, false, component);
  }

  /**
   * For a view that already holds this layout; the layout id passed to the inherited bind tells it
   * which layout to expect.
   */
  public static LayoutHomeJcshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeJcshBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeJcshBinding)bind(component, view, R.layout.layout_home_jcsh);
  }
}
