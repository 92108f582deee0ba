/*
 * Declares the view fields and the inflate and bind entry points for the activity_o_auth layout,
 * and leaves setViewModel to a concrete subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_o_auth. The bind overloads hand an
 * existing view to the library, so callers get a typed object whose public fields point at the
 * layout's views.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.OAuthViewModel;

public abstract class ActivityOAuthBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final View viewTopBg;

  @Bindable
  protected OAuthViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass constructor and are stored as passed, so each
   * final field is fixed for the lifetime of the binding.
   */
  protected ActivityOAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView imgAvatar, Space space, TextView tvCancel, TextView tvDes,
      TextView tvOk, TextView tvUserInfo, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imgAvatar = imgAvatar;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
    this.tvUserInfo = tvUserInfo;
    this.viewTopBg = viewTopBg;
  }

  public abstract void setViewModel(@Nullable OAuthViewModel viewModel);

  @Nullable
  public OAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOAuthBinding>inflateInternal(inflater, R.layout.activity_o_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false inflates a detached tree whose layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityOAuthBinding>inflateInternal(inflater, R.layout.activity_o_auth, null, false, component);
  }

  public static ActivityOAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_o_auth layout.
    return (ActivityOAuthBinding)bind(component, view, R.layout.activity_o_auth);
  }
}
