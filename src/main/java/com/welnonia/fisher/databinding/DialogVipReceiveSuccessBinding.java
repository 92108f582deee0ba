/*
 * Holds typed references to the seven views of the dialog_vip_receive_success layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads
 * without a component argument pass DataBindingUtil's default component. The view fields are final
 * and set only by the protected constructor, so a subclass must supply every view in the declared
 * order.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class DialogVipReceiveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTicketBg;

  @NonNull
  public final LinearLayout llWelfareInfo;

  @NonNull
  public final TextView tvBobyNum;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvGoMemberCenter;

  @NonNull
  public final TextView tvTitle;

  protected DialogVipReceiveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgTicketBg, LinearLayout llWelfareInfo, TextView tvBobyNum,
      TextView tvExpiryDate, TextView tvGoMemberCenter, TextView tvTitle) {
    // The binding component and local field count go straight to ViewDataBinding; the views after
    // them are stored without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgTicketBg = imgTicketBg;
    this.llWelfareInfo = llWelfareInfo;
    this.tvBobyNum = tvBobyNum;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGoMemberCenter = tvGoMemberCenter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload; with attachToRoot false, root only supplies layout
    // parameters and the returned root view has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipReceiveSuccessBinding>inflateInternal(inflater, R.layout.dialog_vip_receive_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the caller must add binding.getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipReceiveSuccessBinding>inflateInternal(inflater, R.layout.dialog_vip_receive_success, null, false, component);
  }

  public static DialogVipReceiveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipReceiveSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view came from dialog_vip_receive_success.
    return (DialogVipReceiveSuccessBinding)bind(component, view, R.layout.dialog_vip_receive_success);
  }
}
