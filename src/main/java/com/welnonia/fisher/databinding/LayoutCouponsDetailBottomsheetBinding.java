/*
 * Binding for layout_coupons_detail_bottomsheet that exposes five views: a close TextView, a title
 * TextView and three SuperTextView rows for the origin, preferential and real price. It declares
 * no bindable variables, so the caller fills these views directly through the public fields. The
 * static inflate and bind methods route to inflateInternal or bind with the layout id. They use
 * DataBindingUtil's default component unless one is given.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.welnonia.fisher.R;

public abstract class LayoutCouponsDetailBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  /**
   * The three price rows share one type, so they are told apart only by field name.
   */
  @NonNull
  public final SuperTextView tvOriginPrice;

  @NonNull
  public final SuperTextView tvPreferentialPrice;

  @NonNull
  public final SuperTextView tvRealPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in parameter order. Swapping two SuperTextView arguments would still compile
   * but would bind the wrong price row.
   */
  protected LayoutCouponsDetailBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClose, SuperTextView tvOriginPrice,
      SuperTextView tvPreferentialPrice, SuperTextView tvRealPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * The root supplies layout parameters, and attachToRoot decides whether the sheet view is added
   * to it right away.
   */
  public static LayoutCouponsDetailBottomsheetBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponsDetailBottomsheetBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponsDetailBottomsheetBinding>inflateInternal(inflater, R.layout.layout_coupons_detail_bottomsheet, root, attachToRoot, component);
  }

  public static LayoutCouponsDetailBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and attachToRoot false return a detached view with no parent layout parameters.
   */
  @Deprecated
  public static LayoutCouponsDetailBottomsheetBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponsDetailBottomsheetBinding>inflateInternal(inflater, R.layout.layout_coupons_detail_bottomsheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, without inflating again.
   */
  public static LayoutCouponsDetailBottomsheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponsDetailBottomsheetBinding bind(View view, @Nullable Object component) {
    return (LayoutCouponsDetailBottomsheetBinding)bind(component, view, R.layout.layout_coupons_detail_bottomsheet);
  }
}
