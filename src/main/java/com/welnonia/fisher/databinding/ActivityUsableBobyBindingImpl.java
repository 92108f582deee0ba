/*
 * Concrete binding for activity_usable_boby. The constructor maps four views by id, wraps the two
 * ViewStubs in proxies linked back to this binding, tags the root and requests a first rebind.
 * Dirty flags are read and written while synchronized on this. executeBindings clears them and
 * then runs pending bindings on whichever stub layouts have been inflated, so nested stub bindings
 * refresh with their parent. The view model is only stored, and no view reads from it here.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.welnonia.fisher.R;

public class ActivityUsableBobyBindingImpl extends ActivityUsableBobyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.super_refresh_layout, 1);
    sViewsWithIds.put(R.id.view_stub_0, 2);
    // Slots 1 to 3 are the indexes read in the private constructor, and slot 0 stays with the root
    // FrameLayout.
    sViewsWithIds.put(R.id.view_stub_overdue, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityUsableBobyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover the root and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityUsableBobyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The stubs are wrapped here so the proxy can swap in the inflated view later; a cast fails if
    // the layout's view at that id is not a ViewStub.
    super(bindingComponent, root, 0
        , (com.lib.core.weight.SuperRefreshLayout) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[2])
        , new ViewStubProxy((ViewStub) bindings[3])
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Linking each proxy to this binding lets a stub's layout, once inflated, attach its own
    // binding as a child of this one.
    this.viewStub0.setContainingBinding(this);
    this.viewStubOverdue.setContainingBinding(this);
    setRootTag(root);
    // Sets flag 0x2 and requests a rebind, which keeps hasPendingBindings true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs any pending bits.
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
    // Only this id is accepted, and an object of the wrong type throws ClassCastException on the
    // cast. Any other id returns false without change.
    if (22 == variableId) {
      setViewmodel((com.welnonia.fisher.ui.viewmodel.UsableBoByModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without marking anything dirty.
   */
  public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.UsableBoByModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the stub bindings run, so a rebind requested while they
      // execute is not lost.
      mDirtyFlags = 0;
    }
    // getBinding stays null until the stub is inflated, so an uninflated stub is skipped.
    if ((viewStub0.getBinding()) != null) {
      executeBindingsOn(viewStub0.getBinding());
    }
    if ((viewStubOverdue.getBinding()) != null) {
      executeBindingsOn(viewStubOverdue.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
