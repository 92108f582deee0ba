/*
 * Holds typed references to the RecyclerView and the SmartRefreshLayout of the
 * activity_boby_bill_details layout, plus one bindable BobyBillDetailsViewModel. The static
 * inflate and bind methods pass this layout id to ViewDataBinding and substitute DataBindingUtil's
 * default component when none is given. setViewModel is left abstract, so the subclass controls
 * dirty marking and rebinding.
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
import com.welnonia.fisher.ui.viewmodel.BobyBillDetailsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBobyBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Last view model handed to setViewModel; getViewModel returns it as stored, and it is null
   * before the first call.
   */
  @Bindable
  protected BobyBillDetailsViewModel mViewModel;

  /**
   * Receives the views the subclass has resolved; _localFieldCount sizes the base class's table of
   * watched observables.
   */
  protected ActivityBobyBillDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BobyBillDetailsViewModel viewModel);

  @Nullable
  public BobyBillDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBobyBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBobyBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ActivityBobyBillDetailsBinding>inflateInternal(inflater, R.layout.activity_boby_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBobyBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBobyBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityBobyBillDetailsBinding>inflateInternal(inflater, R.layout.activity_boby_bill_details, null, false, component);
  }

  public static ActivityBobyBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBobyBillDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (ActivityBobyBillDetailsBinding)bind(component, view, R.layout.activity_boby_bill_details);
  }
}
