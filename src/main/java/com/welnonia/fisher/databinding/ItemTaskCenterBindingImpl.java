/*
 * Binds a TaskCenterInfo to a task row. It sets the title, description and reward text, passes the
 * icon string to an image adapter, and sets the action button's text and enabled state.
 * setItemData sets dirty bit 0x1, invalidateAll sets 0x2, and each one schedules a rebind.
 * executeBindings clears the bits under the lock, and when either bit was set it reads the bean
 * once and writes all six values.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTaskCenterBindingImpl extends ItemTaskCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through a binding tag, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5. Index 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 1 is imgIcon, 2 is tvTitle, 3 is tvDes, 4 is btnAction and 5
        // is tvReward. A wrong view type at any index throws at the cast.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.btnAction.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDes.setTag(null);
        this.tvReward.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first pass runs even with no item
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, but 0x2 alone still rewrites
                // every view.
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
        // Only id 10 is handled. Any other id returns false.
        if (10 == variableId) {
            setItemData((com.welnonia.fisher.bean.TaskCenterInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Observers of property 10 are told before the rebind is scheduled.
     */
    public void setItemData(@Nullable com.welnonia.fisher.bean.TaskCenterInfo ItemData) {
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
        // Reading and clearing under one lock means a concurrent setItemData sets a new bit
        // instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mItemDataBtnText = null;
        boolean itemDataBtnEnabled = false;
        java.lang.String mItemDataRewardFormat = null;
        java.lang.String mItemDataIcon = null;
        java.lang.String mItemDataDes = null;
        java.lang.String mItemDataTitle = null;
        com.welnonia.fisher.bean.TaskCenterInfo itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the button becomes disabled, because itemDataBtnEnabled
                // defaults to false. All texts are cleared, and loadImage receives a null icon.
                if (itemData != null) {
                    // read itemData.btnText
                    mItemDataBtnText = itemData.btnText();
                    // read itemData.btnEnabled
                    itemDataBtnEnabled = itemData.btnEnabled();
                    // read itemData.rewardFormat
                    mItemDataRewardFormat = itemData.getRewardFormat();
                    // read itemData.icon
                    mItemDataIcon = itemData.getIcon();
                    // read itemData.des
                    mItemDataDes = itemData.getDes();
                    // read itemData.title
                    mItemDataTitle = itemData.getTitle();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The enabled state is set before the text. Both come from the same bean snapshot.
            this.btnAction.setEnabled(itemDataBtnEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, mItemDataBtnText);
            // Passes the icon string along with fixed arguments (null, null, true, null). What
            // those arguments mean is decided inside ViewAdapter.loadImage.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.loadImage(this.imgIcon, mItemDataIcon, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Boolean) true, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, mItemDataDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, mItemDataRewardFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mItemDataTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
