/*
 * Exposes the views of the dialog_vip_layout_one layout: close and icon images, a LinearLayout
 * section, and text views for the title, content title, name, description and member button.
 * Instances come from inflating that layout or from binding a root already inflated from it.
 * Component-free overloads fetch DataBindingUtil's default. The overloads taking it as Object call
 * the ViewDataBinding helpers with this layout id, so every entry point follows one path.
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

/**
 * Abstract, so the static inflate and bind methods are the only source of instances, and the
 * library builds the subclass tied to this layout.
 */
public abstract class DialogVipLayoutOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * An image view separate from imgClose; all eight fields are final and set once in the
   * constructor.
   */
  @NonNull
  public final ImageView imgIcon;

  /**
   * The LinearLayout section of this dialog, reachable directly without a findViewById lookup.
   */
  @NonNull
  public final LinearLayout llWelfareInfo;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMemberBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The superclass gets the root and local field count first; the eight view references are then
   * stored in parameter order.
   */
  protected DialogVipLayoutOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgIcon, LinearLayout llWelfareInfo, TextView tvContentTitle,
      TextView tvDes, TextView tvMemberBtn, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.llWelfareInfo = llWelfareInfo;
    this.tvContentTitle = tvContentTitle;
    this.tvDes = tvDes;
    this.tvMemberBtn = tvMemberBtn;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, null unless one was registered. When
    // attachToRoot is true the view is added to root, yet the binding still refers to the layout
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_vip_layout_one, root, attachToRoot, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @NonNull
  @Deprecated
  public static DialogVipLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts the component to DataBindingComponent, so a non-null object of any
    // other type is rejected.
    return ViewDataBinding.<DialogVipLayoutOneBinding>inflateInternal(inflater, R.layout.dialog_vip_layout_one, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, returning a detached root whose XML layout params are
    // not resolved.
    return ViewDataBinding.<DialogVipLayoutOneBinding>inflateInternal(inflater, R.layout.dialog_vip_layout_one, null, false, component);
  }

  public static DialogVipLayoutOneBinding bind(@NonNull View view) {
    // The argument must be the root view of an inflated dialog_vip_layout_one layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @Deprecated
  public static DialogVipLayoutOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup by this layout id makes the returned object this binding's concrete subclass, so the
    // cast succeeds.
    return (DialogVipLayoutOneBinding)bind(component, view, R.layout.dialog_vip_layout_one);
  }
}
