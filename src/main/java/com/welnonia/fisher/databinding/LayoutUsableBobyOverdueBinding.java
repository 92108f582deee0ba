/*
 * Declares two bindable inputs, a UsableBoByModel and a string, for
 * R.layout.layout_usable_boby_overdue, plus static factories to inflate or bind that layout. Both
 * setters are abstract so a generated subclass can store the value and schedule a rebind. The
 * getters only return the last stored values, null until set. No view fields are exposed. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which delegate to ViewDataBinding.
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
import com.welnonia.fisher.ui.viewmodel.UsableBoByModel;

public abstract class LayoutUsableBobyOverdueBinding extends ViewDataBinding {
  /**
   * Current view model for the overdue layout; null until setViewmodel is called.
   */
  @Bindable
  protected UsableBoByModel mViewmodel;

  /**
   * Text input for the layout; null until setBobyStr is called.
   */
  @Bindable
  protected String mBobyStr;

  /**
   * Takes no view references, so views are reached only through the binding's root.
   */
  protected LayoutUsableBobyOverdueBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and flag it for rebinding. Null is accepted.
   */
  public abstract void setViewmodel(@Nullable UsableBoByModel Viewmodel);

  @Nullable
  public UsableBoByModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Implementations store the string and flag it. Its effect on views depends on the subclass.
   */
  public abstract void setBobyStr(@Nullable String BobyStr);

  /**
   * Returns the stored value as is, with no derivation.
   */
  @Nullable
  public String getBobyStr() {
    return mBobyStr;
  }

  @NonNull
  public static LayoutUsableBobyOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsableBobyOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the attaching inflate overloads for this layout.
    return ViewDataBinding.<LayoutUsableBobyOverdueBinding>inflateInternal(inflater, R.layout.layout_usable_boby_overdue, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUsableBobyOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsableBobyOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned detached, without parent layout params.
    return ViewDataBinding.<LayoutUsableBobyOverdueBinding>inflateInternal(inflater, R.layout.layout_usable_boby_overdue, null, false, component);
  }

  public static LayoutUsableBobyOverdueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUsableBobyOverdueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_usable_boby_overdue inflation for this lookup to yield
    // this type.
    return (LayoutUsableBobyOverdueBinding)bind(component, view, R.layout.layout_usable_boby_overdue);
  }
}
