/*
 * Binds the sign-in screen's phone field, password field and login text to a SignLoginViewModel.
 * setViewModel and the three change handlers only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits under the lock, reads each model value whose mask is hit,
 * and registers listeners on the model's observable fields. Only after all reads does it push the
 * values into the views. Bit 0x1 tracks loginBtnEnable, 0x2 passwordField, 0x4 mobileField, 0x8
 * the model reference and 0x10 a full invalidate, and each view write is guarded by the bits of
 * the values it reads.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnonia.fisher.R;

public class ActivitySignLoginBindingImpl extends ActivitySignLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts the eye icon's id in slot 4 of the bindings array; it carries no binding tag, so
        // mapBindings finds it by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_pwd_eye, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // standard constructors

    public ActivitySignLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the layout into a 5-slot array: 0 is the root LinearLayout, 1 the phone field, 2
        // the password field, 3 the login text and 4 the eye icon, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySignLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding can watch, one per local id handled in
        // onFieldChange: 0 loginBtnEnable, 1 passwordField, 2 mobileField.
        super(bindingComponent, root, 3
                , (com.welnonia.fisher.weight.ClearEditText) bindings[2]
                , (com.welnonia.fisher.weight.ClearMobileEditText) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tags left in the layout once the views are mapped; setRootTag then
        // tags the root with this binding so it can be looked up from the view.
        this.edtPassword.setTag(null);
        this.edtTel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLogin.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only the invalidate bit, which
        // every mask in executeBindings contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; any bit it drops is covered, because 0x10 is part of every
            // mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.SignLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.SignLoginViewModel ViewModel) {
        // Replacing the model sets 0x8, which is in every mask, so the next pass re-reads every
        // field and re-registers on the new model's observables; with a null model the texts
        // become null, the login text is disabled and null commands go to the adapters.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Fires a change for the same id 21 that setVariable accepts, so observers of this binding
        // learn the model changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; returning true makes
        // the base class schedule a rebind, while an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginBtnEnable, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change with the _all field id sets the bit; any other field id
            // is ignored and returns false.
            case com.welnonia.fisher.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        switch (fieldId) {
            case com.welnonia.fisher.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMobileField(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileField, int fieldId) {
        switch (fieldId) {
            case com.welnonia.fisher.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, false and null, are what the views receive when the model or one of its
        // fields is null.
        boolean viewModelLoginBtnEnableGet = false;
        com.lib.core.binding.command.BindingCommand<java.lang.String> viewModelOnMobileTextChangeListener = null;
        com.welnonia.fisher.ui.viewmodel.SignLoginViewModel viewModel = mViewModel;
        com.lib.core.binding.command.BindingCommand<java.lang.String> viewModelOnPwdTextChangeListener = null;
        java.lang.String viewModelPasswordFieldGet = null;
        java.lang.String viewModelMobileFieldGet = null;
        com.lib.core.binding.command.BindingCommand<android.view.View> viewModelOnLoginBtnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileField = null;

        // 0x19 = invalidate 0x10 | model 0x8 | loginBtnEnable 0x1. Example: after setViewModel the
        // flags are 0x8, and 0x8 & 0x19 = 0x8, so this block and every later one run.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loginBtnEnable
                    viewModelLoginBtnEnable = viewModel.getLoginBtnEnable();
                }
                // Watches the field at local id 0 and drops any earlier registration; passing null
                // when there is no model just removes the listener.
                updateRegistration(0, viewModelLoginBtnEnable);


                if (viewModelLoginBtnEnable != null) {
                    // read viewModel.loginBtnEnable.get()
                    viewModelLoginBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginBtnEnable.get());
                }
        }
        // 0x18 is only invalidate or model, so the command objects are re-read when the model
        // itself changes, never when one of its observable fields fires.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onMobileTextChangeListener
                    viewModelOnMobileTextChangeListener = viewModel.getOnMobileTextChangeListener();
                    // read viewModel.onPwdTextChangeListener
                    viewModelOnPwdTextChangeListener = viewModel.getOnPwdTextChangeListener();
                    // read viewModel.onLoginBtnClickListener
                    viewModelOnLoginBtnClickListener = viewModel.getOnLoginBtnClickListener();
                }
        }
        // 0x1a = 0x10 | 0x8 | passwordField 0x2. Example: if only passwordField fires, the flags
        // are 0x2; 0x2 & 0x19 and 0x2 & 0x18 are 0, so only this block and the password setText
        // below run.
        if ((dirtyFlags & 0x1aL) != 0) {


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
        // 0x1c adds the mobileField bit 0x4 to the invalidate and model bits.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mobileField
                    viewModelMobileField = viewModel.getMobileField();
                }
                updateRegistration(2, viewModelMobileField);


                if (viewModelMobileField != null) {
                    // read viewModel.mobileField.get()
                    viewModelMobileFieldGet = viewModelMobileField.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The androidx adapter skips the update when the text already equals the new value, so
            // echoing typed input back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Commands are attached only on a model change or invalidate, so a field's value
            // change does not re-attach the text-change listeners.
            com.lib.core.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edtPassword, viewModelOnPwdTextChangeListener);
            com.lib.core.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edtTel, viewModelOnMobileTextChangeListener);
            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtLogin, viewModelOnLoginBtnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTel, viewModelMobileFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The enabled state follows loginBtnEnable: true enables the login text, while null or
            // false disables it.
            this.txtLogin.setEnabled(viewModelLoginBtnEnableGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginBtnEnable
        flag 1 (0x2L): viewModel.passwordField
        flag 2 (0x4L): viewModel.mobileField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
