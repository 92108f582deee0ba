/*
 * Fills the item_recharge_record views from a RechargeRecordInfo. setInfo stores the record, sets
 * bit 0x1 in mDirtyFlags under the lock and requests a rebind, and invalidateAll does the same
 * with bit 0x2. executeBindings takes and clears the flags, then reads the record's formatted
 * amount, package name, transfer time and total price. It writes them into four text views, one of
 * which has no id and lives only in this class. The synchronized blocks guard only mDirtyFlags;
 * the reads of the bean and the writes to the views happen outside them.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemRechargeRecordBindingImpl extends ItemRechargeRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is located by id alone, so mapBindings gets all five
        // views from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at binding index 4, which shows the formatted amount. It has no id, so it is kept
     * here rather than in the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a five-slot array indexed by binding index: 0 is the root layout, 1 is tvName, 2
        // is tvCreateDate, 3 is tvPrice and 4 is the amount view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed for changes, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each view carried for mapping. setRootTag then ties the root view to this
        // binding instance.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCreateDate.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings fills every view even before setInfo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings tests
                // the combined 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, for example after construction or after a setInfo that
            // has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only one handled here and is routed to setInfo. A value of another type
        // fails the cast with ClassCastException, and any other id returns false.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.RechargeRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.RechargeRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the change before the rebind is requested.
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
            // Copying and clearing happen in one locked step. A setInfo arriving during this pass
            // sets a fresh bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoFormatAmount = null;
        java.lang.String stringValueOfTvPriceAndInfoTotalPrice = null;
        java.lang.String infoPackageName = null;
        java.lang.String infoTransferTime = null;
        com.welnonia.fisher.bean.RechargeRecordInfo info = mInfo;
        android.content.res.Resources tvPriceResources = null;
        java.lang.String tvPriceResourcesGetStringTvPriceA = null;
        // These defaults apply when info is null: all texts stay null and the price uses 0.0.
        double infoTotalPrice = 0.0;

        // Either bit 0x1 (info replaced) or bit 0x2 (invalidateAll) causes a refresh of every
        // view. Individual fields are not tracked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.formatAmount
                    infoFormatAmount = info.getFormatAmount();
                    // read info.packageName
                    infoPackageName = info.getPackageName();
                    // read info.transferTime
                    infoTransferTime = info.getTransferTime();
                    // read info.totalPrice
                    infoTotalPrice = info.getTotalPrice();
                }


                // read tvPrice.getResources()
                tvPriceResources = tvPrice.getResources();


                // read @string/rmb_symbol
                tvPriceResourcesGetStringTvPriceA = tvPriceResources.getString(R.string.rmb_symbol);


                // read (@string/rmb_symbol) + (info.totalPrice)
                stringValueOfTvPriceAndInfoTotalPrice = tvPriceResourcesGetStringTvPriceA + infoTotalPrice;
        }
        // The price text is the rmb_symbol string followed by the double via string concatenation.
        // A total of 12.0 shows as the symbol plus 12.0, and a null info shows the symbol plus
        // 0.0.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoFormatAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateDate, infoTransferTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfTvPriceAndInfoTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
