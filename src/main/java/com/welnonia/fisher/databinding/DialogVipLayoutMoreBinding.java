/*
 * Holds the views of the dialog_vip_layout_more layout: a close image, a LinearLayout section, a
 * RecyclerView and three text views, including the title and a member button. Instances come from
 * inflating that layout or binding an already inflated root. Overloads without a component add
 * DataBindingUtil's default. Those taking it as Object call the ViewDataBinding helpers with this
 * layout id, so every route shares one inflation and binding path.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;

/**
 * Abstract; callers get instances only through the static factories, with the data binding library
 * supplying the subclass for this layout.
 */
public abstract class DialogVipLayoutMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * The LinearLayout section of the dialog; like every field here it is final and non-null after
   * construction.
   */
  @NonNull
  public final LinearLayout llWelfareInfo;

  /**
   * The RecyclerView from the layout; its adapter and layout manager are left to the code holding
   * this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvMemberBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the superclass how many observable local fields to track; the six views
   * are then stored in the constructor's parameter order.
   */
  protected DialogVipLayoutMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout llWelfareInfo, RecyclerView recyclerView,
      TextView tvContentTitle, TextView tvMemberBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llWelfareInfo = llWelfareInfo;
    this.recyclerView = recyclerView;
    this.tvContentTitle = tvContentTitle;
    this.tvMemberBtn = tvMemberBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipLayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, while the binding keeps the
    // layout's own root; the default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_vip_layout_more, root, attachToRoot, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @NonNull
  @Deprecated
  public static DialogVipLayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts the Object to DataBindingComponent before inflating, so a non-null
    // value of another type fails at that cast.
    return ViewDataBinding.<DialogVipLayoutMoreBinding>inflateInternal(inflater, R.layout.dialog_vip_layout_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipLayoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipLayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached and its XML layout params
    // are not resolved against a container.
    return ViewDataBinding.<DialogVipLayoutMoreBinding>inflateInternal(inflater, R.layout.dialog_vip_layout_more, null, false, component);
  }

  public static DialogVipLayoutMoreBinding bind(@NonNull View view) {
    // Takes the default component, null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @Deprecated
  public static DialogVipLayoutMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_vip_layout_more; lookup by this layout id
    // ensures the cast matches.
    return (DialogVipLayoutMoreBinding)bind(component, view, R.layout.dialog_vip_layout_more);
  }
}
