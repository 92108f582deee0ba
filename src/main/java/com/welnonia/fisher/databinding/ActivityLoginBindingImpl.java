/*
 * Keeps the login screen and a LoginViewModel in step in both directions. The model's
 * loginBtnEnable, mobileField and passwordField observables are registered as local fields 0 to 2,
 * and a change to one of them sets a single dirty bit through onFieldChange. executeBindings then
 * re-reads only what that bit covers and pushes it to the views. Edits in the phone and password
 * boxes flow back into the same fields through the two inverse listeners. Replacing the model
 * through setViewModel re-reads and re-registers all three fields and reinstalls the click and
 * text commands.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welnonia.fisher.R;

/**
 * Binds the login layout to a LoginViewModel. Dirty bits: 0x1 loginBtnEnable, 0x2 mobileField,
 * 0x4 passwordField, 0x8 the viewModel variable, 0x10 invalidateAll.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids but no expression take the slots after the tagged views 0–3.
        sViewsWithIds = new SparseIntArray();
        // The constructor casts by these indices, so a changed slot number needs the matching cast
        // changed too.
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.img_pwd_eye, 5);
        sViewsWithIds.put(R.id.txt_agreement, 6);
        sViewsWithIds.put(R.id.txt_register, 7);
        sViewsWithIds.put(R.id.txt_forgot_pwd, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept private, unlike the views in the base type; it receives the model's onRegisterClick
     * command.
     */
    @NonNull
    private final android.widget.TextView txtRegister;
    /**
     * Its clicks call onForgotPwdClick on the model that executeBindings captured.
     */
    @NonNull
    private final android.widget.TextView txtForgotPwd;
    // Inverse Binding Event Handlers
    /**
     * Copies the phone box text back into mobileField. With no viewModel the typed text is
     * dropped.
     */
    private InverseBindingListener edtTelandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on edits in edtTel once the text watcher from executeBindings is in place.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileField.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtTel);
            // localize variables for thread safety
            com.welnonia.fisher.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelMobileField = null;
            if (viewModel != null) {
                viewModelMobileField = viewModel.getMobileField();
                if (viewModelMobileField != null) {
                    // A changed value notifies this binding through registration 1 and sets bit
                    // 0x2, so the next executeBindings writes the same text back into edtTel.
                    viewModelMobileField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the password box into passwordField.
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on edits in edtPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordField.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            com.welnonia.fisher.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
            if (viewModel != null) {
                viewModelPasswordField = viewModel.getPasswordField();
                if (viewModelPasswordField != null) {
                    // The round trip is the same as for the phone box, through registration 2 and
                    // bit 0x4.
                    viewModelPasswordField.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: tagged views 0–3 plus the id-only views 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, local ids 0–2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.welnonia.fisher.weight.ClearEditText) bindings[2]
            , (com.welnonia.fisher.weight.ClearMobileEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views bound by expressions, slots 0 to 3, have their tags cleared; the views
        // that only have ids are just stored.
        this.edtPassword.setTag(null);
        this.edtTel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRegister = (android.widget.TextView) bindings[7];
        this.txtForgotPwd = (android.widget.TextView) bindings[8];
        this.txtLogin.setTag(null);
        setRootTag(root);
        // The first pass therefore fills every view and installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including one raised by a field change since the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            // Other ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside every mask in executeBindings except 0x10, so a new model re-reads
            // all three observables and reinstalls the commands but leaves the text watchers as
            // they are.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that viewModel (id 21) changed.
        notifyPropertyChanged(21);
        // Asks for a rebind instead of binding here; executeBindings applies the change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 loginBtnEnable, 1 mobileField,
        // 2 passwordField. Any other id returns false, and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginBtnEnable, int fieldId) {
        // fieldId 0 stands for a change of the whole observable, which is what a set on an
        // ObservableField reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileField(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch of this pass works on the same model.
        com.welnonia.fisher.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginBtnEnable = null;
        java.lang.Boolean viewModelLoginBtnEnableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileField = null;
        java.lang.String viewModelMobileFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        java.lang.String viewModelPasswordFieldGet = null;
        com.lib.core.binding.command.BindingCommand<java.lang.String> viewModelOnMobileTextChangeListener = null;
        com.lib.core.binding.command.BindingCommand<java.lang.String> viewModelOnPwdTextChangeListener = null;
        com.lib.core.binding.command.BindingCommand<android.view.View> viewModelOnLoginBtnClickListener = null;

        // 0x1f covers all five bits, and every view branch below tests a subset of it.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = loginBtnEnable | viewModel | invalidateAll
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginBtnEnable
                        viewModelLoginBtnEnable = viewModel.getLoginBtnEnable();
                    }
                    // Runs even when the field is null, which drops the old registration in slot
                    // 0; the new field, if any, takes its place, and its changes set 0x1.
                    updateRegistration(0, viewModelLoginBtnEnable);

                    if (viewModelLoginBtnEnable != null) {
                        // read viewModel.loginBtnEnable.get()
                        viewModelLoginBtnEnableGet = viewModelLoginBtnEnable.get();
                    }
            }
            // 0x1a = mobileField | viewModel | invalidateAll
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileField
                        viewModelMobileField = viewModel.getMobileField();
                    }
                    // Slot 1 follows the same rule as slot 0; its changes set 0x2.
                    updateRegistration(1, viewModelMobileField);

                    if (viewModelMobileField != null) {
                        // read viewModel.mobileField.get()
                        viewModelMobileFieldGet = viewModelMobileField.get();
                    }
            }
            // 0x1c = passwordField | viewModel | invalidateAll
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordField
                        viewModelPasswordField = viewModel.getPasswordField();
                    }
                    // Slot 2; its changes set 0x4.
                    updateRegistration(2, viewModelPasswordField);

                    if (viewModelPasswordField != null) {
                        // read viewModel.passwordField.get()
                        viewModelPasswordFieldGet = viewModelPasswordField.get();
                    }
            }
            // Commands are not observable, so they are re-read only when the viewModel is replaced
            // or everything is invalidated.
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
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: a passwordField change sets 0x4. 0x4 & 0x1c is nonzero, while 0x4 & 0x1a,
            // 0x4 & 0x18 and 0x4 & 0x19 are all zero, so only this text is rewritten.
            TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordFieldGet);
        }
        // When the text came from typing in edtTel, the same string is written back here after the
        // inverse listener has set it.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.edtTel, viewModelMobileFieldGet);
        }
        // 0x18 is viewModel | invalidateAll, so observable changes never rerun the command setup.
        if ((dirtyFlags & 0x18L) != 0) {

            // With no model, every adapter here receives a null command.
            com.lib.core.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edtPassword, viewModelOnPwdTextChangeListener);
            com.lib.core.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edtTel, viewModelOnMobileTextChangeListener);
            // The login button gets the onLoginBtnClickListener command through the core library
            // view adapter.
            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtLogin, viewModelOnLoginBtnClickListener);
            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtRegister, viewModel == null ? null : viewModel.getOnRegisterClick());
            // These lambdas capture this pass's viewModel; a new model sets 0x8, which reruns this
            // branch and replaces them.
            this.txtForgotPwd.setOnClickListener(viewModel == null ? null : v -> viewModel.onForgotPwdClick());
            // A tap on the root background runs onRootViewClick.
            this.mboundView0.setOnClickListener(viewModel == null ? null : v -> viewModel.onRootViewClick());
        }
        // The text watchers read mViewModel when an edit happens, so they are installed once.
        if ((dirtyFlags & 0x10L) != 0) {

            // Passing null for the before, on and after handlers leaves the inverse listener as
            // the only work done on each edit.
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtTel, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtTelandroidTextAttrChanged);
        }
        // This is the same mask as the loginBtnEnable reads, so the enabled state is set only when
        // that value was re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a missing flag into false, which disables the button.
            this.txtLogin.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginBtnEnableGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
