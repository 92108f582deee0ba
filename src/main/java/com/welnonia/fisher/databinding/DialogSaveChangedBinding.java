/*
 * Exposes the cancel, content and confirm text views of the dialog_save_changed layout, obtained
 * by inflating the layout or binding a root view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default to the overloads that take it as Object. Those call the
 * ViewDataBinding helpers with this layout id, so every route shares the same inflation and
 * binding code.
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
 * Abstract; callers never construct it directly but receive the concrete subclass the data binding
 * library maps to this layout.
 */
public abstract class DialogSaveChangedBinding extends ViewDataBinding {
  /**
   * Each of the three view fields is final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount sets how many observable local fields the superclass tracks; the views are
   * stored after that call returns.
   */
  protected DialogSaveChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSaveChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, yet the binding still refers
    // to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_save_changed, root, attachToRoot, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @NonNull
  @Deprecated
  public static DialogSaveChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts the component to DataBindingComponent first, so a non-null object of
    // another type is rejected.
    return ViewDataBinding.<DialogSaveChangedBinding>inflateInternal(inflater, R.layout.dialog_save_changed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's XML layout params are not applied against any
    // container.
    return ViewDataBinding.<DialogSaveChangedBinding>inflateInternal(inflater, R.layout.dialog_save_changed, null, false, component);
  }

  public static DialogSaveChangedBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called; the
    // view must be the layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @Deprecated
  public static DialogSaveChangedBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by this layout id, so the returned binding is this class's concrete subclass and
    // the cast succeeds.
    return (DialogSaveChangedBinding)bind(component, view, R.layout.dialog_save_changed);
  }
}
