/*
 * Concrete binding that copies four values from a MemberProfitInfo onto an ImageView and three
 * TextViews under a LinearLayout root. setInfo and invalidateAll set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock, reads
 * the item's fields and pushes them into the views. With a null item, icon 0, visibility 0
 * (VISIBLE) and null texts are applied.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVipUpgradeWelfareBindingImpl extends ItemVipUpgradeWelfareBinding {

  /**
   * This binding has no included layouts and no id-only views, so both tables are null and
   * mapBindings finds the five views only by their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemVipUpgradeWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns an array of 5 views, indexed by binding slot 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemVipUpgradeWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each marker tag is cleared once its view has been captured, leaving the tag free on the
    // view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views show the initial, still null, item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but 0x2 is inside the 0x3 mask that executeBindings tests,
        // so every view is refreshed.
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
    // 9 is the variable id for info. Any other id leaves the binding untouched and returns false.
    if (9 == variableId) {
      setInfo((com.welnonia.fisher.bean.MemberProfitInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.welnonia.fisher.bean.MemberProfitInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      // The OR keeps bits already pending. The lock matters because executeBindings reads and
      // clears the same field under it.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change observers of this binding that variable 9 changed.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset in one locked step, so a setInfo that arrives during binding
    // sets a fresh bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welnonia.fisher.bean.MemberProfitInfo info = mInfo;
    java.lang.String infoProfitName = null;
    java.lang.String infoDescription = null;
    int infoIcon = 0;
    int infoVisibilityBobyInt = 0;

    // Mask 0x3 covers an info change (0x1) and full invalidation (0x2). For example, after
    // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so all four views update.
    if ((dirtyFlags & 0x3L) != 0) {



            if (info != null) {
              // read info.icon
              infoIcon = info.getIcon();
              // read info.visibilityBoby()
              infoVisibilityBobyInt = info.visibilityBoby();
              // read info.profitName
              infoProfitName = info.getProfitName();
              // read info.description
              infoDescription = info.getDescription();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon is passed as an int and stays 0 when there is no item.
      com.lib.core.binding.viewadapter.imageview.ViewAdapter.setSrc(this.mboundView1, infoIcon);
      // visibilityBoby supplies a View visibility constant for the second view.
      this.mboundView2.setVisibility(infoVisibilityBobyInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoProfitName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
