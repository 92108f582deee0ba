/*
 * Holds the four views of layout_popular_activity: the LinearLayout root, a plain View, a
 * RecyclerView and a RelativeLayout. Callers get one through inflate, which inflates the layout,
 * or bind, which wraps a tree that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and each one ends in inflateInternal or the base bind
 * with this layout id.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;

public abstract class LayoutPopularActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View mainLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * A subclass passes in the views it mapped from the tree; the fields are final, so these
   * references stay fixed for the binding's life.
   */
  protected LayoutPopularActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, View mainLine, RecyclerView recyclerView, RelativeLayout rlIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.mainLine = mainLine;
    this.recyclerView = recyclerView;
    this.rlIndicator = rlIndicator;
  }

  @NonNull
  public static LayoutPopularActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopularActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopularActivityBinding>inflateInternal(inflater, R.layout.layout_popular_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopularActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopularActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params come only from the layout itself and the caller
    // attaches the view.
    return ViewDataBinding.<LayoutPopularActivityBinding>inflateInternal(inflater, R.layout.layout_popular_activity, null, false, component);
  }

  @NonNull
  public static LayoutPopularActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopularActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a layout_popular_activity tree for this cast to hold.
    return (LayoutPopularActivityBinding)bind(component, view, R.layout.layout_popular_activity);
  }
}
