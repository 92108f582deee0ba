/*
 * Binds a BobyPackageInfo to a VIP recharge row by writing the name, description, price and expiry
 * date into four TextViews. setItemData sets dirty bit 0x1, invalidateAll sets 0x2, and each one
 * schedules a rebind. executeBindings takes a snapshot of the bits under the object's lock and
 * clears them. If either bit is set, it reads the bean once and writes all four texts.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemTabRechargeVipBindingImpl extends ItemTabRechargeVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline, image line and price title are found by view id into slots 5 to 7. The
        // bound views come from the layout's binding tags.
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.img_line, 6);
        sViewsWithIds.put(R.id.tv_price_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the expiry-date text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTabRechargeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7, to cover slot 7, which is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTabRechargeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 1 is tvName, 2 is tvDes, 3 is the expiry view, and 4 is
        // tvPrice. The id-found views 5 to 7 are passed through without any tag clearing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDes.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because this assigns instead of OR-ing, a pending 0x1 is dropped. 0x2 still
                // passes the 0x3 mask, so all four texts are rewritten.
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
        // Only id 10 is accepted. Other ids return false and change nothing.
        if (10 == variableId) {
            setItemData((com.welnonia.fisher.bean.BobyPackageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed, and the next pass then clears all four texts. Observers of property 10 are
     * notified before the rebind is requested.
     */
    public void setItemData(@Nullable com.welnonia.fisher.bean.BobyPackageInfo ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The snapshot and reset share one lock, so a change that arrives during the pass
            // marks a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mItemDataShowExpiryDate = null;
        java.lang.String mItemDataShowPrice = null;
        java.lang.String mItemDataDescription = null;
        java.lang.String mItemDataName = null;
        com.welnonia.fisher.bean.BobyPackageInfo itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so every TextView is cleared.
                if (itemData != null) {
                    // read itemData.showExpiryDate
                    mItemDataShowExpiryDate = itemData.showExpiryDate();
                    // read itemData.showPrice
                    mItemDataShowPrice = itemData.showPrice();
                    // read itemData.description
                    mItemDataDescription = itemData.getDescription();
                    // read itemData.name
                    mItemDataName = itemData.getName();
                }


        }
        // Example: a fresh binding followed by setItemData gives 0x3, and 0x3 & 0x3 = 3, so the
        // texts are written. Afterwards the bits are 0 and hasPendingBindings returns false until
        // the next change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemDataShowExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, mItemDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mItemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mItemDataShowPrice);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
