/*
 * Keeps the order-confirmation screen's views in step with three inputs: a mobile string, a
 * BobyPackageInfo and a ConfirmOrderModel. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies its property id and requests a rebind.
 * executeBindings then takes the flags, clears them and uses bit masks to update only the view
 * groups whose inputs changed. The view model's pay-type Boolean observable is tracked as local
 * field 0, so its changes arrive through onFieldChange and set only bit 0x1. That one Boolean
 * drives both radio buttons: rbWx takes its value and rbZfb takes its negation.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Holds two views the superclass constructor does not receive: the root layout and the Group at
 * slot 7.
 */
public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 13–27. Slots 0–12 hold the
        // bound views, which mapBindings places by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_recharge_account, 13);
        sViewsWithIds.put(R.id.v_h1, 14);
        sViewsWithIds.put(R.id.v_h2, 15);
        sViewsWithIds.put(R.id.v_h3, 16);
        sViewsWithIds.put(R.id.tv_package_equity_title, 17);
        sViewsWithIds.put(R.id.v_h4, 18);
        sViewsWithIds.put(R.id.cl_coupons, 19);
        sViewsWithIds.put(R.id.tv_coupons_title, 20);
        sViewsWithIds.put(R.id.tv_coupons_status, 21);
        sViewsWithIds.put(R.id.img_allow, 22);
        sViewsWithIds.put(R.id.tv_coupons_des_sub, 23);
        sViewsWithIds.put(R.id.v_h5, 24);
        sViewsWithIds.put(R.id.tv_payment_type, 25);
        sViewsWithIds.put(R.id.ll_coupons_detail_dialog, 26);
        sViewsWithIds.put(R.id.tv_coupons_details, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A Group that sets the visibility of the views it references, driven here by
     * data.showPackageEquity().
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the total slot count: 13 bound views (0–12) plus the 15 id-only views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the pay-type observable, tracked as field 0. Each cast
        // slot must match the superclass parameter order. A swap between two TextView slots still
        // compiles but binds the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckedTextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            );
        // The bound views' layout tags existed only so mapBindings could place them. Each tag is
        // cleared once its reference is stored.
        this.etAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.rbWx.setTag(null);
        this.rbZfb.setTag(null);
        this.rgRechargeType.setTag(null);
        this.tvBobyNum.setTag(null);
        this.tvExpireTime.setTag(null);
        this.tvPackageEquity.setTag(null);
        this.tvPayAction.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRechargeExpireTime.setTag(null);
        this.tvRechargeNum.setTag(null);
        // Links this binding to its root view so that a later lookup on that root can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Every mask tested in executeBindings (0x12, 0x14, 0x18, 0x19)
                // contains it, so this one bit forces every view group to refresh. Assignment
                // rather than OR is enough for that.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use. There are no included child bindings, so only
        // this object's flags are checked.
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
        if (12 == variableId) {
            setMobile((String) variable);
        }
        else if (5 == variableId) {
            setData((com.welnonia.fisher.bean.BobyPackageInfo) variable);
        }
        else if (22 == variableId) {
            setViewmodel((com.welnonia.fisher.ui.viewmodel.ConfirmOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobile(@Nullable String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.welnonia.fisher.bean.BobyPackageInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.ConfirmOrderModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPayTypeOfWXObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPayTypeOfWXObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelPayTypeOfWXObservableField, int fieldId) {
        // Field id 0 signals that the whole observable changed. Setting only 0x1 satisfies the
        // 0x19 mask but not 0x18, so the radio buttons refresh and the commands are not re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost. Locals start as null, 0 or
        // false, so a null source clears its views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobile = mMobile;
        java.lang.String dataShowPrice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelPayTypeOfWXObservableField = null;
        java.lang.String dataShowOrderExpiryDate = null;
        int dataShowPackageEquityVISIBLEViewVISIBLEGone = 0;
        java.lang.String dataBobyAmountOrPackageName = null;
        com.welnonia.fisher.bean.BobyPackageInfo data = mData;
        java.lang.String dataEndTimeTitle = null;
        boolean viewmodelPayTypeOfWXObservableFieldGetJavaLangBooleanTrueIndeedInverseViewIsChecked = false;
        com.welnonia.fisher.ui.viewmodel.ConfirmOrderModel viewmodel = mViewmodel;
        boolean viewmodelPayTypeOfWXObservableFieldGetJavaLangBooleanTrueIndeedInverseViewIsCheckedViewDataBindingSafeUnboxViewmodelPayTypeOfWXObservableFieldGetJavaLangBoolean = false;
        java.lang.String bobyNumData = null;
        java.lang.String dataBobyAmountOrPackageNameTitle = null;
        java.lang.Boolean viewmodelPayTypeOfWXObservableFieldGetJavaLangBoolean = null;
        com.lib.core.binding.command.BindingCommand<android.view.View> viewmodelOnPayClick = null;
        com.lib.core.binding.command.BindingCommand<java.lang.String> viewmodelOnCheckedChangedCommand = null;

        // Example: after setData alone dirtyFlags is 0x4, and 0x4 & 0x14 is non-zero, so this
        // block runs. If data is null, every text stays null and visibility stays 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                if (data != null) {
                    // read data.showPrice()
                    dataShowPrice = data.showPrice();
                    // read data.showOrderExpiryDate()
                    dataShowOrderExpiryDate = data.showOrderExpiryDate();
                    // read data.getBobyAmountOrPackageName()
                    dataBobyAmountOrPackageName = data.getBobyAmountOrPackageName();
                    // read data.showPackageEquity()
                    dataShowPackageEquityVISIBLEViewVISIBLEGone = data.showPackageEquity();
                    // read data.getEndTimeTitle()
                    dataEndTimeTitle = data.getEndTimeTitle();
                    // read data.getBobyAmountOrPackageNameTitle()
                    dataBobyAmountOrPackageNameTitle = data.getBobyAmountOrPackageNameTitle();
                    // read data.getDescription()
                    bobyNumData = data.getDescription();
                }
        }
        // Runs when the view model or its pay-type field changed.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.payTypeOfWXObservableField
                    viewmodelPayTypeOfWXObservableField = viewmodel.getPayTypeOfWXObservableField();
                }
                // Attaches a listener to the current observable in slot 0, replacing any previous
                // one. A null field leaves the slot with nothing to watch.
                updateRegistration(0, viewmodelPayTypeOfWXObservableField);


                // With no field, or a field holding null, the Boolean stays null, and safeUnbox
                // below turns it into false.
                if (viewmodelPayTypeOfWXObservableField != null) {
                    // read viewmodel.payTypeOfWXObservableField.get()
                    viewmodelPayTypeOfWXObservableFieldGetJavaLangBoolean = viewmodelPayTypeOfWXObservableField.get();
                }


                // unbox viewmodel.payTypeOfWXObservableField.get(), null counts as false
                viewmodelPayTypeOfWXObservableFieldGetJavaLangBooleanTrueIndeedInverseViewIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPayTypeOfWXObservableFieldGetJavaLangBoolean);
            // The inner mask leaves out 0x1, so a pay-type change alone skips re-reading the two
            // commands.
            if((dirtyFlags & 0x18L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.onCheckedChangedCommand
                    viewmodelOnCheckedChangedCommand = viewmodel.getOnCheckedChangedCommand();
                    // read viewmodel.onPayClick
                    viewmodelOnPayClick = viewmodel.getOnPayClick();
                }
            }
        }
        // Example: if get() returns null, rbWx gets false and rbZfb gets true. If get() returns
        // TRUE, rbWx is checked and rbZfb is not.
        if ((dirtyFlags & 0x19L) != 0) {
                // read !viewmodel.payTypeOfWXObservableField.get()
                viewmodelPayTypeOfWXObservableFieldGetJavaLangBooleanTrueIndeedInverseViewIsCheckedViewDataBindingSafeUnboxViewmodelPayTypeOfWXObservableFieldGetJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!viewmodelPayTypeOfWXObservableFieldGetJavaLangBooleanTrueIndeedInverseViewIsChecked);
        }
        // Only a mobile change or a full invalidation reaches here.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, mobile);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The int from showPackageEquity() is passed straight to setVisibility, so it must be
            // one of View's visibility constants.
            this.mboundView7.setVisibility(dataShowPackageEquityVISIBLEViewVISIBLEGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBobyNum, dataBobyAmountOrPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireTime, dataShowOrderExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageEquity, bobyNumData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataShowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeExpireTime, dataEndTimeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeNum, dataBobyAmountOrPackageNameTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWx, viewmodelPayTypeOfWXObservableFieldGetJavaLangBooleanTrueIndeedInverseViewIsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbZfb, viewmodelPayTypeOfWXObservableFieldGetJavaLangBooleanTrueIndeedInverseViewIsCheckedViewDataBindingSafeUnboxViewmodelPayTypeOfWXObservableFieldGetJavaLangBoolean);
        }
        // With a null view model both commands are null and are passed to the adapters as null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.core.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.rgRechargeType, viewmodelOnCheckedChangedCommand);
            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPayAction, viewmodelOnPayClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.payTypeOfWXObservableField
        flag 1 (0x2L): mobile
        flag 2 (0x4L): data
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
