/*
 * Declares the binding type for the fragment_tab_app layout. It holds the toolbar view and the
 * refresh layout as final fields, plus the bindable view model. Static inflate and bind entry
 * points go through the data binding library to obtain the concrete subclass, which supplies
 * setViewModel.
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
import com.welnonia.fisher.ui.viewmodel.TabAppListViewModel;
import com.lib.core.weight.SuperRefreshLayout;

public abstract class FragmentTabAppBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so callers read the view straight off
   * the binding instead of looking it up by id.
   */
  @NonNull
  public final View appToolbar;

  @NonNull
  public final SuperRefreshLayout superRefreshLayout;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as last set, which may be
   * null.
   */
  @Bindable
  protected TabAppListViewModel mViewModel;

  protected FragmentTabAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appToolbar, SuperRefreshLayout superRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.superRefreshLayout = superRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TabAppListViewModel viewModel);

  @Nullable
  public TabAppListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component so callers need not pass one. attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tab_app and returns the binding created for it.
    return ViewDataBinding.<FragmentTabAppBinding>inflateInternal(inflater, R.layout.fragment_tab_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabAppBinding>inflateInternal(inflater, R.layout.fragment_tab_app, null, false, component);
  }

  public static FragmentTabAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that has already been inflated. The cast assumes the view came from
    // fragment_tab_app.
    return (FragmentTabAppBinding)bind(component, view, R.layout.fragment_tab_app);
  }
}
