/*
 * Binds the close image, the dot strip and the ViewPager2 of the dialog_multi_plate_layout layout,
 * obtained by inflating that layout or by binding an existing root. The two-argument-free
 * overloads supply the default component from DataBindingUtil and delegate to the overloads that
 * take it as Object. Those then call the ViewDataBinding helpers with this layout id, so every
 * path ends in the same inflation or binding logic.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welnonia.fisher.R;

/**
 * Abstract: callers reach a concrete instance only through the static factories, which let the
 * data binding library choose the subclass for this layout id.
 */
public abstract class DialogMultiPlateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the LinearLayout row beside the pager; it is final and never null once the binding
   * exists.
   */
  @NonNull
  public final LinearLayout llDots;

  /**
   * The ViewPager2 taken from the layout; its adapter and paging are left to the code that owns
   * this binding.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * The superclass receives the root view and the local field count before the three view
   * references are stored.
   */
  protected DialogMultiPlateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout llDots, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llDots = llDots;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogMultiPlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null when none was registered. With
    // attachToRoot true the inflated view is added to root, but the binding keeps the layout's own
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_multi_plate_layout, root, attachToRoot, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @NonNull
  @Deprecated
  public static DialogMultiPlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is cast to DataBindingComponent inside inflateInternal, so passing another
    // non-null type fails at that point.
    return ViewDataBinding.<DialogMultiPlateLayoutBinding>inflateInternal(inflater, R.layout.dialog_multi_plate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiPlateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiPlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so XML layout params on the root are not
    // resolved against a container.
    return ViewDataBinding.<DialogMultiPlateLayoutBinding>inflateInternal(inflater, R.layout.dialog_multi_plate_layout, null, false, component);
  }

  public static DialogMultiPlateLayoutBinding bind(@NonNull View view) {
    // Expects the root view of an inflated dialog_multi_plate_layout; other views do not produce
    // this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @Deprecated
  public static DialogMultiPlateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Dispatch uses the layout id, so the object handed back is this binding's concrete subclass
    // and the cast succeeds.
    return (DialogMultiPlateLayoutBinding)bind(component, view, R.layout.dialog_multi_plate_layout);
  }
}
