/*
 * Typed handle for the item_my_coupons_list layout. It exposes eight views as final fields: two
 * CheckedTextViews, a Guideline, an ImageView, a LinearLayoutCompat and three TextViews. It also
 * holds one bindable CouponsInfo. Instances come from the inflate overloads, which inflate that
 * layout, or from bind on a view already inflated from it. Overloads without a component argument
 * forward to their deprecated twins using DataBindingUtil's default component.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.CouponsInfo;

public abstract class ItemMyCouponsListBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvPeriodFlag;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayoutCompat llPeriod;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckedTextView tvUseCoupon;

  @NonNull
  public final TextView tvUseRule;

  /**
   * Read back by getInfo and written only through the subclass's setInfo.
   */
  @Bindable
  protected CouponsInfo mInfo;

  /**
   * Views are taken in alphabetical order of field name; a subclass must keep this order, since
   * swapping two of the same type, such as tvPeriod and tvTitle, compiles but binds the wrong
   * view.
   */
  protected ItemMyCouponsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvPeriodFlag, Guideline guideline, ImageView imgLine,
      LinearLayoutCompat llPeriod, TextView tvPeriod, TextView tvTitle,
      CheckedTextView tvUseCoupon, TextView tvUseRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvPeriodFlag = ctvPeriodFlag;
    this.guideline = guideline;
    this.imgLine = imgLine;
    this.llPeriod = llPeriod;
    this.tvPeriod = tvPeriod;
    this.tvTitle = tvTitle;
    this.tvUseCoupon = tvUseCoupon;
    this.tvUseRule = tvUseRule;
  }

  /**
   * The concrete subclass decides how a CouponsInfo reaches the views; null is permitted.
   */
  public abstract void setInfo(@Nullable CouponsInfo info);

  @Nullable
  public CouponsInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_my_coupons_list; with attachToRoot false, root only supplies layout
    // params for the new view.
    return ViewDataBinding.<ItemMyCouponsListBinding>inflateInternal(inflater, R.layout.item_my_coupons_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and carries no container layout params.
    return ViewDataBinding.<ItemMyCouponsListBinding>inflateInternal(inflater, R.layout.item_my_coupons_list, null, false, component);
  }

  public static ItemMyCouponsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id; the cast holds only for a view inflated
    // from item_my_coupons_list.
    return (ItemMyCouponsListBinding)bind(component, view, R.layout.item_my_coupons_list);
  }
}
