/*
 * Binds the register form to a RegisterViewModel: three edit fields and a register button take
 * their text, enabled state and text-change or click commands from the view model. Besides the
 * view-model bit, four observable fields of the view model are watched through local slots 0 to 3.
 * When one of them reports a change, onFieldChange sets its bit, and executeBindings re-reads only
 * that field and updates only its view. Each pass also renews the observer registration for the
 * fields it re-reads, so a new view model moves the observers to its own fields.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnonia.fisher.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 5 and 6; those views reach the parent constructor, but
        // executeBindings never writes to them.
        sViewsWithIds.put(R.id.img_pwd_eye, 5);
        sViewsWithIds.put(R.id.txt_agreement, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;


    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 4 are tagged views, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observer slots, one for each updateRegistration index 0 to 3
        // used in executeBindings.
        super(bindingComponent, root, 4
            , (com.welnonia.fisher.weight.ClearEditText) bindings[3]
            , (com.welnonia.fisher.weight.ClearEditText) bindings[2]
            , (com.welnonia.fisher.weight.ClearMobileEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each captured view's tag is reset to null once the view is held in a field.
        this.editRegisterMobileCaptcha.setTag(null);
        this.edtPassword.setTag(null);
        this.edtTel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings, so the next pass reads
                // all view-model values and renews all four observers.
                mDirtyFlags = 0x20L;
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
        // Only id 21 is known; any other id returns false and stores nothing.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every mask of executeBindings, so a new or null view model causes
            // every field and command to be re-read and all four views to be re-bound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration: 0 loginBtnEnable, 1
        // passwordField, 2 referrerField, 3 mobileField. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReferrerField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMobileField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginBtnEnable, int fieldId) {
        // Only a notification with fieldId 0 marks the field dirty; any other property id is
        // ignored and returns false. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferrerField(androidx.databinding.ObservableField<java.lang.String> ViewModelReferrerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileField(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a change that arrives during
            // this pass set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginBtnEnable = null;
        java.lang.Boolean viewModelLoginBtnEnableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReferrerField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileField = null;
        java.lang.String viewModelPasswordFieldGet = null;
        com.lib.core.binding.command.BindingCommand<java.lang.String> viewModelOnPwdTextChangeListener = null;
        com.lib.core.binding.command.BindingCommand<android.view.View> viewModelOnRegisterBtnClickListener = null;
        com.lib.core.binding.command.BindingCommand<java.lang.String> viewModelOnReferrerTextChangeListener = null;
        boolean viewModelLoginBtnEnableGetBoolean = false;
        java.lang.String viewModelReferrerFieldGet = null;
        java.lang.String viewModelMobileFieldGet = null;
        com.welnonia.fisher.ui.viewmodel.RegisterViewModel viewModel = mViewModel;
        com.lib.core.binding.command.BindingCommand<java.lang.String> viewModelOnMobileTextChangeListener = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the full-pass bit 0x20, the view-model bit 0x10 or the loginBtnEnable bit
            // 0x1. A null view model, field or value leaves the boolean false, so the button ends
            // up disabled.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginBtnEnable
                        viewModelLoginBtnEnable = viewModel.getLoginBtnEnable();
                    }
                    // Called even when the field is null, so an observer on an earlier field is
                    // dropped when the view model or its field goes away.
                    updateRegistration(0, viewModelLoginBtnEnable);


                    if (viewModelLoginBtnEnable != null) {
                        // read viewModel.loginBtnEnable.get()
                        viewModelLoginBtnEnableGet = viewModelLoginBtnEnable.get();
                    }
                    if (viewModelLoginBtnEnableGet != null) {
                        // read viewModel.loginBtnEnable.get().booleanValue()
                        viewModelLoginBtnEnableGetBoolean = viewModelLoginBtnEnableGet.booleanValue();
                    }
            }
            // Example: passwordField notifies with fieldId 0, and onChangeViewModelPasswordField
            // sets 0x2. Then 0x2 matches 0x3f and 0x32 but not 0x31, 0x30, 0x34 or 0x38, so only
            // edtPassword's text is re-read and set.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.passwordField
                        viewModelPasswordField = viewModel.getPasswordField();
                    }
                    updateRegistration(1, viewModelPasswordField);


                    if (viewModelPasswordField != null) {
                        // read viewModel.passwordField.get()
                        viewModelPasswordFieldGet = viewModelPasswordField.get();
                    }
            }
            // The commands are plain getters, not observables, so this block reacts only to a full
            // pass or a new view model.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onPwdTextChangeListener
                        viewModelOnPwdTextChangeListener = viewModel.getOnPwdTextChangeListener();
                        // read viewModel.onRegisterBtnClickListener
                        viewModelOnRegisterBtnClickListener = viewModel.getOnRegisterBtnClickListener();
                        // read viewModel.onMobileTextChangeListener
                        viewModelOnMobileTextChangeListener = viewModel.getOnMobileTextChangeListener();
                        // read viewModel.onReferrerTextChangeListener
                        viewModelOnReferrerTextChangeListener = viewModel.getOnReferrerTextChangeListener();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.referrerField
                        viewModelReferrerField = viewModel.getReferrerField();
                    }
                    updateRegistration(2, viewModelReferrerField);


                    if (viewModelReferrerField != null) {
                        // read viewModel.referrerField.get()
                        viewModelReferrerFieldGet = viewModelReferrerField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mobileField
                        viewModelMobileField = viewModel.getMobileField();
                    }
                    updateRegistration(3, viewModelMobileField);


                    if (viewModelMobileField != null) {
                        // read viewModel.mobileField.get()
                        viewModelMobileFieldGet = viewModelMobileField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Commands are handed to the adapters only when 0x20 or 0x10 is set; a field change
            // alone never passes them again.
            com.lib.core.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.editRegisterMobileCaptcha, (com.lib.core.binding.command.BindingCommand<java.lang.String>)viewModelOnReferrerTextChangeListener);
            com.lib.core.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edtPassword, (com.lib.core.binding.command.BindingCommand<java.lang.String>)viewModelOnPwdTextChangeListener);
            com.lib.core.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edtTel, (com.lib.core.binding.command.BindingCommand<java.lang.String>)viewModelOnMobileTextChangeListener);
            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtRegister, (com.lib.core.binding.command.BindingCommand<android.view.View>)viewModelOnRegisterBtnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null view model, field or field value passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRegisterMobileCaptcha, viewModelReferrerFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTel, viewModelMobileFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value is false unless loginBtnEnable currently holds Boolean.TRUE.
            this.txtRegister.setEnabled(viewModelLoginBtnEnableGetBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loginBtnEnable
        flag 1 (0x2L): viewModel.passwordField
        flag 2 (0x4L): viewModel.referrerField
        flag 3 (0x8L): viewModel.mobileField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
