/*
 * Shows an AccountDetailInfo in the item_usable_boby layout: the balance goes in tvName, endData()
 * in one TextView, and a third TextView is visible only when the bean's expiring flag is true.
 * mapBindings gathers four tagged views into slots 0–3. setInfo and invalidateAll set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings clears that mask and
 * pushes the values to the views.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUsableBobyBindingImpl extends ItemUsableBobyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings locates all four views by their binding tags; there are no
        // included layouts and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 holds the root, slot 2 the end-date text and slot 3 the view whose visibility follows
     * expiring.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemUsableBobyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers slots 0–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUsableBobyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvName, the only view exposed by the superclass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced with 0x2, which still passes the 0x3 test and
                // forces a full rewrite.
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
        // Only id 9, the info variable, is accepted; any other id returns false.
        boolean variableSet = true;
        // 9 is the binding id of the "info" variable
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.AccountDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.AccountDetailInfo Info) {
        // The bean is stored before bit 0x1 is set, so the scheduled pass reads it.
        this.mInfo = Info;
        synchronized(this) {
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
        // The mask is taken and cleared under the lock, so a change made during binding triggers a
        // new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoEndData = null;
        java.lang.String infoUsableBalance = null;
        int mboundView3AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.Boolean infoExpiring = null;
        com.welnonia.fisher.bean.AccountDetailInfo Info = mInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoExpiring = false;

        // Both a new bean and a full invalidation recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves all three reads null. safeUnbox then maps a null expiring
                // flag to false, so the view in slot 3 becomes GONE.
                if (Info != null) {
                    // read Info.endData()
                    infoEndData = Info.endData();
                    // read Info.expiring
                    infoExpiring = Info.getExpiring();
                    // read Info.usableBalance
                    infoUsableBalance = Info.getUsableBalance();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Info.expiring)
                androidxDatabindingViewDataBindingSafeUnboxInfoExpiring = androidx.databinding.ViewDataBinding.safeUnbox(infoExpiring);
            // Bits 0x8 and 0x4 record which branch of expiring was taken. They are set only on the
            // local copy, and the write block below tests only 0x3, so they have no effect on
            // which views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInfoExpiring) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Info.expiring) ? View.VISIBLE : View.GONE
                mboundView3AndroidViewViewGONEAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxInfoExpiring) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three views are written in the same pass, so the text and the visibility always
        // reflect the same bean.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoEndData);
            this.mboundView3.setVisibility(mboundView3AndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoUsableBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
