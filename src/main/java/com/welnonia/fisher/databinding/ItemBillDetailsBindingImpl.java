/*
 * Fills one bill-detail row from a BillConsumeInfo: the business name goes into tvBusinessName,
 * and the consumed-amount string goes into a private text view in slot 2. setInfo sets the info
 * bit and requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * reads both strings and writes them. A null info writes null text into both views.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBillDetailsBindingImpl extends ItemBillDetailsBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private because the base class declares no field for it. Only this class writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: the root ConstraintLayout in slot 0, the business name in slot 1 and the amount
        // text in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBusinessName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 ensures the first pass writes both text views before
                // any info is set.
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
        // 9 is the id that setVariable accepts for info. Any other id returns false.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.BillConsumeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.BillConsumeInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR preserves a pending full-refresh bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a concurrent setInfo is not lost: it
            // re-sets the bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.bean.BillConsumeInfo info = mInfo;
        java.lang.String infoBusinessName = null;
        java.lang.String infoTConsumeAmountStr = null;

        // The mask 0x3 fires for either a setInfo (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When info is null, both strings stay null, and the views are cleared instead of
                // showing the previous row's values.
                if (info != null) {
                    // read info.businessName
                    infoBusinessName = info.getBusinessName();
                    // read info.tConsumeAmountStr
                    infoTConsumeAmountStr = info.getTConsumeAmountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount text goes into the private slot-2 view, and the business name goes into
            // the public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTConsumeAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessName, infoBusinessName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
