/*
 * Holds typed references to the six views of item_tab_recharge_vip and the bindable
 * BobyPackageInfo. Static inflate and bind factories create or attach a binding for that layout.
 * The abstract setItemData is implemented in ItemTabRechargeVipBindingImpl, whose constructor
 * passes in the views.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.BobyPackageInfo;

public abstract class ItemTabRechargeVipBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Set only through setItemData. It stays null until an item is given, and getItemData returns it
   * as is.
   */
  @Bindable
  protected BobyPackageInfo mItemData;

  /**
   * The views arrive in a fixed order from the subclass. _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ItemTabRechargeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imgLine, TextView tvDes, TextView tvName, TextView tvPrice,
      TextView tvPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imgLine = imgLine;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  /**
   * Implementations store the item and schedule a rebind of the row's texts.
   */
  public abstract void setItemData(@Nullable BobyPackageInfo itemData);

  @Nullable
  public BobyPackageInfo getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemTabRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component to the deprecated
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory only ever inflates item_tab_recharge_vip.
    return ViewDataBinding.<ItemTabRechargeVipBinding>inflateInternal(inflater, R.layout.item_tab_recharge_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemTabRechargeVipBinding>inflateInternal(inflater, R.layout.item_tab_recharge_vip, null, false, component);
  }

  public static ItemTabRechargeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabRechargeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding for a view inflated from this layout. The cast narrows the
    // general ViewDataBinding result to this type.
    return (ItemTabRechargeVipBinding)bind(component, view, R.layout.item_tab_recharge_vip);
  }
}
