/*
 * Gives typed access to three views of the search layout: a back ImageView, a ClearEditText input
 * and a search TextView. Callers get an instance either by inflating R.layout.layout_search or by
 * binding a view that was already inflated from it. The short inflate and bind forms fill in
 * DataBindingUtil's default component and hand off to the deprecated forms, which call into
 * ViewDataBinding. No bindable variables are declared, so the binding only exposes views and
 * computes nothing.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.weight.ClearEditText;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ClearEditText editInput;

  @NonNull
  public final TextView tvSearch;

  /**
   * Each view reference is assigned once here and stays final, so the fields can be read right
   * after inflate or bind returns.
   */
  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ClearEditText editInput, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.editInput = editInput;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With a null root nothing is attached
    // and no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and has no parent layout
    // params.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  public static LayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_search inflation, because the lookup is keyed to that
    // layout id before the cast.
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}
