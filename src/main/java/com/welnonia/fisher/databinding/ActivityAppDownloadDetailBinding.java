/*
 * Holds typed references to six views of the activity_app_download_detail layout, plus two
 * bindable variables: a download-detail view model and an AppDownloadInfo record. Every static
 * inflate or bind entry point passes this layout id to ViewDataBinding, using DataBindingUtil's
 * default component when the caller gives none. The setters are abstract, so the concrete subclass
 * decides which variable changes mark views dirty and request a rebind. The getters hand back the
 * last stored value.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.AppDownloadInfo;
import com.welnonia.fisher.ui.viewmodel.AppDownloadDetailViewModel;

public abstract class ActivityAppDownloadDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAppContentImages;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAppIntro;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBackAppList;

  /**
   * Last view model passed to setViewModel; it is null until one is set, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected AppDownloadDetailViewModel mViewModel;

  /**
   * Last info record passed to setInfo; the subclass reads it when it fills the texts and images.
   */
  @Bindable
  protected AppDownloadInfo mInfo;

  /**
   * Takes the views the subclass has already located and stores them in the final fields;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityAppDownloadDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAppContentImages, ImageView imgAppIcon, TextView tvAction,
      TextView tvAppIntro, TextView tvAppName, TextView tvBackAppList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAppContentImages = imgAppContentImages;
    this.imgAppIcon = imgAppIcon;
    this.tvAction = tvAction;
    this.tvAppIntro = tvAppIntro;
    this.tvAppName = tvAppName;
    this.tvBackAppList = tvBackAppList;
  }

  public abstract void setViewModel(@Nullable AppDownloadDetailViewModel viewModel);

  @Nullable
  public AppDownloadDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInfo(@Nullable AppDownloadInfo Info);

  @Nullable
  public AppDownloadInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityAppDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component and delegates to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching it only when attachToRoot is true, and
    // returns the binding for the new hierarchy.
    return ViewDataBinding.<ActivityAppDownloadDetailBinding>inflateInternal(inflater, R.layout.activity_app_download_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityAppDownloadDetailBinding>inflateInternal(inflater, R.layout.activity_app_download_detail, null, false, component);
  }

  public static ActivityAppDownloadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppDownloadDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout id and casts the result
    // to this type.
    return (ActivityAppDownloadDetailBinding)bind(component, view, R.layout.activity_app_download_detail);
  }
}
