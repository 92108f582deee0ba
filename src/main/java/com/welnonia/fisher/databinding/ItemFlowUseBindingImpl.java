/*
 * Implements the item_flow_use binding: it locates the views, hands them to the parent, and tracks
 * pending work in one dirty-flag word. The constructor maps the inflated tree into a four-slot
 * array, keeps the root LinearLayout itself, and then calls invalidateAll so that a rebind is
 * scheduled. setInfo only stores the bean, and executeBindings only clears the flags, so this
 * class writes no bean values into the views. hasPendingBindings reports whether the flag word is
 * non-zero.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.FlowUseRecordInfo;

public class ItemFlowUseBindingImpl extends ItemFlowUseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
    // so the ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_day, 1);
    sViewsWithIds.put(R.id.view_progress, 2);
    sViewsWithIds.put(R.id.tv_flow_use, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemFlowUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the array size: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemFlowUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes tvDay, slot 3 tvFlowUse and slot 2 viewProgress, matching the parent's
    // parameter order rather than the slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones. invalidateAll replaces that
    // with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true until executeBindings clears it.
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
    // Only variable id 9 is accepted. Any other id returns false and leaves mInfo unchanged. A
    // value of the wrong type makes the cast throw ClassCastException.
    if (9 == variableId) {
      setInfo((com.welnonia.fisher.bean.FlowUseRecordInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfo(@Nullable FlowUseRecordInfo Info) {
    this.mInfo = Info;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing under the lock means hasPendingBindings reads false until invalidateAll runs
        // again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Info
      flag 1 (0x2L): null
      flag 2 (0x3L): androidx.databinding.ViewDataBinding.WHEN_DIRTY_LISTENERS
    flag mapping end*/
}
