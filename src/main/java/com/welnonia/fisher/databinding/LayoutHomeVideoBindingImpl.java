/*
 * Binds layout_home_video, holding its NestedScrollView root privately while three id-mapped views
 * go to the superclass. Construction maps the tree into a four-slot array, passes slots 3, 2 and 1
 * in the order the superclass constructor declares them, tags the root and marks a rebind pending.
 * setVariable accepts only id 20, storing a HomeVideoModule, and executeBindings clears the dirty
 * flags without updating any view.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.fragment.home.video.HomeVideoModule;

public class LayoutHomeVideoBindingImpl extends LayoutHomeVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and the three views take slots 1 to 3; the constructor indexes bindings
    // by these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_video_rv, 1);
    sViewsWithIds.put(R.id.go_haige_video_ll, 2);
    sViewsWithIds.put(R.id.go_haige_video, 3);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public LayoutHomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 = the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: goHaigeVideo is the first superclass parameter but lives in slot 3, so bindings[3]
    // is passed first; pairing it with bindings[2] instead would throw ClassCastException, since a
    // LinearLayout is not a TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true; this one stays until executeBindings
        // runs.
        mDirtyFlags = 0x2L;
    }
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
    // Only id 20 is accepted; every other id returns false and stores nothing.
    if (20 == variableId) {
      setVideoModule((HomeVideoModule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideoModule(@Nullable HomeVideoModule VideoModule) {
    // Stores the reference only; mDirtyFlags is untouched.
    this.mVideoModule = VideoModule;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole binding step; no view changes.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
