/*
 * Typed handle for the item_home_video layout. It exposes the player view and the title view as
 * final fields and holds one bindable HomeVideoItemBean. Instances come from an inflate overload,
 * which inflates the layout, or from bind, which wraps a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component.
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
import com.welnonia.fisher.bean.HomeVideoItemBean;
import com.welnonia.fisher.weight.gsyplay.CoverVideo;

public abstract class ItemHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final CoverVideo videoItemPlayer;

  @NonNull
  public final TextView videoItemTitle;

  @Bindable
  protected HomeVideoItemBean mInfo;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount goes straight to the base
   * class, and the shown subclass passes 0 because it watches no observable fields.
   */
  protected ItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoverVideo videoItemPlayer, TextView videoItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoItemPlayer = videoItemPlayer;
    this.videoItemTitle = videoItemTitle;
  }

  public abstract void setInfo(@Nullable HomeVideoItemBean info);

  @Nullable
  public HomeVideoItemBean getInfo() {
    // Returns whatever setInfo last stored, null until then.
    return mInfo;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_video; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no container layout params.
    return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, null, false, component);
  }

  public static ItemHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast holds only if the view was
    // inflated from item_home_video.
    return (ItemHomeVideoBinding)bind(component, view, R.layout.item_home_video);
  }
}
