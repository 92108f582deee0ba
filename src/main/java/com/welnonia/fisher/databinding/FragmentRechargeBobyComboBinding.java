/*
 * Declares the typed view holder for the fragment_recharge_boby_combo layout, with one final field
 * per view that has an id, plus the bindable RechargeBobyComboViewModel. The constructor only
 * stores views that a subclass has already located, and that subclass also implements
 * setViewModel. The static inflate overloads inflate the layout and build the binding, while the
 * bind overloads wrap a view that is already inflated. The overloads without a component pass the
 * default component from DataBindingUtil.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.RechargeBobyComboViewModel;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract because finding the views and handling the view model are done by a subclass built for
 * this layout.
 */
public abstract class FragmentRechargeBobyComboBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clNewUserPackage;

  @NonNull
  public final Group groupReward;

  @NonNull
  public final LinearLayoutCompat llCountDown;

  @NonNull
  public final LinearLayoutCompat llRewards;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewHot;

  @NonNull
  public final SuperTextView stvNormalComboTitle;

  @NonNull
  public final SuperTextView stvVipComboTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvNewUserTitle;

  @NonNull
  public final RTextView tvRefresh;

  @NonNull
  public final TextView tvZeng;

  /**
   * Marked bindable so a change to it can be announced through notifyPropertyChanged; it is set
   * only through the subclass's setViewModel.
   */
  @Bindable
  protected RechargeBobyComboViewModel mViewModel;

  protected FragmentRechargeBobyComboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RConstraintLayout clNewUserPackage, Group groupReward,
      LinearLayoutCompat llCountDown, LinearLayoutCompat llRewards, RecyclerView recyclerview,
      RecyclerView recyclerviewHot, SuperTextView stvNormalComboTitle,
      SuperTextView stvVipComboTitle, TextView tvDay, TextView tvExpiryDate, TextView tvHour,
      TextView tvMinute, TextView tvNewUserTitle, RTextView tvRefresh, TextView tvZeng) {
    // The local field count tells the base class how many observable objects this binding may
    // watch at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewUserPackage = clNewUserPackage;
    this.groupReward = groupReward;
    this.llCountDown = llCountDown;
    this.llRewards = llRewards;
    this.recyclerview = recyclerview;
    this.recyclerviewHot = recyclerviewHot;
    this.stvNormalComboTitle = stvNormalComboTitle;
    this.stvVipComboTitle = stvVipComboTitle;
    this.tvDay = tvDay;
    this.tvExpiryDate = tvExpiryDate;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvNewUserTitle = tvNewUserTitle;
    this.tvRefresh = tvRefresh;
    this.tvZeng = tvZeng;
  }

  public abstract void setViewModel(@Nullable RechargeBobyComboViewModel viewModel);

  @Nullable
  public RechargeBobyComboViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeBobyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBobyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeBobyComboBinding>inflateInternal(inflater, R.layout.fragment_recharge_boby_combo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBobyComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBobyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentRechargeBobyComboBinding>inflateInternal(inflater, R.layout.fragment_recharge_boby_combo, null, false, component);
  }

  public static FragmentRechargeBobyComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBobyComboBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type, so the
    // view must have come from fragment_recharge_boby_combo.
    return (FragmentRechargeBobyComboBinding)bind(component, view, R.layout.fragment_recharge_boby_combo);
  }
}
