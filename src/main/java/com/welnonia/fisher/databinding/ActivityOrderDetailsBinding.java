/*
 * Declares the view fields and the bindable OrderDetailsModel variable for the order-details
 * layout, plus static factories that either inflate that layout or attach to an existing view of
 * it. Inflation and binding both go through the base ViewDataBinding helpers with
 * R.layout.activity_order_details, so the object returned is a concrete subclass that implements
 * setViewmodel.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.OrderDetailsModel;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvDiscountDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Holds the bound model; subclasses set it in setViewmodel, and getViewmodel returns it or null
   * if none was set.
   */
  @Bindable
  protected OrderDetailsModel mViewmodel;

  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayoutCompat llContent, TextView tvDiscountDes, TextView tvMoney,
      TextView tvName, TextView tvState) {
    // The local field count tells the base class how many observables this binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvDiscountDes = tvDiscountDes;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  public abstract void setViewmodel(@Nullable OrderDetailsModel viewmodel);

  @Nullable
  public OrderDetailsModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for this layout; passing a view that is not from it fails rather
    // than giving a usable binding.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
