/*
 * Binds layout_jcsh_three_item, holding its ConstraintLayout root privately and handing four
 * id-mapped views to the superclass. Construction maps the tree into a five-slot array, passes the
 * views in the superclass parameter order, tags the root and marks a rebind pending. With no
 * variables, setVariable stores nothing and executeBindings only clears the dirty flags.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class LayoutJcshThreeItemBindingImpl extends LayoutJcshThreeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // img_two gets slot 3 and img_three slot 4, so the slot order differs from the parameter order
    // the constructor below must follow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_w, 1);
    sViewsWithIds.put(R.id.img_one, 2);
    sViewsWithIds.put(R.id.img_two, 3);
    sViewsWithIds.put(R.id.img_three, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutJcshThreeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 = the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutJcshThreeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace: imgThree is the third parameter and reads bindings[4], and imgTwo is the fourth and
    // reads bindings[3], matching the slots set in the static block.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings reports true until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    // The class has no variables, so nothing is stored, and the result is true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flags are reset; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
