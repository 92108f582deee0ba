/*
 * Gives typed access to the two ImageViews of layout_jcsh_two_item, imgLeft and imgRight, and
 * holds no bindable variables. The constructor stores the views it is passed. Every inflate
 * overload ends in inflateInternal with R.layout.layout_jcsh_two_item and every bind overload in
 * the runtime's bind for that layout, with DataBindingUtil.getDefaultComponent() filled in when no
 * component is passed.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class LayoutJcshTwoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * A subclass must pass imgLeft before imgRight; since both are ImageViews, a swap would still
   * compile, and both fields are final once set.
   */
  protected LayoutJcshTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, ImageView imgRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
  }

  @NonNull
  public static LayoutJcshTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that both public overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJcshTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params even when attachToRoot is false; the view joins root only
    // when it is true.
    return ViewDataBinding.<LayoutJcshTwoItemBinding>inflateInternal(inflater, R.layout.layout_jcsh_two_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJcshTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJcshTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached and without parent layout params.
    return ViewDataBinding.<LayoutJcshTwoItemBinding>inflateInternal(inflater, R.layout.layout_jcsh_two_item, null, false, component);
  }

  @NonNull
  public static LayoutJcshTwoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJcshTwoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_jcsh_two_item tree for the cast to succeed.
    return (LayoutJcshTwoItemBinding)bind(component, view, R.layout.layout_jcsh_two_item);
  }
}
