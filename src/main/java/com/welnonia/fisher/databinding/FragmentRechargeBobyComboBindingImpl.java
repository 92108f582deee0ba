/*
 * Binds the combo recharge layout to a RechargeBobyComboViewModel and drives only view visibility,
 * using two observable Boolean fields on the model. Eighteen view slots are mapped: three unnamed
 * containers are kept privately and the rest go to the base class fields. Setting the model, a
 * change in either watched field, or a full invalidate each set a bit in mDirtyFlags and schedule
 * executeBindings. That pass re-reads only the inputs whose bits are set, moves the listeners to
 * the current field objects and applies the resulting visibilities. The new-user package panel
 * follows newUserPackageShowOF, while showErrorViewOF switches between the scroll view and the
 * LinearLayout in slot 3.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRechargeBobyComboBindingImpl extends FragmentRechargeBobyComboBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only views addressed by id are listed, taking slots 4 to
        // 17 after the four tagged views in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnonia.fisher.R.id.tv_new_user_title, 4);
        sViewsWithIds.put(com.welnonia.fisher.R.id.ll_rewards, 5);
        sViewsWithIds.put(com.welnonia.fisher.R.id.tv_zeng, 6);
        sViewsWithIds.put(com.welnonia.fisher.R.id.tv_expiry_date, 7);
        sViewsWithIds.put(com.welnonia.fisher.R.id.group_reward, 8);
        sViewsWithIds.put(com.welnonia.fisher.R.id.stv_vip_combo_title, 9);
        sViewsWithIds.put(com.welnonia.fisher.R.id.recyclerview_hot, 10);
        sViewsWithIds.put(com.welnonia.fisher.R.id.stv_normal_combo_title, 11);
        sViewsWithIds.put(com.welnonia.fisher.R.id.ll_count_down, 12);
        sViewsWithIds.put(com.welnonia.fisher.R.id.tv_day, 13);
        sViewsWithIds.put(com.welnonia.fisher.R.id.tv_hour, 14);
        sViewsWithIds.put(com.welnonia.fisher.R.id.tv_minute, 15);
        sViewsWithIds.put(com.welnonia.fisher.R.id.recyclerview, 16);
        sViewsWithIds.put(com.welnonia.fisher.R.id.tv_refresh, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The scroll view in slot 1 and the LinearLayout in slot 3 are kept only so executeBindings
     * can switch their visibility.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentRechargeBobyComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBobyComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field 0 to newUserPackageShowOF and field 1 to
        // showErrorViewOF, matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.ruffian.library.widget.RConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // clNewUserPackage came from a binding tag in slot 2, so its tag is cleared like those of
        // the other tagged views.
        this.clNewUserPackage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit, and both the 0xd and 0xe masks include it, so every
                // visibility is recomputed.
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 21 is accepted; any other id returns false and leaves the current model in place.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: id of the "viewModel" variable
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.RechargeBobyComboViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.RechargeBobyComboViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; both masks in executeBindings include it, so both fields
            // are re-read and their listeners moved to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on the slot numbers used in updateRegistration: slot 0
                // always receives newUserPackageShowOF and slot 1 showErrorViewOF.
                return onChangeViewModelNewUserPackageShowOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorViewOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewUserPackageShowOF(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewUserPackageShowOF, int fieldId) {
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                synchronized(this) {
                        // Only bit 0x1 is set, so the next pass recomputes the package panel's
                        // visibility and leaves the error views untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorViewOF(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowErrorViewOF, int fieldId) {
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                synchronized(this) {
                        // Bit 0x2 limits the next pass to the two views tied to the error state.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set by a concurrent change for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNewUserPackageShowViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowErrorViewOFGet = null;
        java.lang.Boolean viewModelNewUserPackageShowOFGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewUserPackageShowOF = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNewUserPackageShow = false;
        int viewModelShowErrorViewViewVISIBLEViewGONE = 0;
        boolean viewModelShowErrorViewOFGet1 = false;
        int viewModelShowErrorViewViewGONEViewVISIBLE = 0;
        com.welnonia.fisher.ui.viewmodel.RechargeBobyComboViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowErrorViewOF = null;

        // 0xf is the union of the four input bits; with none of them set, nothing is read or
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning a change in newUserPackageShowOF, a new model, or a
            // full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newUserPackageShowOF
                        viewModelNewUserPackageShowOF = viewModel.getNewUserPackageShowOF();
                    }
                    // Called even when the field is null, so a cleared or replaced model also
                    // drops the listener from the old field object.
                    updateRegistration(0, viewModelNewUserPackageShowOF);


                    // A null field leaves the value null, and safeUnbox below turns null into
                    // false, so a missing model, field or value makes the panel GONE.
                    if (viewModelNewUserPackageShowOF != null) {
                        // read viewModel.newUserPackageShowOF.get()
                        viewModelNewUserPackageShowOFGet = viewModelNewUserPackageShowOF.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newUserPackageShowOF.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNewUserPackageShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewUserPackageShowOFGet);

                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNewUserPackageShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newUserPackageShowOF.get()) ? View.VISIBLE : View.GONE
                    viewModelNewUserPackageShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNewUserPackageShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same triggers for showErrorViewOF. A change in that
            // field alone leaves the flags at 0x2, so 0x2 & 0xd is 0 and only this branch runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorViewOF
                        viewModelShowErrorViewOF = viewModel.getShowErrorViewOF();
                    }
                    // Moves the field-1 listener to the current showErrorViewOF, or removes it
                    // when the model or field is null.
                    updateRegistration(1, viewModelShowErrorViewOF);


                    // A null value also reads as false, which shows the scroll view and hides the
                    // slot-3 LinearLayout.
                    if (viewModelShowErrorViewOF != null) {
                        // read viewModel.showErrorViewOF.get()
                        viewModelShowErrorViewOFGet = viewModelShowErrorViewOF.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorViewOF.get())
                    viewModelShowErrorViewOFGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorViewOFGet);

                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowErrorViewOFGet1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorViewOF.get()) ? View.VISIBLE : View.GONE
                    viewModelShowErrorViewViewVISIBLEViewGONE = ((viewModelShowErrorViewOFGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorViewOF.get()) ? View.GONE : View.VISIBLE
                    viewModelShowErrorViewViewGONEViewVISIBLE = ((viewModelShowErrorViewOFGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // All writes come after all reads, and only views whose inputs changed in this pass are
        // touched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clNewUserPackage.setVisibility(viewModelNewUserPackageShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two visibilities are always opposite: true makes the scroll view GONE and the
            // slot-3 layout VISIBLE, false the reverse, so exactly one of them shows.
            this.mboundView1.setVisibility(viewModelShowErrorViewViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelShowErrorViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newUserPackageShowOF
        flag 1 (0x2L): viewModel.showErrorViewOF
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.showErrorViewOF.get()) is false
        flag 5 (0x20L): safeUnbox(viewModel.showErrorViewOF.get()) is true
        flag 6 (0x40L): safeUnbox(viewModel.newUserPackageShowOF.get()) is false
        flag 7 (0x80L): safeUnbox(viewModel.newUserPackageShowOF.get()) is true
        flag 8 (0x100L): safeUnbox(viewModel.showErrorViewOF.get()) is false
        flag 9 (0x200L): safeUnbox(viewModel.showErrorViewOF.get()) is true
    flag mapping end*/
}
