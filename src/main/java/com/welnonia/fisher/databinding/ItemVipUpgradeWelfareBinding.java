/*
 * Abstract binding for the item_vip_upgrade_welfare layout that holds one bindable
 * MemberProfitInfo and offers static factories that either inflate the layout or wrap a view
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component, and that twin calls inflateInternal or bind with the
 * layout id. The concrete subclass implements setInfo to store the item and schedule a rebind.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.MemberProfitInfo;

public abstract class ItemVipUpgradeWelfareBinding extends ViewDataBinding {
  /**
   * Current item. It is protected so the subclass setter can write it, and getInfo returns it
   * unchanged; it is null until set.
   */
  @Bindable
  protected MemberProfitInfo mInfo;

  protected ItemVipUpgradeWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(MemberProfitInfo Info);

  public MemberProfitInfo getInfo() {
    return mInfo;
  }

  /**
   * The root is passed even when attachToRoot is false, so the inflated view still gets layout
   * parameters from that container without being added to it.
   */
  public static ItemVipUpgradeWelfareBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipUpgradeWelfareBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipUpgradeWelfareBinding>inflateInternal(inflater, R.layout.item_vip_upgrade_welfare, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view comes back detached and has no
   * layout parameters from a container.
   */
  public static ItemVipUpgradeWelfareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipUpgradeWelfareBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipUpgradeWelfareBinding>inflateInternal(inflater, R.layout.item_vip_upgrade_welfare, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_vip_upgrade_welfare instead of inflating a new one.
   */
  public static ItemVipUpgradeWelfareBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipUpgradeWelfareBinding bind(View view, @Nullable Object component) {
    return (ItemVipUpgradeWelfareBinding)bind(component, view, R.layout.item_vip_upgrade_welfare);
  }
}
