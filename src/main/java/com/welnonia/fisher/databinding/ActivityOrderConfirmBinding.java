/*
 * Declares the view fields and the inflate and bind entry points for the activity_order_confirm
 * layout, plus three bindable variables: a ConfirmOrderModel, a BobyPackageInfo and a mobile
 * string. Their setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getters here just return the stored fields. The inflate overloads all route to
 * ViewDataBinding.inflateInternal with R.layout.activity_order_confirm. The bind overloads wrap a
 * view that was already inflated from that layout.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.BobyPackageInfo;
import com.welnonia.fisher.ui.viewmodel.ConfirmOrderModel;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupons;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etAccount;

  @NonNull
  public final ImageView imgAllow;

  @NonNull
  public final LinearLayout llCouponsDetailDialog;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RadioGroup rgRechargeType;

  @NonNull
  public final TextView tvBobyNum;

  @NonNull
  public final TextView tvCouponsDesSub;

  @NonNull
  public final TextView tvCouponsDetails;

  @NonNull
  public final TextView tvCouponsStatus;

  @NonNull
  public final TextView tvCouponsTitle;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPackageEquity;

  @NonNull
  public final TextView tvPackageEquityTitle;

  /**
   * A CheckedTextView, so unlike the other text fields it also carries a checked state.
   */
  @NonNull
  public final CheckedTextView tvPayAction;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRechargeAccount;

  @NonNull
  public final TextView tvRechargeExpireTime;

  @NonNull
  public final TextView tvRechargeNum;

  @NonNull
  public final View vH1;

  @NonNull
  public final View vH2;

  @NonNull
  public final View vH3;

  @NonNull
  public final View vH4;

  @NonNull
  public final View vH5;

  @Bindable
  protected ConfirmOrderModel mViewmodel;

  @Bindable
  protected BobyPackageInfo mData;

  @Bindable
  protected String mMobile;

  /**
   * _localFieldCount is handed to the base class as the number of observable slots. Each view is
   * stored exactly as passed, with no null check, so a subclass must pass them in this parameter
   * order.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupons, TextView etAccount, ImageView imgAllow,
      LinearLayout llCouponsDetailDialog, RadioButton rbWx, RadioButton rbZfb,
      RadioGroup rgRechargeType, TextView tvBobyNum, TextView tvCouponsDesSub,
      TextView tvCouponsDetails, TextView tvCouponsStatus, TextView tvCouponsTitle,
      TextView tvExpireTime, TextView tvPackageEquity, TextView tvPackageEquityTitle,
      CheckedTextView tvPayAction, TextView tvPaymentType, TextView tvPrice, TextView tvRechargeAccount,
      TextView tvRechargeExpireTime, TextView tvRechargeNum, View vH1, View vH2, View vH3, View vH4,
      View vH5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupons = clCoupons;
    this.etAccount = etAccount;
    this.imgAllow = imgAllow;
    this.llCouponsDetailDialog = llCouponsDetailDialog;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.rgRechargeType = rgRechargeType;
    this.tvBobyNum = tvBobyNum;
    this.tvCouponsDesSub = tvCouponsDesSub;
    this.tvCouponsDetails = tvCouponsDetails;
    this.tvCouponsStatus = tvCouponsStatus;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvExpireTime = tvExpireTime;
    this.tvPackageEquity = tvPackageEquity;
    this.tvPackageEquityTitle = tvPackageEquityTitle;
    this.tvPayAction = tvPayAction;
    this.tvPaymentType = tvPaymentType;
    this.tvPrice = tvPrice;
    this.tvRechargeAccount = tvRechargeAccount;
    this.tvRechargeExpireTime = tvRechargeExpireTime;
    this.tvRechargeNum = tvRechargeNum;
    this.vH1 = vH1;
    this.vH2 = vH2;
    this.vH3 = vH3;
    this.vH4 = vH4;
    this.vH5 = vH5;
  }

  /**
   * Left to the subclass; getViewmodel below only reads mViewmodel.
   */
  public abstract void setViewmodel(@Nullable ConfirmOrderModel viewmodel);

  @Nullable
  public ConfirmOrderModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setData(@Nullable BobyPackageInfo Data);

  @Nullable
  public BobyPackageInfo getData() {
    return mData;
  }

  public abstract void setMobile(@Nullable String Mobile);

  /**
   * Returns the stored mobile string, which is null until set.
   */
  @Nullable
  public String getMobile() {
    return mMobile;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; attachToRoot decides whether the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and pass it through unchanged.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a tree that is not attached to any parent.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of an activity_order_confirm layout for
    // the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
