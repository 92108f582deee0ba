/*
 * Abstract binding for the activity_usable_boby layout. It exposes a SuperRefreshLayout and two
 * ViewStubProxy fields that wrap stubs in the layout, and it holds a UsableBoByModel that the
 * subclass stores. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the variants without a
 * component fill in the default component. A stub's view and binding are available through its
 * proxy only after it has been inflated.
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
import androidx.databinding.ViewStubProxy;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.UsableBoByModel;
import com.lib.core.weight.SuperRefreshLayout;

public abstract class ActivityUsableBobyBinding extends ViewDataBinding {
  @NonNull
  public final SuperRefreshLayout superRefreshLayout;

  /**
   * A proxy rather than a view, because the stub is replaced once it is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStub0;

  @NonNull
  public final ViewStubProxy viewStubOverdue;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected UsableBoByModel mViewmodel;

  /**
   * The proxies are built by the subclass around the raw ViewStub objects before they reach this
   * constructor.
   */
  protected ActivityUsableBobyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRefreshLayout superRefreshLayout, ViewStubProxy viewStub0,
      ViewStubProxy viewStubOverdue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superRefreshLayout = superRefreshLayout;
    this.viewStub0 = viewStub0;
    this.viewStubOverdue = viewStubOverdue;
  }

  public abstract void setViewmodel(@Nullable UsableBoByModel viewmodel);

  @Nullable
  public UsableBoByModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static ActivityUsableBobyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsableBobyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUsableBobyBinding>inflateInternal(inflater, R.layout.activity_usable_boby, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsableBobyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityUsableBobyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUsableBobyBinding>inflateInternal(inflater, R.layout.activity_usable_boby, null, false, component);
  }

  public static ActivityUsableBobyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_usable_boby layout.
   */
  @Deprecated
  public static ActivityUsableBobyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUsableBobyBinding)bind(component, view, R.layout.activity_usable_boby);
  }
}
