/*
 * Typed binding for the activity_your_only_service layout. It holds three nested
 * LayoutYourServiceBinding instances and a bindable YourOnlyServiceViewModel. The factories
 * inflate the layout or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_your_only_service. A subclass
 * supplies the nested bindings through the protected constructor and implements setViewmodel.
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
import com.welnonia.fisher.ui.viewmodel.YourOnlyServiceViewModel;

public abstract class ActivityYourOnlyServiceBinding extends ViewDataBinding {
  /**
   * Each include field is its own LayoutYourServiceBinding, so the views inside it are reached
   * through that binding.
   */
  @NonNull
  public final LayoutYourServiceBinding includeXiaomei;

  @NonNull
  public final LayoutYourServiceBinding includeXiaoshen;

  @NonNull
  public final LayoutYourServiceBinding includeXiaoying;

  /**
   * Null until setViewmodel is called. The accessors are spelled setViewmodel and getViewmodel
   * with a lower-case m.
   */
  @Bindable
  protected YourOnlyServiceViewModel mViewmodel;

  /**
   * Keeps the three nested bindings as given. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityYourOnlyServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutYourServiceBinding includeXiaomei,
      LayoutYourServiceBinding includeXiaoshen, LayoutYourServiceBinding includeXiaoying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeXiaomei = includeXiaomei;
    this.includeXiaoshen = includeXiaoshen;
    this.includeXiaoying = includeXiaoying;
  }

  public abstract void setViewmodel(@Nullable YourOnlyServiceViewModel viewmodel);

  @Nullable
  public YourOnlyServiceViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityYourOnlyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYourOnlyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYourOnlyServiceBinding>inflateInternal(inflater, R.layout.activity_your_only_service, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ActivityYourOnlyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYourOnlyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYourOnlyServiceBinding>inflateInternal(inflater, R.layout.activity_your_only_service, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityYourOnlyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityYourOnlyServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityYourOnlyServiceBinding)bind(component, view, R.layout.activity_your_only_service);
  }
}
