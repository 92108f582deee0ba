/*
 * Exposes the task list layout's views (icon, "new task" container, RecyclerView and a Space) plus
 * two bindable inputs: a title string and a title drawable. Setters are abstract because the
 * generated subclass both stores the value and schedules a rebind. The getters only return the
 * last stored value. Instances come from the static inflate and bind factories, which all end in
 * ViewDataBinding for R.layout.layout_task_list. The short forms supply DataBindingUtil's default
 * component.
 */
package com.welnonia.fisher.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;

public abstract class LayoutTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat llNewTask;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Last title handed to setTitle; null until one is set. The subclass shows it in an unnamed
   * TextView that has no field here.
   */
  @Bindable
  protected String mTitle;

  /**
   * Last drawable handed to setTitleSrc. The subclass both shows it on imgIcon and uses its
   * nullness to hide or show the icon.
   */
  @Bindable
  protected Drawable mTitleSrc;

  @NonNull
  public final Space space1;

  /**
   * Receives the views already located by the subclass, so these fields are non-null from
   * construction on.
   */
  protected LayoutTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayoutCompat llNewTask, RecyclerView recyclerView, Space space1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.llNewTask = llNewTask;
    this.recyclerView = recyclerView;
    this.space1 = space1;
  }

  /**
   * Implementations must store the value in mTitle and mark it dirty, or the displayed text will
   * not follow the getter.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Passing null is allowed. In the subclass it hides imgIcon rather than leaving an empty icon
   * visible.
   */
  public abstract void setTitleSrc(@Nullable Drawable TitleSrc);

  @Nullable
  public Drawable getTitleSrc() {
    return mTitleSrc;
  }

  @NonNull
  public static LayoutTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factory overloads end here or in the parentless variant below, keyed to
    // R.layout.layout_task_list.
    return ViewDataBinding.<LayoutTaskListBinding>inflateInternal(inflater, R.layout.layout_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and false, so the caller attaches the root view later.
    return ViewDataBinding.<LayoutTaskListBinding>inflateInternal(inflater, R.layout.layout_task_list, null, false, component);
  }

  public static LayoutTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_task_list for the binding lookup to yield this type.
    return (LayoutTaskListBinding)bind(component, view, R.layout.layout_task_list);
  }
}
