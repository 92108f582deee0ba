/*
 * Exposes the title, content and three action text views of the dialog_normal_stsyle layout as
 * final fields, reached either by inflating that layout or by binding an existing root. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default and pass it on.
 * The component-taking overloads call the ViewDataBinding helpers with this layout id, so every
 * path shares one inflation and binding route.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Abstract; the static inflate and bind methods are the only way to get an instance, and the
 * library chooses the concrete subclass tied to this layout.
 */
public abstract class DialogNormalStsyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * Text view for the primary action; tvSubOk below holds a second action view from the same
   * layout.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the superclass how many observable local fields to track; the five view
   * references are assigned after super so they are set before any caller sees the binding.
   */
  protected DialogNormalStsyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvOk, TextView tvSubOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvSubOk = tvSubOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNormalStsyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_normal_stsyle, root, attachToRoot, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @NonNull
  @Deprecated
  public static DialogNormalStsyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts this Object to DataBindingComponent before inflating, so a non-null
    // value of any other type is rejected.
    return ViewDataBinding.<DialogNormalStsyleBinding>inflateInternal(inflater, R.layout.dialog_normal_stsyle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNormalStsyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalStsyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached and its XML layout params
    // are not resolved against a container.
    return ViewDataBinding.<DialogNormalStsyleBinding>inflateInternal(inflater, R.layout.dialog_normal_stsyle, null, false, component);
  }

  public static DialogNormalStsyleBinding bind(@NonNull View view) {
    // The argument has to be the root view of an inflated dialog_normal_stsyle layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @Deprecated
  public static DialogNormalStsyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binder by this layout id, so the result is the concrete subclass and
    // the cast holds.
    return (DialogNormalStsyleBinding)bind(component, view, R.layout.dialog_normal_stsyle);
  }
}
