/*
 * Declares the typed binding for the fragment_select_coupons layout. It exposes a FrameLayout and
 * a SuperTextView for the no-coupon option, a RecyclerView for the list and an empty-state
 * TextView, plus a bindable DefaultViewModel. The constructor stores views a subclass has already
 * found, and that subclass also implements setViewModel. inflate builds the view tree from the
 * layout resource and bind wraps a view that already has it, with each shorter overload passing
 * DataBindingUtil's default component.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.welnonia.fisher.R;
import com.lib.core.base.DefaultViewModel;

public abstract class FragmentSelectCouponsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNouseCoupons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final SuperTextView tvNouseCoupons;

  /**
   * Bindable so a change can be announced through notifyPropertyChanged; it is read back through
   * getViewModel.
   */
  @Bindable
  protected DefaultViewModel mViewModel;

  protected FragmentSelectCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flNouseCoupons, RecyclerView recyclerView,
      TextView tvEmpty, SuperTextView tvNouseCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNouseCoupons = flNouseCoupons;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvNouseCoupons = tvNouseCoupons;
  }

  public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

  @Nullable
  public DefaultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCouponsBinding>inflateInternal(inflater, R.layout.fragment_select_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentSelectCouponsBinding>inflateInternal(inflater, R.layout.fragment_select_coupons, null, false, component);
  }

  public static FragmentSelectCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (FragmentSelectCouponsBinding)bind(component, view, R.layout.fragment_select_coupons);
  }
}
