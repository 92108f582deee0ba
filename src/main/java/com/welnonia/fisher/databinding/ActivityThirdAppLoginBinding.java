/*
 * Base type for the third-party login screen's binding. It holds no view references, only the
 * bound ThirdAppLoginViewModel, plus static inflate and bind factories that all resolve to the
 * activity_third_app_login layout. The subclass provides setViewModel.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.ThirdAppLoginViewModel;

public abstract class ActivityThirdAppLoginBinding extends ViewDataBinding {
  @Bindable
  protected ThirdAppLoginViewModel mViewModel;

  protected ActivityThirdAppLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the table of observables the binding can watch; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ThirdAppLoginViewModel viewModel);

  @Nullable
  public ThirdAppLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityThirdAppLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdAppLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only
    // supplies its layout params.
    return ViewDataBinding.<ActivityThirdAppLoginBinding>inflateInternal(inflater, R.layout.activity_third_app_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdAppLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdAppLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated detached.
    return ViewDataBinding.<ActivityThirdAppLoginBinding>inflateInternal(inflater, R.layout.activity_third_app_login, null, false, component);
  }

  public static ActivityThirdAppLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdAppLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_third_app_login.
    return (ActivityThirdAppLoginBinding)bind(component, view, R.layout.activity_third_app_login);
  }
}
