/*
 * Abstract binding for layout_home_boby with two parts. It exposes ten views: two TextView
 * buttons, a ConstraintLayout Group, a top image and several text views, including a
 * CheckedTextView vip label. It also has two bindable variables, a HomeBobyInfo data object and a
 * BobyModule. The concrete subclass implements both setters to store the value, mark it dirty and
 * schedule a rebind, and the getters return the stored field. Static inflate and bind methods
 * reach inflateInternal or bind with R.layout.layout_home_boby, using DataBindingUtil's default
 * component unless one is passed.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.HomeBobyInfo;
import com.welnonia.fisher.ui.fragment.home.boby.BobyModule;

public abstract class LayoutHomeBobyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBobyBill;

  @NonNull
  public final TextView btnRecharge;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together.
   */
  @NonNull
  public final Group groupFlow;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFlowBasic;

  @NonNull
  public final TextView tvFlowBbs;

  @NonNull
  public final TextView tvUseBobi;

  /**
   * A CheckedTextView, so it carries a checked state besides its text.
   */
  @NonNull
  public final CheckedTextView tvUserVip;

  /**
   * Data for the balance area. The concrete subclass reads it in executeBindings and passes it to
   * the recharge click.
   */
  @Bindable
  protected HomeBobyInfo mBobyInfo;

  /**
   * Target of both clicks. The click cases in the concrete subclass skip their call while this is
   * null.
   */
  @Bindable
  protected BobyModule mBobyModule;

  /**
   * Parameters arrive in field order, and the concrete subclass supplies each one from its binding
   * slot.
   */
  protected LayoutHomeBobyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBobyBill, TextView btnRecharge, Group groupFlow, ImageView imgTopBg,
      TextView tvAccount, TextView tvBalance, TextView tvFlowBasic, TextView tvFlowBbs,
      TextView tvUseBobi, CheckedTextView tvUserVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBobyBill = btnBobyBill;
    this.btnRecharge = btnRecharge;
    this.groupFlow = groupFlow;
    this.imgTopBg = imgTopBg;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvFlowBasic = tvFlowBasic;
    this.tvFlowBbs = tvFlowBbs;
    this.tvUseBobi = tvUseBobi;
    this.tvUserVip = tvUserVip;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind, so views do not
   * change at once.
   */
  public abstract void setBobyInfo(@Nullable HomeBobyInfo BobyInfo);

  public abstract void setBobyModule(@Nullable BobyModule BobyModule);

  /**
   * Null until setBobyInfo is called.
   */
  @Nullable
  public HomeBobyInfo getBobyInfo() {
    return mBobyInfo;
  }

  /**
   * Null until setBobyModule is called.
   */
  @Nullable
  public BobyModule getBobyModule() {
    return mBobyModule;
  }

  public static LayoutHomeBobyBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBobyBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBobyBinding>inflateInternal(inflater, R.layout.layout_home_boby, root, attachToRoot, component);
  }

  public static LayoutHomeBobyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBobyBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBobyBinding>inflateInternal(inflater, R.layout.layout_home_boby, null, false, component);
  }

  /**
   * Wraps an existing layout_home_boby view instead of inflating a new one.
   */
  public static LayoutHomeBobyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBobyBinding bind(View view, @Nullable Object component) {
    return (LayoutHomeBobyBinding)bind(component, view, R.layout.layout_home_boby);
  }
}
