/*
 * Concrete binding for activity_my_weather: it maps the inflated tree into an array, hands the
 * slots to the parent's final fields, and tracks pending work in one long guarded by the instance
 * lock. invalidateAll sets a flag and requests a rebind, hasPendingBindings reports any set flag,
 * and executeBindings clears the flags without writing to any view. Only variable id 22 is
 * accepted, and storing the view model sets no flag.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivityMyWeatherBindingImpl extends ActivityMyWeatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The header view's id maps to slot 1; slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_header_view, 1);
  }

  public ActivityMyWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for two slots, root in 0 and header in 1, which matches the casts in the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityMyWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
    // Slot 0 is the root refresh layout; its tag is cleared after mapping, and setRootTag then
    // links the root to this binding.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Runs last, after the fields are assigned; it also replaces the all-ones initial flag value
    // with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, the initial one included, stays pending until executeBindings resets it
      // to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (22 == variableId) {
      setViewmodel((com.welnonia.fisher.ui.viewmodel.MyWeatherViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.MyWeatherViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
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
