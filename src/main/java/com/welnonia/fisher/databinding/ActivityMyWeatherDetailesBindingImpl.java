/*
 * Binds activity_my_weather_detailes: seven slots are filled by mapBindings from the root and six
 * id'd views, then handed to the parent's final fields by index. A single dirty-flag long, read
 * and written under the instance lock, tracks pending work. invalidateAll marks it and requests a
 * rebind, and executeBindings only clears it. setVariable accepts id 21 alone, and storing the
 * view model does not mark the flags.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivityMyWeatherDetailesBindingImpl extends ActivityMyWeatherDetailesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow this order, for example tool_bar_detail at 4 is cast to RelativeLayout
    // and passed as toolBarDetail.
    sViewsWithIds.put(R.id.img_weather_bg, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
    sViewsWithIds.put(R.id.ll_indicator, 3);
    sViewsWithIds.put(R.id.tool_bar_detail, 4);
    sViewsWithIds.put(R.id.img_close, 5);
    sViewsWithIds.put(R.id.img_share, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityMyWeatherDetailesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: slot 0 for the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMyWeatherDetailesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are taken out of slot order: slot 5 becomes imgClose and slot 6 imgShare, matching
    // the parent's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root RelativeLayout has no public field, so it is kept privately; its mapping tag is
    // cleared before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules a rebind after setting 0x2, so hasPendingBindings reports true until
    // executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setViewModel((com.welnonia.fisher.ui.viewmodel.MyWeatherDetailesViewModel) variable);
    }
    else {
      // Any id other than 21 is rejected with false and leaves the view model untouched.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.MyWeatherDetailesViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
