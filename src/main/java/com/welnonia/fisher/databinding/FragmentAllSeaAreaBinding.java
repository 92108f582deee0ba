/*
 * Binding base for fragment_all_sea_area that exposes its RecyclerView and holds one bindable
 * SeaAreaChildModel. getViewModel reads the protected field directly while setViewModel is
 * abstract, so the getter returns whatever a subclass setter stored. Static factories inflate the
 * layout or bind an existing view of it, passing DataBindingUtil's default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.SeaAreaChildModel;

public abstract class FragmentAllSeaAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView seaAreaRv;

  /**
   * Null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected SeaAreaChildModel mViewModel;

  protected FragmentAllSeaAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView seaAreaRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seaAreaRv = seaAreaRv;
  }

  /**
   * Whether setting the model also schedules a rebind is left to the implementation; the base
   * class only declares the contract.
   */
  public abstract void setViewModel(@Nullable SeaAreaChildModel viewModel);

  @Nullable
  public SeaAreaChildModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllSeaAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSeaAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, when given, supplies layout parameters and receives the view only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAllSeaAreaBinding>inflateInternal(inflater, R.layout.fragment_all_sea_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllSeaAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSeaAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSeaAreaBinding>inflateInternal(inflater, R.layout.fragment_all_sea_area, null, false, component);
  }

  public static FragmentAllSeaAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllSeaAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_all_sea_area, whose id is passed for
    // the lookup.
    return (FragmentAllSeaAreaBinding)bind(component, view, R.layout.fragment_all_sea_area);
  }
}
