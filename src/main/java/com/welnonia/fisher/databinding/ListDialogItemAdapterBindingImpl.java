/*
 * Renders one RewardDetails as a row: six text views receive the award names, amount, unit, valid
 * days, amounts text and original price. setInfo stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings then reads all six fields once and writes all six texts whenever bit 0x1
 * or 0x2 is set. The five views found by id are only located and never written here.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ListDialogItemAdapterBindingImpl extends ListDialogItemAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id at slots 7 to 11; the six bound text
        // views and the root use their binding tags at slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 7);
        sViewsWithIds.put(R.id.ll_price_container, 8);
        sViewsWithIds.put(R.id.v_placeholder, 9);
        sViewsWithIds.put(R.id.v_invalid_line, 10);
        sViewsWithIds.put(R.id.tv_use_btn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListDialogItemAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListDialogItemAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to view: 1 is tvPrice, 2 is tvUnit, 3 is tvTitle, 4 is tvContent, 5 is tvToday and
        // 6 is tvInvalid. The argument order follows the superclass parameters, not the slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvInvalid.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvToday.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 stays set, and the 0x3 test in executeBindings still matches it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the info variable; any other id is ignored and reported with false.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.RewardDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.RewardDetails Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside a RewardDetails after binding show only once
        // setInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String infoAmount = null;
        java.lang.String infoOriginalPrices = null;
        java.lang.String infoAmounts = null;
        java.lang.String infoValidDays = null;
        java.lang.String infoUnit = null;
        java.lang.String infoAwardNames = null;
        com.welnonia.fisher.bean.RewardDetails info;
        // The flags are copied and zeroed under one lock, so a setInfo that arrives during the
        // pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        info = mInfo;
        if ((dirtyFlags & 0x3L) != 0) {

                // When info is null every string stays null, so all six texts are set to null
                // rather than keeping earlier values.
                if (info != null) {
                    // read info.amount
                    infoAmount = info.getAmount();
                    // read info.originalPrices
                    infoOriginalPrices = info.getOriginalPrices();
                    // read info.amounts
                    infoAmounts = info.getAmounts();
                    // read info.validDays
                    infoValidDays = info.getValidDays();
                    // read info.unit
                    infoUnit = info.getUnit();
                    // read info.awardNames
                    infoAwardNames = info.getAwardNames();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Fields land in views with different names: validDays goes into tvContent,
            // originalPrices into tvInvalid, amount into tvPrice, awardNames into tvTitle and
            // amounts into tvToday.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoValidDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalid, infoOriginalPrices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, infoAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoAwardNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToday, infoAmounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, infoUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
