/*
 * Holds typed references to the views of the activity_boby_bill_list layout, plus one bindable
 * BobyBillListViewModel. The views are two Guidelines, a background ImageView, a RecyclerView, a
 * SmartRefreshLayout and a plain View. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, with DataBindingUtil's default component as the fallback. setViewModel is
 * abstract, so a subclass decides how setting it marks views dirty and requests a rebind.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.BobyBillListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBobyBillListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineW;

  @NonNull
  public final ImageView imgContentBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View view1;

  /**
   * Last view model passed to setViewModel; getViewModel returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected BobyBillListViewModel mViewModel;

  /**
   * Stores the views the subclass has located; _localFieldCount sizes the base class's table of
   * watched observables.
   */
  protected ActivityBobyBillListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineH, Guideline guidelineW, ImageView imgContentBg,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineH = guidelineH;
    this.guidelineW = guidelineW;
    this.imgContentBg = imgContentBg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.view1 = view1;
  }

  /**
   * Implementations store the value and decide whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable BobyBillListViewModel viewModel);

  @Nullable
  public BobyBillListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBobyBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBobyBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ActivityBobyBillListBinding>inflateInternal(inflater, R.layout.activity_boby_bill_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBobyBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached-inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBobyBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view is detached and ready for
    // setContentView or a manual add.
    return ViewDataBinding.<ActivityBobyBillListBinding>inflateInternal(inflater, R.layout.activity_boby_bill_list, null, false, component);
  }

  public static ActivityBobyBillListBinding bind(@NonNull View view) {
    // Convenience overload that fills in the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBobyBillListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout id and casts it to this type.
    return (ActivityBobyBillListBinding)bind(component, view, R.layout.activity_boby_bill_list);
  }
}
