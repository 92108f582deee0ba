/*
 * Wraps the cancel, content and confirm text views of the dialog_open_gps layout as fields set
 * once at construction. Instances come from inflating the layout or binding its existing root. The
 * short overloads add DataBindingUtil's default component. The longer ones call the
 * ViewDataBinding helpers with this layout id, so all of them share one path.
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
 * Abstract: only the static factories create instances, with the data binding library supplying
 * the concrete subclass for this layout.
 */
public abstract class DialogOpenGpsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * The confirm text view; like the other two fields it is non-null and cannot be reassigned.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * Passes the root and local field count to the superclass, then stores the three views found in
   * the layout.
   */
  protected DialogOpenGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogOpenGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_open_gps, root, attachToRoot, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @NonNull
  @Deprecated
  public static DialogOpenGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is cast to DataBindingComponent inside inflateInternal, so an
    // incompatible non-null value fails there.
    return ViewDataBinding.<DialogOpenGpsBinding>inflateInternal(inflater, R.layout.dialog_open_gps, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root is placed.
    return ViewDataBinding.<DialogOpenGpsBinding>inflateInternal(inflater, R.layout.dialog_open_gps, null, false, component);
  }

  public static DialogOpenGpsBinding bind(@NonNull View view) {
    // Works only when the view is the root of an inflated dialog_open_gps layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) Use DataBindingUtil or LayoutInflater instead.
   */
  @Deprecated
  public static DialogOpenGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the binder is looked up by this layout id, the returned object is this binding's
    // concrete subclass.
    return (DialogOpenGpsBinding)bind(component, view, R.layout.dialog_open_gps);
  }
}
