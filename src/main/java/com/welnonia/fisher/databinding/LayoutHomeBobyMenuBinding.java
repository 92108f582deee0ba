/*
 * Holds typed references to the views of the layout_home_boby_menu layout and two bindable
 * variables, a BobyAndMenuModule and a HomeBobyInfo. It also offers static factories that inflate
 * that layout or wrap an already inflated view, and these return a concrete subclass through
 * ViewDataBinding. That subclass's constructor passes every view up into this class. Callers then
 * push data through setModule and setBobyInfo, which the subclass implements to store the value
 * and schedule a rebind. The view references are fixed at construction; only the two variables
 * change afterwards.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.HomeBobyInfo;
import com.welnonia.fisher.ui.fragment.home.bobymenu.BobyAndMenuModule;
import com.welnonia.fisher.weight.MyPageTopBgArcView;

/**
 * The view fields are final and assigned once in the constructor, so the same instances last as
 * long as the binding; callers may read and configure them but cannot replace them.
 */
public abstract class LayoutHomeBobyMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ConstraintLayout clNoRechargeRecord;

  @NonNull
  public final ConstraintLayout clRechargeRecord;

  @NonNull
  public final Group groupFlow;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llExclusiveFlow;

  @NonNull
  public final LinearLayoutCompat llMenu;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBoby;

  @NonNull
  public final TextView tvBobyWhat;

  @NonNull
  public final TextView tvExclusiveFlow;

  @NonNull
  public final TextView tvFlowBasic;

  @NonNull
  public final TextView tvFlowBbs;

  @NonNull
  public final TextView tvUsableBoby;

  @NonNull
  public final TextView tvUseBoby;

  @NonNull
  public final MyPageTopBgArcView useInfo;

  @NonNull
  public final View viewLine1;

  /**
   * The Impl subclass reads this when a click arrives rather than when binding, so whichever
   * module is stored at click time handles it; null makes the clicks do nothing.
   */
  @Bindable
  protected BobyAndMenuModule mModule;

  /**
   * Supplies the labels, visibilities and balance of the record area; it may be null, in which
   * case the Impl subclass clears the texts and hides the account type label.
   */
  @Bindable
  protected HomeBobyInfo mBobyInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl subclass
   * passes 0; the view arguments are matched by position, so their order must match the subclass's
   * super call exactly.
   */
  protected LayoutHomeBobyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRecharge, ConstraintLayout clNoRechargeRecord, ConstraintLayout clRechargeRecord,
      Group groupFlow, View line1, LinearLayoutCompat llExclusiveFlow,
      LinearLayoutCompat llMenu, Space space1, TextView tvBalance, TextView tvBoby,
      TextView tvBobyWhat, TextView tvExclusiveFlow, TextView tvFlowBasic, TextView tvFlowBbs,
      TextView tvUsableBoby, TextView tvUseBoby, MyPageTopBgArcView useInfo, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.clNoRechargeRecord = clNoRechargeRecord;
    this.clRechargeRecord = clRechargeRecord;
    this.groupFlow = groupFlow;
    this.line1 = line1;
    this.llExclusiveFlow = llExclusiveFlow;
    this.llMenu = llMenu;
    this.space1 = space1;
    this.tvBalance = tvBalance;
    this.tvBoby = tvBoby;
    this.tvBobyWhat = tvBobyWhat;
    this.tvExclusiveFlow = tvExclusiveFlow;
    this.tvFlowBasic = tvFlowBasic;
    this.tvFlowBbs = tvFlowBbs;
    this.tvUsableBoby = tvUsableBoby;
    this.tvUseBoby = tvUseBoby;
    this.useInfo = useInfo;
    this.viewLine1 = viewLine1;
  }

  public abstract void setModule(@Nullable BobyAndMenuModule module);

  /**
   * Returns whatever setModule last stored, or null before any call; reading it does not trigger
   * binding.
   */
  public BobyAndMenuModule getModule() {
    return mModule;
  }

  public abstract void setBobyInfo(@Nullable HomeBobyInfo bobyInfo);

  public HomeBobyInfo getBobyInfo() {
    return mBobyInfo;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil; with attachToRoot false, the root
   * only supplies layout params and the caller adds the returned root view itself.
   */
  @NonNull
  public static LayoutHomeBobyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets a caller supply binding adapters other than the default set.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeBobyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBobyMenuBinding>inflateInternal(inflater, R.layout.layout_home_boby_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place binding.getRoot() into a
   * container.
   */
  @NonNull
  public static LayoutHomeBobyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBobyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBobyMenuBinding>inflateInternal(inflater, R.layout.layout_home_boby_menu, null, false, component);
  }

  /**
   * For a view that already contains this layout; the default component is used as in the inflate
   * overloads.
   */
  public static LayoutHomeBobyMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBobyMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeBobyMenuBinding)bind(component, view, R.layout.layout_home_boby_menu);
  }
}
