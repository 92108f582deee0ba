/*
 * Declares the binding type for the item_home layout: one text view field and the HomeBean
 * variable it can be bound to. The static inflate overloads inflate R.layout.item_home through
 * inflateInternal, and they use DataBindingUtil.getDefaultComponent() when no component is passed.
 * bind wraps an existing root view of that layout.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.HomeBean;

public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvId;

  /**
   * Written by a subclass's setHomeBean. getHomeBean returns it, or null before any call.
   */
  @Bindable
  protected HomeBean mHomeBean;

  /**
   * The single view is stored once and never reassigned, since the field is final.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvId = tvId;
  }

  /**
   * Abstract, so the subclass chooses whether setting the bean schedules a rebind.
   */
  public abstract void setHomeBean(@Nullable HomeBean homeBean);

  @Nullable
  public HomeBean getHomeBean() {
    return mHomeBean;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. Otherwise root, when non-null, only
    // provides layout parameters.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_home inflation.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
