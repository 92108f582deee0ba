/*
 * Declares the binding type for the fragment_tide_detail layout. It exposes the date list, the two
 * linear layouts, the progress bar and the year-month text view as final fields, next to a
 * bindable TideChildModel. The static inflate and bind methods go through the data binding library
 * to the concrete subclass, which also implements setViewModel.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.TideChildModel;

public abstract class FragmentTideDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers read it
   * directly instead of calling findViewById.
   */
  @NonNull
  public final RecyclerView dateRv;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDateYm;

  /**
   * Set only through the subclass's setViewModel. getViewModel hands it back unchanged and may
   * return null.
   */
  @Bindable
  protected TideChildModel mViewModel;

  /**
   * Parameters follow field-name order, and the subclass must pass views in exactly this order.
   * The two LinearLayout parameters would accept each other's view without any compile error.
   */
  protected FragmentTideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dateRv, LinearLayout llChart, LinearLayout llDate, ProgressBar progressBar,
      TextView tvDateYm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRv = dateRv;
    this.llChart = llChart;
    this.llDate = llDate;
    this.progressBar = progressBar;
    this.tvDateYm = tvDateYm;
  }

  public abstract void setViewModel(@Nullable TideChildModel viewModel);

  @Nullable
  public TideChildModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tide_detail and returns its binding. In this
    // overload the component is typed Object.
    return ViewDataBinding.<FragmentTideDetailBinding>inflateInternal(inflater, R.layout.fragment_tide_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<FragmentTideDetailBinding>inflateInternal(inflater, R.layout.fragment_tide_detail, null, false, component);
  }

  public static FragmentTideDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTideDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tide_detail.
    return (FragmentTideDetailBinding)bind(component, view, R.layout.fragment_tide_detail);
  }
}
