/*
 * Gives typed access to the seven views of layout_net_controller_bottomsheet and holds no bindable
 * variables. Three include views and line1 are held as plain View, alongside three TextViews for
 * the account, its title and the choice title. The constructor stores them in declared order.
 * Every inflate overload ends in inflateInternal with R.layout.layout_net_controller_bottomsheet,
 * every bind overload in the runtime's bind for that layout, and
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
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

public abstract class LayoutNetControllerBottomsheetBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers reach only View methods through this field and must look up
   * any child themselves.
   */
  @NonNull
  public final View includeGodType;

  @NonNull
  public final View includeNormalType;

  @NonNull
  public final View includeOnlyWechatType;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvChooseTitle;

  /**
   * A subclass must pass the seven views in this order; tvAccount, tvAccountTitle and
   * tvChooseTitle share a type, so a mix-up among them still compiles.
   */
  protected LayoutNetControllerBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeGodType, View includeNormalType, View includeOnlyWechatType,
      View line1, TextView tvAccount, TextView tvAccountTitle, TextView tvChooseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGodType = includeGodType;
    this.includeNormalType = includeNormalType;
    this.includeOnlyWechatType = includeOnlyWechatType;
    this.line1 = line1;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvChooseTitle = tvChooseTitle;
  }

  @NonNull
  public static LayoutNetControllerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that both public overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetControllerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the top view; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutNetControllerBottomsheetBinding>inflateInternal(inflater, R.layout.layout_net_controller_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetControllerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetControllerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is attached nowhere and gets no parent layout
    // params.
    return ViewDataBinding.<LayoutNetControllerBottomsheetBinding>inflateInternal(inflater, R.layout.layout_net_controller_bottomsheet, null, false, component);
  }

  @NonNull
  public static LayoutNetControllerBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetControllerBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated layout_net_controller_bottomsheet tree for the cast to
    // succeed.
    return (LayoutNetControllerBottomsheetBinding)bind(component, view, R.layout.layout_net_controller_bottomsheet);
  }
}
