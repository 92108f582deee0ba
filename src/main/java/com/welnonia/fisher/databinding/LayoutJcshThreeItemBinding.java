/*
 * Gives typed access to the four views of layout_jcsh_three_item, a Guideline named guidelineW and
 * three ImageViews, and holds no bindable variables. The constructor only stores the views it is
 * passed. Every inflate overload ends in inflateInternal with R.layout.layout_jcsh_three_item and
 * every bind overload in the runtime's bind for that layout, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class LayoutJcshThreeItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineW;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  /**
   * The image views arrive as imgOne, imgThree, imgTwo, the declared field order, so a subclass
   * must pass them in that order rather than one, two, three.
   */
  protected LayoutJcshThreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineW, ImageView imgOne, ImageView imgThree, ImageView imgTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineW = guidelineW;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
  }

  @NonNull
  public static LayoutJcshThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that both public overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJcshThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root still supplies the layout
    // params otherwise.
    return ViewDataBinding.<LayoutJcshThreeItemBinding>inflateInternal(inflater, R.layout.layout_jcsh_three_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJcshThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJcshThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the top view gets no parent layout params.
    return ViewDataBinding.<LayoutJcshThreeItemBinding>inflateInternal(inflater, R.layout.layout_jcsh_three_item, null, false, component);
  }

  @NonNull
  public static LayoutJcshThreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJcshThreeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_jcsh_three_item tree for the cast to succeed.
    return (LayoutJcshThreeItemBinding)bind(component, view, R.layout.layout_jcsh_three_item);
  }
}
