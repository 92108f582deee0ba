/*
 * Binds the item_usable_boby layout to an AccountDetailInfo. The class exposes one named TextView
 * and a bindable bean, and leaves setInfo abstract for a subclass to implement. Its inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and delegate to
 * deprecated twins, which work against R.layout.item_usable_boby.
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
import com.welnonia.fisher.bean.AccountDetailInfo;

public abstract class ItemUsableBobyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Last bean passed to setInfo, returned unchanged by getInfo, and null until one is set.
   */
  @Bindable
  protected AccountDetailInfo mInfo;

  /**
   * Stores the TextView that a subclass has already located; the local field count goes to
   * ViewDataBinding.
   */
  protected ItemUsableBobyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean and schedules a rebind; null is allowed.
   */
  public abstract void setInfo(@Nullable AccountDetailInfo Info);

  @Nullable
  public AccountDetailInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemUsableBobyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsableBobyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemUsableBobyBinding>inflateInternal(inflater, R.layout.item_usable_boby, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsableBobyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsableBobyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemUsableBobyBinding>inflateInternal(inflater, R.layout.item_usable_boby, null, false, component);
  }

  @NonNull
  public static ItemUsableBobyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsableBobyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated and casts the library's result to this type.
    return (ItemUsableBobyBinding)bind(component, view, R.layout.item_usable_boby);
  }
}
