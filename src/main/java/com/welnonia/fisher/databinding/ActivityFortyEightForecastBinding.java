/*
 * Declares the binding for the 48-hour forecast layout. It holds the RecyclerView from that layout
 * and the bindable FortyEightViewModel, and offers static factories that either inflate the layout
 * or bind an already inflated view, all resolving to the activity_forty_eight_forecast layout. The
 * concrete subclass supplies setViewModel and the binding work.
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
import com.welnonia.fisher.ui.viewmodel.FortyEightViewModel;

/**
 * 48小时预报页面绑定，含一个RecyclerView
 */
public abstract class ActivityFortyEightForecastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fortyEightRv;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as is, which is null
   * until a model is set.
   */
  @Bindable
  protected FortyEightViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may listen to; the
   * RecyclerView is captured once and the field is final.
   */
  protected ActivityFortyEightForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fortyEightRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fortyEightRv = fortyEightRv;
  }

  public abstract void setViewModel(@Nullable FortyEightViewModel viewModel);

  @Nullable
  public FortyEightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads pass the default DataBindingComponent; the overloads that take a component
   * argument are deprecated.
   */
  @NonNull
  public static ActivityFortyEightForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFortyEightForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root, attaching it when asked, and
    // returns its binding cast to this type.
    return ViewDataBinding.<ActivityFortyEightForecastBinding>inflateInternal(inflater, R.layout.activity_forty_eight_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFortyEightForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFortyEightForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityFortyEightForecastBinding>inflateInternal(inflater, R.layout.activity_forty_eight_forecast, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout; the binding found for it is cast to this
   * type.
   */
  public static ActivityFortyEightForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFortyEightForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFortyEightForecastBinding)bind(component, view, R.layout.activity_forty_eight_forecast);
  }
}
