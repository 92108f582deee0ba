/*
 * Binds layout_home_notice, whose root is itself the FrameLayout exposed as flRoot, so only
 * marqueeView needs an id slot. Construction maps the tree into a two-slot array, passes slot 0 as
 * flRoot and slot 1 as marqueeView, tags the root and marks a rebind pending. setVariable routes
 * ids 13 and 9 to setters that only store the value, and executeBindings just clears the dirty
 * flags.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.HomeInfo;
import com.welnonia.fisher.ui.fragment.home.notice.HomeNoticeModule;
import com.welnonia.fisher.weight.MarqueeView;

public class LayoutHomeNoticeBindingImpl extends LayoutHomeNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The root needs no entry because mapBindings always places it at slot 0, which leaves
    // marqueeView in slot 1.
    sViewsWithIds.put(R.id.marqueeView, 1);
  }

  public LayoutHomeNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 = the root plus marqueeView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutHomeNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (MarqueeView) bindings[1]
        );
    // flRoot is the root view here, so this clears the root's tag before setRootTag stores the
    // binding on it.
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings stays true until executeBindings clears it; requestRebind
        // runs after the lock is released.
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
    // Id 13 casts to HomeNoticeModule and id 9 to HomeInfo; a null passes the cast and is stored,
    // and any other id returns false.
    if (13 == variableId) {
      setModule((HomeNoticeModule) variable);
    }
    else if (9 == variableId) {
      setInfo((HomeInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModule(@Nullable HomeNoticeModule Module) {
    // Stores the reference only; the dirty flags are not touched.
    this.mModule = Module;
  }

  @Override
  public void setInfo(@Nullable HomeInfo Info) {
    this.mInfo = Info;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is written; clearing the flags is all this step does.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
