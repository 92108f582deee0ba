package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the change-password layout to an UpdatePwdViewModel: the three boxes to oldPwdOF,
 * newPwdOF and againPwdOF both ways, the update button to onUpdateClick. Dirty bits: 0x1
 * againPwdOF, 0x2 newPwdOF, 0x4 oldPwdOF, 0x8 the viewModel variable, 0x10 invalidateAll.
 */
public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id also has an expression, so all are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    /**
     * Copies the edtAgainPwd text back into againPwdOF. With no viewModel the typed text is dropped.
     */
    private InverseBindingListener edtAgainPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.againPwdOF.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtAgainPwd);
            // localize variables for thread safety
            com.welnonia.fisher.ui.viewmodel.UpdatePwdViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelAgainPwdOF = null;
            if (viewModel != null) {
                viewModelAgainPwdOF = viewModel.getAgainPwdOF();
                if (viewModelAgainPwdOF != null) {
                    viewModelAgainPwdOF.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the edtNewPwd text back into newPwdOF. With no viewModel the typed text is dropped.
     */
    private InverseBindingListener edtNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwdOF.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtNewPwd);
            // localize variables for thread safety
            com.welnonia.fisher.ui.viewmodel.UpdatePwdViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPwdOF = null;
            if (viewModel != null) {
                viewModelNewPwdOF = viewModel.getNewPwdOF();
                if (viewModelNewPwdOF != null) {
                    viewModelNewPwdOF.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the edtOldPwd text back into oldPwdOF. With no viewModel the typed text is dropped.
     */
    private InverseBindingListener edtOldPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwdOF.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtOldPwd);
            // localize variables for thread safety
            com.welnonia.fisher.ui.viewmodel.UpdatePwdViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPwdOF = null;
            if (viewModel != null) {
                viewModelOldPwdOF = viewModel.getOldPwdOF();
                if (viewModelOldPwdOF != null) {
                    viewModelOldPwdOF.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityUpdatePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the tagged views 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, local ids 0–2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.edtAgainPwd.setTag(null);
        this.edtNewPwd.setTag(null);
        this.edtOldPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUpdate.setTag(null);
        setRootTag(root);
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
            setViewModel((com.welnonia.fisher.ui.viewmodel.UpdatePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.UpdatePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgainPwdOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPwdOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPwdOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgainPwdOF(androidx.databinding.ObservableField<java.lang.String> ViewModelAgainPwdOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwdOF(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwdOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPwdOF(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPwdOF, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.viewmodel.UpdatePwdViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgainPwdOF = null;
        java.lang.String viewModelAgainPwdOFGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwdOF = null;
        java.lang.String viewModelNewPwdOFGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPwdOF = null;
        java.lang.String viewModelOldPwdOFGet = null;
        com.lib.core.binding.command.BindingCommand<android.view.View> viewModelOnUpdateClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = againPwdOF | viewModel | invalidateAll
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.againPwdOF
                        viewModelAgainPwdOF = viewModel.getAgainPwdOF();
                    }
                    updateRegistration(0, viewModelAgainPwdOF);

                    if (viewModelAgainPwdOF != null) {
                        // read viewModel.againPwdOF.get()
                        viewModelAgainPwdOFGet = viewModelAgainPwdOF.get();
                    }
            }
            // 0x1a = newPwdOF | viewModel | invalidateAll
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPwdOF
                        viewModelNewPwdOF = viewModel.getNewPwdOF();
                    }
                    updateRegistration(1, viewModelNewPwdOF);

                    if (viewModelNewPwdOF != null) {
                        // read viewModel.newPwdOF.get()
                        viewModelNewPwdOFGet = viewModelNewPwdOF.get();
                    }
            }
            // 0x1c = oldPwdOF | viewModel | invalidateAll
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPwdOF
                        viewModelOldPwdOF = viewModel.getOldPwdOF();
                    }
                    updateRegistration(2, viewModelOldPwdOF);

                    if (viewModelOldPwdOF != null) {
                        // read viewModel.oldPwdOF.get()
                        viewModelOldPwdOFGet = viewModelOldPwdOF.get();
                    }
            }
            // The command is not observable, so it is re-read only when the viewModel is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onUpdateClick
                        viewModelOnUpdateClick = viewModel.getOnUpdateClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.edtAgainPwd, viewModelAgainPwdOFGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.edtNewPwd, viewModelNewPwdOFGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.edtOldPwd, viewModelOldPwdOFGet);
        }
        // The text watchers read mViewModel when an edit happens, so they are installed once.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtAgainPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtAgainPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtNewPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtNewPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtOldPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtOldPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtUpdate, viewModelOnUpdateClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.againPwdOF
        flag 1 (0x2L): viewModel.newPwdOF
        flag 2 (0x4L): viewModel.oldPwdOF
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
