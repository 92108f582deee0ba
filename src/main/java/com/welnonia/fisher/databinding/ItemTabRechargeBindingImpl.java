/*
 * Binds one BobyPackageInfo to a recharge row made of a LinearLayout and four text views, and
 * every mapped view carries a binding expression. setItemData sets bit 0x1 and schedules a rebind,
 * and invalidateAll sets bit 0x2. executeBindings copies and clears the bits, reads four display
 * strings and one visibility flag from the item, and writes them to the views.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTabRechargeBindingImpl extends ItemTabRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null tells mapBindings that no view is kept by id alone, so every slot comes from a
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTabRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count for indices 0 to 4, all read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTabRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable fields matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are mapped, so these views keep no binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The invalidation makes the first pass run even if setItemData is never called. With no
        // item, mboundView2 is hidden and every text is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value of the field with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from any invalidation or setItemData call until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is handled, the same id that setItemData reports. Any other id returns false
        // and has no effect.
        if (10 == variableId) {
            setItemData((com.welnonia.fisher.bean.BobyPackageInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.welnonia.fisher.bean.BobyPackageInfo ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // This notifies property listeners, and the views change only later, when the scheduled
        // pass runs.
        notifyPropertyChanged(10);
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
            // Taking the flags and clearing them under one lock means a change that arrives during
            // the pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.bean.BobyPackageInfo itemData = mItemData;
        java.lang.String itemDataShowExpiryDate = null;
        java.lang.String itemDataRealBobyCount = null;
        java.lang.String itemDataShowBobyPrice = null;
        int itemDataRealBobyCountVisibilityViewVISIBLEViewGONE = 0;
        boolean itemDataRealBobyCountVisibility = false;
        java.lang.String itemDataShowBobyAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, realBobyCountVisibility stays false and every string stays
                // null.
                if (itemData != null) {
                    // read itemData.showExpiryDate()
                    itemDataShowExpiryDate = itemData.showExpiryDate();
                    // read itemData.realBobyCount
                    itemDataRealBobyCount = itemData.getRealBobyCount();
                    // read itemData.realBobyCountVisibility()
                    itemDataRealBobyCountVisibility = itemData.realBobyCountVisibility();
                    // read itemData.showBobyPrice()
                    itemDataShowBobyPrice = itemData.showBobyPrice();
                    // read itemData.showBobyAmount()
                    itemDataShowBobyAmount = itemData.showBobyAmount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataRealBobyCountVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemData.realBobyCountVisibility() ? View.VISIBLE : View.GONE
                itemDataRealBobyCountVisibilityViewVISIBLEViewGONE = ((itemDataRealBobyCountVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either dirty bit rewrites all five values, including the visibility of mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataShowBobyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataRealBobyCount);
            this.mboundView2.setVisibility(itemDataRealBobyCountVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataShowBobyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataShowExpiryDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
