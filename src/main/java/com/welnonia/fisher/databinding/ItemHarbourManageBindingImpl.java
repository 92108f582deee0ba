/*
 * Binds a SubscribeHarbourInfo to one port row: name and tide text, plus delete and drag icons
 * that are visible only while the bean reports editing. setInfo stores the bean, sets dirty bit
 * 0x1, notifies property 9 and asks for a rebind. invalidateAll sets bit 0x2 and is what the
 * constructor uses for the first pass. executeBindings takes and clears the flags under the lock,
 * reads three values from the bean, and writes all four views together whenever either bit is set.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.bean.SubscribeHarbourInfo;

public class ItemHarbourManageBindingImpl extends ItemHarbourManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is needed. All four child views and the root are found by their tags, so
    // mapBindings fills slots 0 to 4 from tags alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHarbourManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root in slot 0 and the four child views in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHarbourManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Each view's lookup tag is cleared once the view is held in a field.
    this.deletePortIv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.portDragIv.setTag(null);
    this.portNameTv.setTag(null);
    this.portWaveHighTv.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first pass writes all four views even
    // before any bean is set.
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
    // Only id 9 is handled. Other ids return false, and a value of the wrong type throws
    // ClassCastException at the cast.
    if (9 == variableId) {
      setInfo((com.welnonia.fisher.bean.SubscribeHarbourInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfo(@Nullable SubscribeHarbourInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
        // The OR keeps any pending 0x2, and executeBindings treats either bit the same way.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String infoTide = null;
    boolean infoIsEditing = false;
    java.lang.String infoName = null;
    int infoIsEditingViewGONEViewVISIBLE = 0;
    com.welnonia.fisher.bean.SubscribeHarbourInfo info = mInfo;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Zeroing under the lock lets a later setInfo set new bits and trigger another pass.
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves name and tide null and editing false, so both icons end up GONE.
        if (info != null) {
            // read info.tide
            infoTide = info.getTide();
            // read info.name
            infoName = info.getName();
            // read info.isEditing
            infoIsEditing = info.isEditing();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoIsEditing) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read info.isEditing ? View.VISIBLE : View.GONE
        infoIsEditingViewGONEViewVISIBLE = ((infoIsEditing) ? (View.VISIBLE) : (View.GONE));
    }
    // This test sits outside the block above but uses the same mask, so views are written exactly
    // when their values were read.
    if ((dirtyFlags & 0x3L) != 0) {

        this.deletePortIv.setVisibility(infoIsEditingViewGONEViewVISIBLE);
        this.portDragIv.setVisibility(infoIsEditingViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portNameTv, infoName);
        // portWaveHighTv receives the bean's tide string.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portWaveHighTv, infoTide);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
      flag 2 (0x3L): androidx.databinding.ViewDataBinding.WHEN_DIRTY_LISTENERS
      flag 3 (0x4L): info.isEditing ? View.VISIBLE : View.GONE
      flag 4 (0x8L): info.isEditing ? View.VISIBLE : View.GONE
    flag mapping end*/
}
