/*
 * Declares the views and bindable variables for the activity_order_confirm_boby layout, along with
 * the static entry points that inflate or bind it. A subclass passes every view reference to the
 * constructor, which stores each in a public final field. Three protected fields hold the mobile
 * string, the package info and a ConfirmBobyOrderModel; subclasses implement their setters, and
 * the getters here return them. Each inflate and bind overload without a component uses
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one,
 * which passes the layout id to ViewDataBinding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.welnonia.fisher.R;

/**
 * Abstract because the setters and binding logic live in a subclass. This class only exposes views
 * and the stored values.
 */
public abstract class ActivityOrderConfirmBobyBinding extends ViewDataBinding {


  public final ConstraintLayout clCoupons;
  public final ConstraintLayout clMember;
  public final TextView etAccount;
  public final ImageView imgAllow;
  public final ImageView imgAllow1;
  public final ImageView imgWarningInfo;
  public final LinearLayout llCouponsDetailDialog;
  public final RadioButton rbWx;
  public final RadioButton rbZfb;
  public final RadioGroup rgRechargeType;
  public final SuperTextView stvSceneDescription;
  public final TextView tvBobyNum;
  public final TextView tvCouponsDesSub;
  public final TextView tvCouponsDetails;
  public final TextView tvCouponsStatus;
  public final TextView tvCouponsTitle;
  public final TextView tvExpireTime;
  public final TextView tvMemberDesSub;
  public final CheckedTextView tvMemberStatus;
  public final TextView tvMemberTitle;
  public final CheckedTextView tvPayAction;
  public final TextView tvPaymentType;
  public final TextView tvPrice;
  public final TextView tvRechargeAccount;
  public final TextView tvRechargeExpireTime;
  public final TextView tvRechargeNum;
  public final TextView tvRewardContent;
  public final TextView tvRewardTitle;
  public final TextView tvWarningInfo;
  public final View vH1;
  public final View vH2;
  public final View vH4;
  public final View vH5;
  public final View vH6;
  public final View vH7;
  public final View vH8;
  public final LinearLayoutCompat clReward;
  /**
   * Read by getMobile and written by the subclass's setMobile. It stays null until a setter runs.
   */
  @Bindable
  protected String mMobile;
  @Bindable
  protected com.welnonia.fisher.bean.BobyPackageInfo mData;
  @Bindable
  protected com.welnonia.fisher.ui.viewmodel.ConfirmBobyOrderModel mViewmodel;

  /**
   * The parameter order differs from the field order (clReward comes third). A caller must follow
   * this parameter list exactly, because many parameters share the TextView type and a swap would
   * still compile.
   */
  protected ActivityOrderConfirmBobyBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout clCoupons,
      ConstraintLayout clMember,
      LinearLayoutCompat clReward,
      TextView etAccount,
      ImageView imgAllow,
      ImageView imgAllow1,
      ImageView imgWarningInfo,
      LinearLayout llCouponsDetailDialog,
      RadioButton rbWx,
      RadioButton rbZfb,
      RadioGroup rgRechargeType,
      SuperTextView stvSceneDescription,
      TextView tvBobyNum,
      TextView tvCouponsDesSub,
      TextView tvCouponsDetails,
      TextView tvCouponsStatus,
      TextView tvCouponsTitle,
      TextView tvExpireTime,
      TextView tvMemberDesSub,
      CheckedTextView tvMemberStatus,
      TextView tvMemberTitle,
      CheckedTextView tvPayAction,
      TextView tvPaymentType,
      TextView tvPrice,
      TextView tvRechargeAccount,
      TextView tvRechargeExpireTime,
      TextView tvRechargeNum,
      TextView tvRewardContent,
      TextView tvRewardTitle,
      TextView tvWarningInfo,
      View vH1,
      View vH2,
      View vH4,
      View vH5,
      View vH6,
      View vH7,
      View vH8
  ) {
    // _localFieldCount sizes the base class's tracking of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupons = clCoupons;
    this.clMember = clMember;
    this.clReward = clReward;
    this.etAccount = etAccount;
    this.imgAllow = imgAllow;
    this.imgAllow1 = imgAllow1;
    this.imgWarningInfo = imgWarningInfo;
    this.llCouponsDetailDialog = llCouponsDetailDialog;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.rgRechargeType = rgRechargeType;
    this.stvSceneDescription = stvSceneDescription;
    this.tvBobyNum = tvBobyNum;
    this.tvCouponsDesSub = tvCouponsDesSub;
    this.tvCouponsDetails = tvCouponsDetails;
    this.tvCouponsStatus = tvCouponsStatus;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvExpireTime = tvExpireTime;
    this.tvMemberDesSub = tvMemberDesSub;
    this.tvMemberStatus = tvMemberStatus;
    this.tvMemberTitle = tvMemberTitle;
    this.tvPayAction = tvPayAction;
    this.tvPaymentType = tvPaymentType;
    this.tvPrice = tvPrice;
    this.tvRechargeAccount = tvRechargeAccount;
    this.tvRechargeExpireTime = tvRechargeExpireTime;
    this.tvRechargeNum = tvRechargeNum;
    this.tvRewardContent = tvRewardContent;
    this.tvRewardTitle = tvRewardTitle;
    this.tvWarningInfo = tvWarningInfo;
    this.vH1 = vH1;
    this.vH2 = vH2;
    this.vH4 = vH4;
    this.vH5 = vH5;
    this.vH6 = vH6;
    this.vH7 = vH7;
    this.vH8 = vH8;
  }

  /**
   * Each getter below returns whatever the matching setter last stored, or null before any call.
   */
  public abstract void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.ConfirmBobyOrderModel viewmodel);
  public com.welnonia.fisher.ui.viewmodel.ConfirmBobyOrderModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setData(@Nullable com.welnonia.fisher.bean.BobyPackageInfo data);
  public com.welnonia.fisher.bean.BobyPackageInfo getData() {
    return mData;
  }

  public abstract void setMobile(@Nullable String mobile);
  public String getMobile() {
    return mMobile;
  }

  @NonNull
  public static ActivityOrderConfirmBobyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and gets no layout params from a
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderConfirmBobyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBobyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The layout id fixes which
    // layout is built, and the result is cast to this type.
    return (ActivityOrderConfirmBobyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirm_boby, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBobyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the new view stands alone until the caller attaches it.
    return (ActivityOrderConfirmBobyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirm_boby, null, false, component);
  }
  public static ActivityOrderConfirmBobyBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_order_confirm_boby layout. Binding is
    // then done against that same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOrderConfirmBobyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this type for the caller.
    return (ActivityOrderConfirmBobyBinding)bind(component, view, R.layout.activity_order_confirm_boby);
  }
}
