/*
 * Binds the mobile captcha layout to a MobileCaptchaViewModel and its SendAuthCodeHelper in both
 * directions. executeBindings pushes three helper observables out (the captcha text into
 * edtCaptcha, the send button's enabled state, and its label) and wires three click commands. An
 * inverse listener copies what the user types back into captchaOF. Each observable has its own
 * dirty bit (0x1, 0x2, 0x4), with 0x8 for a new model and 0x10 for invalidateAll, so a change to
 * one field refreshes only the views that depend on it. onFieldChange maps notifications from
 * local fields 0 to 2 back to those bits.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welnonia.fisher.R;
import com.welnonia.fisher.captcha.SendAuthCodeHelper;
import com.welnonia.fisher.ui.viewmodel.MobileCaptchaViewModel;
import com.welnonia.fisher.weight.ClearMobileEditText;
import com.lib.core.binding.command.BindingCommand;
import com.lib.core.binding.viewadapter.view.ViewAdapter;

public class ActivityMobileCaptchaBindingImpl extends ActivityMobileCaptchaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 5 and 6, after slots 0 to 4 of the bound
        // views, for a total of 7 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.edt_tel, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendAuthCodeHelper.captchaOF.get()
            //         is viewModel.sendAuthCodeHelper.captchaOF.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(edtCaptcha);
            // localize variables for thread safety
            // viewModel.sendAuthCodeHelper.captchaOF
            ObservableField<java.lang.String> viewModelSendAuthCodeHelperCaptchaOF = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendAuthCodeHelper != null
            boolean viewModelSendAuthCodeHelperJavaLangObjectNull = false;
            // viewModel.sendAuthCodeHelper
            SendAuthCodeHelper viewModelSendAuthCodeHelper = null;
            // viewModel.sendAuthCodeHelper.captchaOF != null
            boolean viewModelSendAuthCodeHelperCaptchaOFJavaLangObjectNull = false;
            // viewModel
            MobileCaptchaViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSendAuthCodeHelper = viewModel.getSendAuthCodeHelper();

                viewModelSendAuthCodeHelperJavaLangObjectNull = (viewModelSendAuthCodeHelper) != (null);
                if (viewModelSendAuthCodeHelperJavaLangObjectNull) {

                    viewModelSendAuthCodeHelperCaptchaOF = viewModelSendAuthCodeHelper.getCaptchaOF();

                    viewModelSendAuthCodeHelperCaptchaOFJavaLangObjectNull = (viewModelSendAuthCodeHelperCaptchaOF) != (null);
                    if (viewModelSendAuthCodeHelperCaptchaOFJavaLangObjectNull) {

                        viewModelSendAuthCodeHelperCaptchaOF.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };

    public ActivityMobileCaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMobileCaptchaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one listener slot per helper observable. edtTel and tvTips are found by
        // id only and get no bindings.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            , (ClearMobileEditText) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags on bound views removes the markers mapBindings used. setRootTag then
        // ties the root to this binding, and invalidateAll schedules the first full pass.
        this.edtCaptcha.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtOk.setTag(null);
        this.txtSendCaptcha.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // captures and notifies changes to a variable
    @Override
    public void setViewModel(@Nullable MobileCaptchaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask below, so a new model rereads everything; a new model
            // may carry a different helper with different fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is also in every mask, and it is the only bit that installs the text
                // watcher, so the watcher is attached on the first pass after construction and
                // again only after a later invalidateAll.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable this layout accepts; any other id returns false.
        if (21 == variableId) {
            setViewModel((MobileCaptchaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 is captchaOF, 1 is
        // sendCaptchaEnabledOF and 2 is sendCaptchaBtnTextOF. Each cast relies on the field
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendAuthCodeHelperCaptchaOF((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendAuthCodeHelperSendCaptchaEnabledOF((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSendAuthCodeHelperSendCaptchaBtnTextOF((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendAuthCodeHelperCaptchaOF(ObservableField<java.lang.String> ViewModelSendAuthCodeHelperCaptchaOF, int fieldId) {
        // fieldId 0 means the value was replaced. Bit 0x1 reruns only the 0x19 blocks, refreshing
        // the captcha text without touching the button or click bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAuthCodeHelperSendCaptchaEnabledOF(ObservableField<java.lang.Boolean> ViewModelSendAuthCodeHelperSendCaptchaEnabledOF, int fieldId) {
        // Bit 0x2 reaches only the 0x1a blocks, so just the send button's enabled state is reread
        // and applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAuthCodeHelperSendCaptchaBtnTextOF(ObservableField<java.lang.String> ViewModelSendAuthCodeHelperSendCaptchaBtnTextOF, int fieldId) {
        // Bit 0x4 reaches only the 0x1c blocks; for example, a new button label refreshes only the
        // send button's text.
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
        // Flags are taken and cleared in one locked step, so a field change during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendAuthCodeHelperCaptchaOFGet = null;
        SendAuthCodeHelper viewModelSendAuthCodeHelper = null;
        ObservableField<java.lang.String> viewModelSendAuthCodeHelperSendCaptchaBtnTextOF = null;
        java.lang.String viewModelSendAuthCodeHelperSendCaptchaBtnTextOFGet = null;
        ObservableField<java.lang.String> viewModelSendAuthCodeHelperCaptchaOF = null;
        ObservableField<java.lang.Boolean> viewModelSendAuthCodeHelperSendCaptchaEnabledOF = null;
        BindingCommand viewModelSendAuthCodeHelperOnSendCaptchaClickListener = null;
        BindingCommand viewModelOnSkipClickListener = null;
        boolean viewModelSendAuthCodeHelperSendCaptchaEnabledOFGet = false;
        BindingCommand viewModelOnCheckCaptchaClickListener = null;
        MobileCaptchaViewModel viewModel = mViewModel;

        // 0x1f covers every bit. The helper is read once here and shared by all the blocks below.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendAuthCodeHelper
                    viewModelSendAuthCodeHelper = viewModel.getSendAuthCodeHelper();
                }

            // 0x19 means captchaOF changed, the model changed, or invalidateAll ran. Registering
            // slot 0 here, even with null, moves the listener to the current captchaOF and drops
            // any earlier one.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelSendAuthCodeHelper != null) {
                        // read viewModel.sendAuthCodeHelper.captchaOF
                        viewModelSendAuthCodeHelperCaptchaOF = viewModelSendAuthCodeHelper.getCaptchaOF();
                    }
                    updateRegistration(0, viewModelSendAuthCodeHelperCaptchaOF);

                    if (viewModelSendAuthCodeHelperCaptchaOF != null) {
                        // read viewModel.sendAuthCodeHelper.captchaOF.get()
                        viewModelSendAuthCodeHelperCaptchaOFGet = viewModelSendAuthCodeHelperCaptchaOF.get();
                    }
            }
            // 0x1a means the enabled field changed, the model changed, or invalidateAll ran.
            // safeUnbox turns a missing field or a null value into false, so the send button stays
            // disabled until the helper holds true.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelSendAuthCodeHelper != null) {
                        // read viewModel.sendAuthCodeHelper.sendCaptchaEnabledOF
                        viewModelSendAuthCodeHelperSendCaptchaEnabledOF = viewModelSendAuthCodeHelper.getSendCaptchaEnabledOF();
                    }
                    updateRegistration(1, viewModelSendAuthCodeHelperSendCaptchaEnabledOF);

                    // read viewModel.sendAuthCodeHelper.sendCaptchaEnabledOF.get(), null counts as false
                    viewModelSendAuthCodeHelperSendCaptchaEnabledOFGet = ViewDataBinding.safeUnbox(viewModelSendAuthCodeHelperSendCaptchaEnabledOF != null ? viewModelSendAuthCodeHelperSendCaptchaEnabledOF.get() : null);
            }
            // 0x1c means the label field changed, the model changed, or invalidateAll ran; a
            // missing field or null label clears the button text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelSendAuthCodeHelper != null) {
                        // read viewModel.sendAuthCodeHelper.sendCaptchaBtnTextOF
                        viewModelSendAuthCodeHelperSendCaptchaBtnTextOF = viewModelSendAuthCodeHelper.getSendCaptchaBtnTextOF();
                    }
                    updateRegistration(2, viewModelSendAuthCodeHelperSendCaptchaBtnTextOF);

                    if (viewModelSendAuthCodeHelperSendCaptchaBtnTextOF != null) {
                        // read viewModel.sendAuthCodeHelper.sendCaptchaBtnTextOF.get()
                        viewModelSendAuthCodeHelperSendCaptchaBtnTextOFGet = viewModelSendAuthCodeHelperSendCaptchaBtnTextOF.get();
                    }
            }
            // Click commands are not observable, so they are reread only on a new model or
            // invalidateAll; a null model or helper leaves them null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModelSendAuthCodeHelper != null) {
                        // read viewModel.sendAuthCodeHelper.onSendCaptchaClickListener
                        viewModelSendAuthCodeHelperOnSendCaptchaClickListener = viewModelSendAuthCodeHelper.getOnSendCaptchaClickListener();
                    }

                    if (viewModel != null) {
                        // read viewModel.onSkipClickListener
                        viewModelOnSkipClickListener = viewModel.getOnSkipClickListener();
                        // read viewModel.onCheckCaptchaClickListener
                        viewModelOnCheckCaptchaClickListener = viewModel.getOnCheckCaptchaClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.edtCaptcha, viewModelSendAuthCodeHelperCaptchaOFGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied; the three null callbacks mean no before,
            // during or after text hooks are attached.
            TextViewBindingAdapter.setTextWatcher(this.edtCaptcha, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtCaptchaandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Null commands are passed through unchanged when the model or helper is missing,
            // replacing whatever each button was bound to before.
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnSkipClickListener);
            ViewAdapter.onClickCommand(this.txtOk, viewModelOnCheckCaptchaClickListener);
            ViewAdapter.onClickCommand(this.txtSendCaptcha, viewModelSendAuthCodeHelperOnSendCaptchaClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The enabled state and the label of txtSendCaptcha come from separate fields and
            // update independently, so a label change does not reapply the enabled state.
            this.txtSendCaptcha.setEnabled(viewModelSendAuthCodeHelperSendCaptchaEnabledOFGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.txtSendCaptcha, viewModelSendAuthCodeHelperSendCaptchaBtnTextOFGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendAuthCodeHelper.captchaOF
        flag 1 (0x2L): viewModel.sendAuthCodeHelper.sendCaptchaEnabledOF
        flag 2 (0x4L): viewModel.sendAuthCodeHelper.sendCaptchaBtnTextOF
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
