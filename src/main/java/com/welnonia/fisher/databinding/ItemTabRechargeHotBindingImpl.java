/*
 * Binds one BobyPackageInfo to a hot recharge row. The views with binding expressions are filled
 * with the name, amount, count, expiry date, label and price, and three views kept by id alone
 * have no data written to them. setItemData sets bit 0x1 and schedules a rebind, and invalidateAll
 * sets bit 0x2. executeBindings copies and clears these bits, reads the item once, and writes all
 * values whenever either bit was set.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemTabRechargeHotBindingImpl extends ItemTabRechargeHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views in slots 7 to 9 have ids but no expressions, so mapBindings finds them by id
        // rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.space, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0, 1, 2, 3 and 5 are held only here. Slots 4 and 6 become tvPrice and tvLabel through
     * the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemTabRechargeHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9, and 9 is the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTabRechargeHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the order llItem, space, tvLabel, tvPrice, viewLine, which is the order
        // the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvLabel and tvPrice carry expressions, so their tags are cleared too, unlike the id-only
        // views in slots 7 to 9.
        this.tvLabel.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // The invalidation makes the first pass run before any item is set. At that point
        // mboundView3 is hidden and every text is empty.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted. Any other id returns false, and a value of the wrong type fails
        // the cast.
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
            // The OR keeps a pending 0x2 from invalidateAll. The item is stored first, so the
            // scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock keeps a change made during a pass from
            // being lost.
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.bean.BobyPackageInfo itemData = mItemData;
        java.lang.String itemDataShowExpiryDate = null;
        int itemDataRealBobyCountVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String itemDataLabelText = null;
        java.lang.String itemDataShowBobyPrice = null;
        boolean itemDataRealBobyCountVisibility = false;
        java.lang.String itemDataShowBobyAmount = null;
        java.lang.String itemDataName = null;
        java.lang.String itemDataRealBobyCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and realBobyCountVisibility stays
                // false.
                if (itemData != null) {
                    // read itemData.showExpiryDate()
                    itemDataShowExpiryDate = itemData.showExpiryDate();
                    // read itemData.realBobyCountVisibility()
                    itemDataRealBobyCountVisibility = itemData.realBobyCountVisibility();
                    // read itemData.showBobyPrice()
                    itemDataShowBobyPrice = itemData.showBobyPrice();
                    // read itemData.labelText
                    itemDataLabelText = itemData.getLabelText();
                    // read itemData.realBobyCount
                    itemDataRealBobyCount = itemData.getRealBobyCount();
                    // read itemData.showBobyAmount()
                    itemDataShowBobyAmount = itemData.showBobyAmount();
                    // read itemData.name
                    itemDataName = itemData.getName();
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

            // mboundView1 shows getName(), a value the plain recharge row does not display.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataShowBobyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataRealBobyCount);
            this.mboundView3.setVisibility(itemDataRealBobyCountVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataShowExpiryDate);
            // tvLabel shows getLabelText() and tvPrice shows showBobyPrice().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemDataLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemDataShowBobyPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
