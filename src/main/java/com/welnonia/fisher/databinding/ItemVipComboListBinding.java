/*
 * Binds the item_vip_combo_list layout to an AccountSpecialPackageInfo. The class exposes a
 * background image, an expiry TextView and a name TextView along with a bindable bean, and leaves
 * setInfo to a subclass. Its inflate and bind overloads without a component use DataBindingUtil's
 * default component and delegate to deprecated versions tied to R.layout.item_vip_combo_list.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.AccountSpecialPackageInfo;

public abstract class ItemVipComboListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvName;

  /**
   * The bean most recently given to setInfo; getInfo returns it as is, and it is null until one is
   * set.
   */
  @Bindable
  protected AccountSpecialPackageInfo mInfo;

  /**
   * The views are matched to fields by position, so the caller must keep this order; tvExpireTime
   * and tvName share a type and could be swapped silently.
   */
  protected ItemVipComboListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVipBg, TextView tvExpireTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVipBg = imgVipBg;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean and requests a rebind; null is accepted.
   */
  public abstract void setInfo(@Nullable AccountSpecialPackageInfo Info);

  @Nullable
  public AccountSpecialPackageInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemVipComboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipComboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root view is attached to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemVipComboListBinding>inflateInternal(inflater, R.layout.item_vip_combo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipComboListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipComboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach; the caller places the returned root view.
    return ViewDataBinding.<ItemVipComboListBinding>inflateInternal(inflater, R.layout.item_vip_combo_list, null, false, component);
  }

  @NonNull
  public static ItemVipComboListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipComboListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the library's result to this type.
    return (ItemVipComboListBinding)bind(component, view, R.layout.item_vip_combo_list);
  }
}
