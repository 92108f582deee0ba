/*
 * Binds the item_home layout by showing the id of a HomeBean in its one TextView. The constructor
 * finds the root and the text view, then marks the whole binding dirty so the first pass fills the
 * text. Setting the bean, directly or through setVariable, ORs in a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and rewrites
 * the text when any bit of 0x3 is set. mDirtyFlags is the only state that setters and the binding
 * pass share.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Binds item_home: tvId shows homeBean.id. Dirty bits: 0x1 homeBean, 0x2 invalidateAll.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tv_id carries the tag binding_1 because it has an expression; no view is mapped by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 2 slots: slot 0 holds the root LinearLayout and slot 1 the
    // tagged text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the binding_N tags leaves the views untagged once they have been found, so only
    // setRootTag's tag on the root remains.
    this.tvId.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first pass writes the text even if no bean is ever set; in
    // that case the text is set from null.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and changes nothing, so callers can tell the variable is not
    // declared here; a value of the wrong type throws ClassCastException.
    if (com.welnonia.fisher.BR.homeBean == variableId) {
      setHomeBean((com.welnonia.fisher.bean.HomeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeBean(@Nullable com.welnonia.fisher.bean.HomeBean HomeBean) {
    this.mHomeBean = HomeBean;
    synchronized(this) {
      // Example: after construction the flags are 0x2, and setting a bean makes them 0x3. A single
      // later pass reads the id once and calls setText once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.welnonia.fisher.BR.homeBean);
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
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags in one locked step means a setter that runs during the pass
      // adds a new bit and asks for another pass, so no update is lost.
      mDirtyFlags = 0;
    }
    com.welnonia.fisher.bean.HomeBean homeBean = mHomeBean;
    java.lang.String homeBeanId = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves homeBeanId null, and setText then receives null.
      if (homeBean != null) {
        // read homeBean.id
        homeBeanId = homeBean.getId();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, homeBeanId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): homeBean
      flag 1 (0x2L): null
    flag mapping end*/
}
