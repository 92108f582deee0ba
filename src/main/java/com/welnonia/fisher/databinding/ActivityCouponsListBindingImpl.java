/*
 * Concrete binding for activity_coupons_list. It finds the root LinearLayoutCompat and the
 * SuperRefreshLayout, but binds no view model data. Its dirty-flag cycle therefore only sets and
 * clears flags: executeBindings writes to no view, and setViewModel just stores the model.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.CouponsListViewModel;

public class ActivityCouponsListBindingImpl extends ActivityCouponsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout is found by id into slot 1, and slot 0 holds the root view.
    sViewsWithIds.put(R.id.super_refresh_layout, 1);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityCouponsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2-slot array holds the root and the refresh layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityCouponsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, since no field of the view model is observed.
    super(bindingComponent, root, 0
        , (com.lib.core.weight.SuperRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) is the invalidate-all bit. It only keeps hasPendingBindings true until the
      // next executeBindings clears it.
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
      if (21 == variableId) {
        setViewModel((com.welnonia.fisher.ui.viewmodel.CouponsListViewModel) variable);
      } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CouponsListViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, because no view
    // depends on it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered, so no change can need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing bound, the pass only clears pending flags so hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
