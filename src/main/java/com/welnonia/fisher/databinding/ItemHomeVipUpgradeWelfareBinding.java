/*
 * Typed handle for the item_home_vip_upgrade_welfare layout, holding one bindable MemberProfitInfo
 * and exposing no views, since the subclass keeps them all private. Callers obtain it through
 * inflate, which inflates the layout, or bind, which wraps an existing view; each overload without
 * a component forwards to its deprecated twin with DataBindingUtil's default component.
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

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.MemberProfitInfo;

public abstract class ItemHomeVipUpgradeWelfareBinding extends ViewDataBinding {
  /**
   * Last value given to setInfo; when null, the subclass binds a zero icon and null texts.
   */
  @Bindable
  protected MemberProfitInfo mInfo;

  /**
   * Only the root and field count go up; the concrete class looks up and holds the four views
   * itself.
   */
  protected ItemHomeVipUpgradeWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable MemberProfitInfo info);

  @Nullable
  public MemberProfitInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemHomeVipUpgradeWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVipUpgradeWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_vip_upgrade_welfare; attachToRoot decides whether the result is
    // added to root or root only lends layout params.
    return ViewDataBinding.<ItemHomeVipUpgradeWelfareBinding>inflateInternal(inflater, R.layout.item_home_vip_upgrade_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVipUpgradeWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVipUpgradeWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached.
    return ViewDataBinding.<ItemHomeVipUpgradeWelfareBinding>inflateInternal(inflater, R.layout.item_home_vip_upgrade_welfare, null, false, component);
  }

  public static ItemHomeVipUpgradeWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVipUpgradeWelfareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_home_vip_upgrade_welfare.
    return (ItemHomeVipUpgradeWelfareBinding)bind(component, view, R.layout.item_home_vip_upgrade_welfare);
  }
}
