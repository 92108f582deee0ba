/*
 * Binds the order-details screen to an OrderDetailsModel. The constructor collects the inflated
 * views into a seven-slot array, hands them to the base binding and marks every binding as dirty.
 * Setting the viewmodel, or a change in either of its two observable fields, ORs a bit into
 * mDirtyFlags, and setViewmodel also requests a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the values that the set bits affect, and writes the name,
 * price and discount views. The data field and the discount field are registered as local fields 0
 * and 1, so their change callbacks come back through onFieldChange.
 */
package com.welnonia.fisher.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Concrete binding for the order-details layout that holds the OrderDetailsModel expressions.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: the icon, state text and content container get
     * slots 4 to 6, while slots 0 to 3 hold the root and the three text views whose values are set
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
    }
    /**
     * The root ScrollView, kept only so that its tag can be cleared during construction.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots that mapBindings fills, which covers indices 0 through 6
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, which matches the two observable fields registered under
        // ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that the inflated views carried for mapping.
        this.mboundView0.setTag(null);
        this.tvDiscountDes.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled before anything is set
        // explicitly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and it falls inside every mask that executeBindings tests (0xf,
                // 0xd and 0xe). Setting it alone is therefore enough to recompute every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Because the field starts with all bits set, this holds until
        // the first executeBindings run.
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
        // Only variable id 22 is accepted here, the same id that setViewmodel passes to
        // notifyPropertyChanged. Any other id returns false.
        if (22 == variableId) {
            setViewmodel((com.welnonia.fisher.ui.viewmodel.OrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.OrderDetailsModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is flag 2, and it lies in both 0xd and 0xe, so a new viewmodel refreshes the
            // price and name as well as the discount views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots passed to updateRegistration for the data field and the
        // discount field. A true result marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataObservableField((androidx.databinding.ObservableField<com.welnonia.fisher.bean.RechargeRecordDetailsInfo>) object, fieldId);
            case 1 :
                return onChangeViewmodelDiscountDesOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataObservableField(androidx.databinding.ObservableField<com.welnonia.fisher.bean.RechargeRecordDetailsInfo> ViewmodelDataObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside 0xd but not 0xe, so a data change refreshes only tvMoney and
                    // tvName.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDiscountDesOF(androidx.databinding.ObservableField<java.lang.String> ViewmodelDiscountDesOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0xe but not 0xd, so a discount change refreshes only
                    // tvDiscountDes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while binding then sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldGetViewmodelDataObservableFieldPackageName = null;
        androidx.databinding.ObservableField<com.welnonia.fisher.bean.RechargeRecordDetailsInfo> viewmodelDataObservableField = null;
        com.welnonia.fisher.ui.viewmodel.OrderDetailsModel viewmodel = mViewmodel;
        java.lang.String androidxDatabindingObservableFieldGetViewmodelDiscountDesOFGet = null;
        boolean textUtilsIsEmptyViewmodelDiscountDesOFGet = false;
        int textUtilsIsEmptyViewmodelDiscountDesOFGetViewGONEViewVISIBLE = 0;
        com.welnonia.fisher.bean.RechargeRecordDetailsInfo viewmodelDataObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDiscountDesOF = null;
        java.lang.String tvMoneyRmbSymbolJavaLangStringViewmodelDataObservableFieldGetTotalPrice = null;
        double viewmodelDataObservableFieldGetTotalPrice = 0.0;

        // 0xf covers the four input bits. Bits 0x10 and 0x20 are only set further down in this
        // method.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.data
                            viewmodelDataObservableField = viewmodel.getDataObservableField();
                        }
                        // Runs even when the field is null, which moves the slot 0 listener to the
                        // current field, so an earlier viewmodel's field no longer triggers
                        // rebinds.
                        updateRegistration(0, viewmodelDataObservableField);

                if (viewmodelDataObservableField != null) {
                    // read viewmodel.data.get()
                    viewmodelDataObservableFieldGet = viewmodelDataObservableField.get();
                }

                // With no data, the name stays null and the price stays 0.0, so tvMoney shows the
                // symbol followed by "0.0". A totalPrice of 12.5 gives the symbol followed by
                // "12.5", using Java's double-to-string concatenation.
                if(viewmodelDataObservableFieldGet!=null) {
                        // read viewmodel.data.get().getPackageName()
                        androidxDatabindingObservableFieldGetViewmodelDataObservableFieldPackageName = viewmodelDataObservableFieldGet.getPackageName();
                        // read viewmodel.data.get().totalPrice
                        viewmodelDataObservableFieldGetTotalPrice = viewmodelDataObservableFieldGet.getTotalPrice();
                }

                // read tvMoney.getResources().getString(R.string.rmb_symbol) + viewmodel.data.get().totalPrice
                tvMoneyRmbSymbolJavaLangStringViewmodelDataObservableFieldGetTotalPrice = this.tvMoney.getResources().getString(R.string.rmb_symbol) + viewmodelDataObservableFieldGetTotalPrice;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // A null viewmodel leaves the discount text null, which counts as empty below.
                    if (viewmodel != null) {

                                // read viewmodel.discountDesOF
                                viewmodelDiscountDesOF = viewmodel.getDiscountDesOF();
                    }
                    updateRegistration(1, viewmodelDiscountDesOF);

                    if(viewmodelDiscountDesOF!=null) {
                        // read viewmodel.discountDesOF.get()
                        androidxDatabindingObservableFieldGetViewmodelDiscountDesOFGet = viewmodelDiscountDesOF.get();
                    }

                    // read TextUtils.isEmpty(viewmodel.discountDesOF.get())
                    textUtilsIsEmptyViewmodelDiscountDesOFGet = TextUtils.isEmpty(androidxDatabindingObservableFieldGetViewmodelDiscountDesOFGet);
                // Records in the local flags which side of the visibility choice applies: 0x20 for
                // empty text, 0x10 otherwise.
                if((dirtyFlags & 0xeL) != 0) {
                    // TextUtils.isEmpty is true for both null and "", so a missing viewmodel, a
                    // missing field or a blank description all hide tvDiscountDes with GONE.
                    if(textUtilsIsEmptyViewmodelDiscountDesOFGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read TextUtils.isEmpty(viewmodel.discountDesOF.get()) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyViewmodelDiscountDesOFGetViewGONEViewVISIBLE = textUtilsIsEmptyViewmodelDiscountDesOFGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // The discount text and its visibility are written only when a bit in 0xe was set, so a
        // data-only change leaves them as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountDes, androidxDatabindingObservableFieldGetViewmodelDiscountDesOFGet);
            this.tvDiscountDes.setVisibility(textUtilsIsEmptyViewmodelDiscountDesOFGetViewGONEViewVISIBLE);
        }
        // The price and name are written together whenever a bit in 0xd was set. A null name
        // clears tvName.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyRmbSymbolJavaLangStringViewmodelDataObservableFieldGetTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidxDatabindingObservableFieldGetViewmodelDataObservableFieldPackageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.data
        flag 1 (0x2L): viewmodel.discountDesOF
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewmodel.discountDesOF.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewmodel.discountDesOF.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
