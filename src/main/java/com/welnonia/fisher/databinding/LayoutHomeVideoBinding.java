/*
 * Gives typed access to the views of layout_home_video: the goHaigeVideo TextView, the
 * goHaigeVideoLl LinearLayout and the homeVideoRv RecyclerView. It also holds one bindable
 * HomeVideoModule, whose setter a subclass supplies. Every inflate overload ends in
 * inflateInternal with R.layout.layout_home_video, and every bind overload ends in the runtime's
 * bind for the same layout. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.fragment.home.video.HomeVideoModule;

public abstract class LayoutHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView goHaigeVideo;

  @NonNull
  public final LinearLayout goHaigeVideoLl;

  @NonNull
  public final RecyclerView homeVideoRv;

  /**
   * Null until setVideoModule or setVariable stores a value; getVideoModule returns it unchanged.
   */
  @Bindable
  protected HomeVideoModule mVideoModule;

  /**
   * The views arrive in the declared field order, TextView, LinearLayout, RecyclerView, which need
   * not match their slot numbers in a subclass.
   */
  protected LayoutHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goHaigeVideo, LinearLayout goHaigeVideoLl, RecyclerView homeVideoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goHaigeVideo = goHaigeVideo;
    this.goHaigeVideoLl = goHaigeVideoLl;
    this.homeVideoRv = homeVideoRv;
  }

  public abstract void setVideoModule(@Nullable HomeVideoModule videoModule);

  @Nullable
  public HomeVideoModule getVideoModule() {
    return mVideoModule;
  }

  @NonNull
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that both public overloads share a single inflation path through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the top view even when attachToRoot is false; the view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutHomeVideoBinding>inflateInternal(inflater, R.layout.layout_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout params and is not attached.
    return ViewDataBinding.<LayoutHomeVideoBinding>inflateInternal(inflater, R.layout.layout_home_video, null, false, component);
  }

  @NonNull
  public static LayoutHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_home_video tree for the cast to succeed.
    return (LayoutHomeVideoBinding)bind(component, view, R.layout.layout_home_video);
  }
}
