/*
 * Concrete binding for activity_sea_phone_actvity that wraps the included item_app_download
 * binding. The constructor maps seven slots, passes the include from slot 1 and the id views from
 * slots 2 to 6 to the base class, registers the include as contained, tags the root, and
 * invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding first and then on layoutAppInfo. When the include reports a change to all its
 * fields, onFieldChange sets flag 0x1.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welnonia.fisher.R;

/**
 * Binds no expressions of its own; it only carries the included item_app_download binding along.
 */
public class ActivitySeaPhoneActvityBindingImpl extends ActivitySeaPhoneActvityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 slots; the root (slot 0) holds the item_app_download include bound at slot 1.
    sIncludes = new IncludedLayouts(7);
    // The include list for slot 0 gives the layout tag, the target slot and the layout resource as
    // parallel one-entry arrays.
    sIncludes.setIncludes(0,
        new String[] {"item_app_download"},
        new int[] {1},
        new int[] {R.layout.item_app_download});
    // The id views fill slots 2 to 6, after the include at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.cl_seaphone, 3);
    sViewsWithIds.put(R.id.layout_seaphone, 4);
    sViewsWithIds.put(R.id.tv_open_app, 5);
    sViewsWithIds.put(R.id.ll_flow, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // standard constructors

  public ActivitySeaPhoneActvityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySeaPhoneActvityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field: the included binding.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[2]
        , (ItemAppDownloadBinding) bindings[1]
        , (View) bindings[4]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[5]
        );
    // Registers layoutAppInfo as contained in this binding before the first invalidateAll reaches
    // it.
    setContainedBinding(this.layoutAppInfo);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so its first pass also runs.
    layoutAppInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first; with none pending, the answer comes from the include.
    return layoutAppInfo.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include uses the same lifecycle owner as this binding.
    layoutAppInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change of all fields on local field 0 sets flag 0x1; any other field id is reported
    // as unhandled.
    if (localFieldId == 0 && fieldId == com.welnonia.fisher.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the include runs, so a change it reports during its pass sets a
      // fresh flag instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutAppInfo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutAppInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
