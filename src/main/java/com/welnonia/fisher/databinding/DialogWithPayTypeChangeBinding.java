/*
 * Gives typed access to the close image and the two text views of the dialog_with_pay_type_change
 * layout, plus static factories to inflate that layout or bind a view already built from it. The
 * three non-deprecated entry points add DataBindingUtil's default component and delegate to
 * overloads that call ViewDataBinding with this layout's id.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class DialogWithPayTypeChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  protected DialogWithPayTypeChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, TextView tvContent, TextView tvOk) {
    // Views are assigned by position; tvContent and tvOk share a type, so swapping them at the
    // call site would compile and silently exchange the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogWithPayTypeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithPayTypeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, which becomes its parent.
    return ViewDataBinding.<DialogWithPayTypeChangeBinding>inflateInternal(inflater, R.layout.dialog_with_pay_type_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithPayTypeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithPayTypeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<DialogWithPayTypeChangeBinding>inflateInternal(inflater, R.layout.dialog_with_pay_type_change, null, false, component);
  }

  public static DialogWithPayTypeChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithPayTypeChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWithPayTypeChangeBinding)bind(component, view, R.layout.dialog_with_pay_type_change);
  }
}
