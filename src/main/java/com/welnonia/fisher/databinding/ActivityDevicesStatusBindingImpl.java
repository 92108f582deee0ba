/*
 * Binds DevicesStatusViewModel to the devices status screen. Its only bound value is an Integer
 * observable field that sets the visibility of stvDevicesOnline. Setting the view model or
 * changing that field sets a dirty bit and requests a rebind. executeBindings then copies and
 * clears the bits, re-registers the field, and applies the value as a visibility.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.BR;
import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.DevicesStatusViewModel;

public class ActivityDevicesStatusBindingImpl extends ActivityDevicesStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are found by id, while mapBindings fills slots 0 (root) and 1
    // (stvDevicesOnline) from the layout's bound views.
    sViewsWithIds.put(R.id.tv_wifi_connect, 2);
    sViewsWithIds.put(R.id.stv_network_env, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDevicesStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, 0 to 3, matching the indices cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityDevicesStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, for the visibility field.
    super(bindingComponent, root, 1
        , (com.allen.library.SuperTextView) bindings[1]
        , (com.allen.library.SuperTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags mapBindings used to find these views. stvNetworkEnv and tvWifiConnect were
    // found by id, so they are not listed here.
    this.stvDevicesOnline.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is neither of the two flags in the mapping below, but it falls inside the 0x7 mask, so
      // it forces the field to be re-read.
      mDirtyFlags = 0x4L;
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
        setViewModel((com.welnonia.fisher.ui.viewmodel.DevicesStatusViewModel) variable);
      } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DevicesStatusViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 1 (0x2) is inside the 0x7 mask, so a new model makes the next pass re-read and
      // re-register the field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered in executeBindings; any other slot returns false.
        return onChangeViewModelDevicesCountVisibilityOF((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDevicesCountVisibilityOF(
      androidx.databinding.ObservableField<java.lang.Integer> ViewModelDevicesCountVisibilityOF,
      int fieldId) {
    // Only a whole-value change (BR._all) marks the field dirty and triggers a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelDevicesCountVisibilityOFGetValue = 0;
    com.welnonia.fisher.ui.viewmodel.DevicesStatusViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelDevicesCountVisibilityOF = null;
    java.lang.Integer viewModelDevicesCountVisibilityOFGet = null;

    // 0x7 combines the field bit, the view-model bit and the invalidate bit, so any of them
    // reloads the one value.
    if ((dirtyFlags & 0x7L) != 0) {


          if (viewModel != null) {
            // read viewModel.devicesCountVisibilityOF
            viewModelDevicesCountVisibilityOF = viewModel.getDevicesCountVisibilityOF();
          }
          updateRegistration(0, viewModelDevicesCountVisibilityOF);


          if (viewModelDevicesCountVisibilityOF != null) {
            // read viewModel.devicesCountVisibilityOF.get()
            viewModelDevicesCountVisibilityOFGet = viewModelDevicesCountVisibilityOF.get();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.devicesCountVisibilityOF.get())
          viewModelDevicesCountVisibilityOFGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDevicesCountVisibilityOFGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The raw integer goes straight to setVisibility, so the field must hold View.VISIBLE (0),
      // INVISIBLE (4) or GONE (8).
      this.stvDevicesOnline.setVisibility(viewModelDevicesCountVisibilityOFGetValue);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.devicesCountVisibilityOF
      flag 1 (0x2L): viewModel
  flag mapping end*/
}
