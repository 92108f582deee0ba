/*
 * Concrete binding for activity_vipcombo_list, and the only one here that pushes view-model data
 * into a view. setViewModel stores the model, marks flag 0x1, notifies listeners and requests a
 * rebind. executeBindings then snapshots and clears the flags under a lock and, if either bit is
 * set, hands the model's refresh command to SuperRefreshLayout's binding adapter. The
 * constructor's invalidateAll ensures the adapter runs once even before any model is set.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVipcomboListBindingImpl extends ActivityVipcomboListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, no view is looked up by id; both slots come from the layout's binding markers.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityVipcomboListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots cover the root LinearLayout and the SuperRefreshLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityVipcomboListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lib.core.weight.SuperRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The refresh layout's tag is cleared as well because it is a bound view, not only the root.
    this.superRefreshLayout.setTag(null);
    setRootTag(root);
    // Sets 0x2, so the first executeBindings passes the 0x3 check even while mViewModel is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits rather than adding to them.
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
    // Only this id is accepted, and any other returns false; a model of the wrong type throws
    // ClassCastException.
    if (21 == variableId) {
      setViewModel((com.welnonia.fisher.ui.viewmodel.VIPComboListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.VIPComboListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // The bit is ORed under the lock so it does not overwrite an invalidateAll bit that is still
    // pending.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners this variable changed and then schedules the rebind that applies
    // it.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together, so a setViewModel arriving after this point
      // sets 0x1 again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local so the null check and the getter call see the same
    // object.
    com.welnonia.fisher.ui.viewmodel.VIPComboListViewModel viewModel = mViewModel;
    // 0x3 covers both flags. After the constructor the flags are 0x2 and 0x2 & 0x3 is 2, so the
    // adapter runs; if no flag is set it is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model passes a null refresh command, and the load-more command is always null here.
      com.lib.core.binding.viewadapter.superrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.superRefreshLayout, (com.lib.core.binding.command.BindingCommand)(((viewModel != null) ? viewModel.getOnRefreshCommand() : null)), ((com.lib.core.binding.command.BindingCommand)(null)));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
