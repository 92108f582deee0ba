/*
 * Holds the six views of dialog_app_update as final public fields and offers the static ways to
 * get them: inflate a fresh copy, or bind a view tree that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_app_update. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the
 * views in the tree and hands them to the protected constructor, which only stores them.
 */
package com.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.core.R;
import com.lib.core.weight.UpdateProgressView;

/**
 * Binding for dialog_app_update. It has no bindable variables: UpdateManager fills the version,
 * the notes and the download progress in code.
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateContentTv;

  @NonNull
  public final UpdateProgressView updateProgress;

  @NonNull
  public final TextView versionCodeTv;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDialogIv, Group groupProgress, TextView updateBtn,
      TextView updateContentTv, UpdateProgressView updateProgress, TextView versionCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialogIv = closeDialogIv;
    this.groupProgress = groupProgress;
    this.updateBtn = updateBtn;
    this.updateContentTv = updateContentTv;
    this.updateProgress = updateProgress;
    this.versionCodeTv = versionCodeTv;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no parent to apply
   * to.
   */
  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  /**
   * For a view tree that was inflated from dialog_app_update. The cast in the overload below
   * relies on that layout.
   */
  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
