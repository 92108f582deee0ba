/*
 * Binds one BobyPackageInfo to a recharge-reward row: it fills text fields, shows or hides the
 * count and the icon, and sets the top padding. setItemData stores the bean, sets dirty bit 0x1
 * and asks for a rebind. invalidateAll sets bit 0x2. executeBindings takes a snapshot of the bits
 * under the object's lock and clears them. If either bit is set, it reads the bean once and writes
 * every view. The constructor maps the views and then calls invalidateAll, so the first pass
 * always runs, even before any item is set.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemTabRechargeRewardBindingImpl extends ItemTabRechargeRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_reward_content is found by its view id, and it goes into slot 7 of the array
        // that mapBindings fills. Every other slot comes from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reward_content, 7);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RLinearLayout mboundView0;
    /**
     * Gets the text of showNormalBobyAmount in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Gets the text of showExpiryDate in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemTabRechargeRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must have 8 slots, indices 0 to 7, to hold the highest index that is used (7).
        // A smaller count would leave slot 7 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTabRechargeRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index, or construction throws
        // ClassCastException. The local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free again.
        this.imgIcon.setTag(null);
        this.llBobyContent.setTag(null);
        this.mboundView0 = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBobyPrice.setTag(null);
        this.tvVipCount.setTag(null);
        // Ties the root view to this binding, so later lookups on the root return this instance.
        setRootTag(root);
        // The field initializer left every bit set. This call replaces that value with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1. That is harmless because 0x2 alone still
                // passes the 0x3 mask, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id leaves the binding unchanged and returns
        // false. A value that is not a BobyPackageInfo throws ClassCastException at the cast.
        if (10 == variableId) {
            setItemData((com.welnonia.fisher.bean.BobyPackageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then blanks the texts. The steps run in order: store the
     * bean, mark bit 0x1, notify observers of property 10, then schedule the rebind.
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
        // With a local field count of 0, nothing is observed, so a field change never triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setItemData that runs during this pass sets
        // a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mItemDataShowExpiryDate = null;
        java.lang.CharSequence mItemDataShowNormalBobyAmount = null;
        java.lang.String mItemDataRealBobyCount = null;
        java.lang.String mItemDataShowBobyPrice = null;
        // Copying the field to a local keeps this pass working on one bean, even if setItemData
        // swaps it midway.
        com.welnonia.fisher.bean.BobyPackageInfo itemData = mItemData;
        int itemDataShowSpringSaleFlagBoole = 0;
        int itemDataRealBobyCountVisibilityRe = 0;
        boolean itemDataIsShowSpringSaleFlag = false;
        float rLLBobyContentGetResourcesGetDim = 0f;
        boolean itemDataRealBobyCountVisibility = false;

        // Example: after construction followed by setItemData the bits are 0x3, and 0x3 & 0x3 = 3,
        // so the bean is read. With no bits set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default. The texts become null, both
                // visibility flags stay false so tvVipCount and imgIcon become GONE, and the
                // padding falls to dp_05.
                if (itemData != null) {
                    // read itemData.showExpiryDate
                    mItemDataShowExpiryDate = itemData.showExpiryDate();
                    // read itemData.realBobyCountVisibility
                    itemDataRealBobyCountVisibility = itemData.realBobyCountVisibility();
                    // read itemData.showBobyPrice
                    mItemDataShowBobyPrice = itemData.showBobyPrice();
                    // read itemData.getRealBobyCount
                    mItemDataRealBobyCount = itemData.getRealBobyCount();
                    // read itemData.isShowSpringSaleFlag
                    itemDataIsShowSpringSaleFlag = itemData.isShowSpringSaleFlag();
                    // read itemData.showNormalBobyAmount
                    mItemDataShowNormalBobyAmount = itemData.showNormalBobyAmount();
                }
            // The branch bits from 0x4 to 0x80 follow the flag mapping at the end of the class.
            // They are stored only in this local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataRealBobyCountVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsShowSpringSaleFlag) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read itemData.realBobyCountVisibility ? View.VISIBLE : View.GONE
                itemDataRealBobyCountVisibilityRe = ((itemDataRealBobyCountVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemData.isShowSpringSaleFlag() ? View.VISIBLE: View.GONE
                itemDataShowSpringSaleFlagBoole = ((itemDataIsShowSpringSaleFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemData.isShowSpringSaleFlag() ? llBobyContent.getResources().getDimension(R.dimen.dp_15) : llBobyContent.getResources().getDimension(R.dimen.dp_05)
                rLLBobyContentGetResourcesGetDim = ((itemDataIsShowSpringSaleFlag) ? (llBobyContent.getResources().getDimension(R.dimen.dp_15)) : (llBobyContent.getResources().getDimension(R.dimen.dp_05)));
        }
        // Uses the same mask as the read block, so views are written only in passes where the
        // values were refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon's visibility follows the spring-sale flag from the bean, not a separate
            // icon property.
            this.imgIcon.setVisibility(itemDataShowSpringSaleFlagBoole);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.llBobyContent, rLLBobyContentGetResourcesGetDim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemDataShowNormalBobyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mItemDataShowExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBobyPrice, mItemDataShowBobyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipCount, mItemDataRealBobyCount);
            // The count text is set even when the view is hidden, so a GONE tvVipCount still holds
            // the latest string.
            this.tvVipCount.setVisibility(itemDataRealBobyCountVisibilityRe);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
        flag 2 (0x4L): itemData.realBobyCountVisibility is false
        flag 3 (0x8L): itemData.realBobyCountVisibility is true
        flags 4, 6 (0x10L, 0x40L): itemData.isShowSpringSaleFlag() is false
        flags 5, 7 (0x20L, 0x80L): itemData.isShowSpringSaleFlag() is true
    flag mapping end*/
}
