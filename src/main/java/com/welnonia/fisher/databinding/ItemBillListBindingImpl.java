/*
 * Fills one bill-list row from a BillConsumeInfo: the used-date string goes into the first text
 * view and the total-amount string into the second. All three views are private and are found
 * through their binding tags. setInfo sets the info bit and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then writes both strings. When info is null, both
 * views receive null text.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBillListBindingImpl extends ItemBillListBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: the root in slot 0, the date view in slot 1 and the amount view in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0, and no views are passed up because the base class has no
        // view fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, which is still enough for the 0x3 test in
                // executeBindings to write both views.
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
        // 9 is the id that setVariable accepts for info. Other ids return false.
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
            // OR keeps any pending full-refresh bit. For example, 0x2 becomes 0x3.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a later setInfo schedule a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.bean.BillConsumeInfo info = mInfo;
        java.lang.String infoUsedDateStr = null;
        java.lang.String infoTotalConsumeAmountStr = null;

        // Either a setInfo (0x1) or invalidateAll (0x2) passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // When info is null, both strings stay null, which clears the row's texts.
                if (info != null) {
                    // read info.usedDateStr
                    infoUsedDateStr = info.getUsedDateStr();
                    // read info.totalConsumeAmountStr
                    infoTotalConsumeAmountStr = info.getTotalConsumeAmountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 receives the used-date string, and slot 2 receives the total consumed amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoUsedDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTotalConsumeAmountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
