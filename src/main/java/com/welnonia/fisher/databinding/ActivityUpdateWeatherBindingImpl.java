/*
 * Concrete binding for activity_update_weather. The constructor maps the layout's views into an
 * array by id, passes the two TextViews up to the abstract binding, tags the root and schedules a
 * first rebind. A single long of dirty flags, read and written while synchronized on this, records
 * pending work. invalidateAll sets 0x2, executeBindings clears every bit, and hasPendingBindings
 * reports whether any bit is still set. No view property is written from the view model, so a
 * rebind only resets the flags.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivityUpdateWeatherBindingImpl extends ActivityUpdateWeatherBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers are the indexes the private constructor reads from the bindings array,
    // and slot 0 is left for the root LinearLayout.
    sViewsWithIds.put(R.id.update_weather, 1);
    sViewsWithIds.put(R.id.back_home, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityUpdateWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root and the two ids registered above; the array is built before
    // this() so the private constructor can cast its entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * backHome is read from slot 2 and updateWeather from slot 1 to match the abstract constructor's
   * parameter order.
   */
  private ActivityUpdateWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's own tag is cleared just above, and setRootTag then records this binding on root.
    setRootTag(root);
    // Sets the dirty flags, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so it replaces any pending bits, including the all-ones
        // starting value.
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
    // Only this id is accepted, and the object is cast unchecked, so an object of another type
    // throws ClassCastException. Any other id leaves state untouched and returns false.
    if (21 == variableId) {
      setViewModel((com.welnonia.fisher.ui.viewmodel.UpdateWeatherModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model only; no dirty flag is set here.
   */
  public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.UpdateWeatherModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * With a local field count of 0 nothing is observed, so no change is ever reported.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock makes hasPendingBindings return false afterwards.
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
