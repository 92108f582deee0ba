/*
 * Wraps an inflated layout_new_user_reward view tree and exposes its single RTextView as tvReward.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or the base bind
 * with that layout id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.ruffian.library.widget.RTextView;

public abstract class LayoutNewUserRewardBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the view a subclass located in the inflated tree.
   */
  @NonNull
  public final RTextView tvReward;

  protected LayoutNewUserRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReward = tvReward;
  }

  @NonNull
  public static LayoutNewUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // params and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewUserRewardBinding>inflateInternal(inflater, R.layout.layout_new_user_reward, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewUserRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // parent-derived layout params until the caller attaches it.
    return ViewDataBinding.<LayoutNewUserRewardBinding>inflateInternal(inflater, R.layout.layout_new_user_reward, null, false, component);
  }

  @NonNull
  public static LayoutNewUserRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewUserRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_new_user_reward tree, since the cast assumes the base bind
    // returns a binding for that layout.
    return (LayoutNewUserRewardBinding)bind(component, view, R.layout.layout_new_user_reward);
  }
}
