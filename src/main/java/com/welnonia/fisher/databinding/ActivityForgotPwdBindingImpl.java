/*
 * Keeps the forgot-password screen's views and a ForgotPwdViewModel in step in both directions.
 * Changes arrive as bits in mDirtyFlags: setViewModel sets 0x20, invalidateAll sets 0x40, and
 * onFieldChange sets one of 0x1 to 0x10 when one of five registered observable fields reports a
 * change; each path then asks for a rebind. executeBindings takes and clears the bits under the
 * lock, reads only the values those bits call for, re-registers listeners on the fields it read,
 * and writes text, enabled state and click commands to the views. In the other direction, three
 * text listeners copy what the user types back into the matching observable fields, which sets
 * bits again and schedules another pass.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welnonia.fisher.R;

public class ActivityForgotPwdBindingImpl extends ActivityForgotPwdBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the bindings
     * array; the password eye image is the only entry and lands in slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_pwd_eye, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the captcha box's text changes. It walks from the view model to its
        // send-auth-code helper to the helper's captcha field, and stores the text only when none
        // of the three is null; otherwise the typed text is dropped without error. Storing it
        // notifies the field, which sets bit 0x4 through onFieldChange and leads back to setText
        // on the same box.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendAuthCodeHelper.captchaOF.get()
            String captcha = TextViewBindingAdapter.getTextString(edtCaptcha);
            // viewModel.sendAuthCodeHelper != null
            boolean viewModelSendAuthCodeHelperJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendAuthCodeHelper.captchaOF != null
            boolean viewModelSendAuthCodeHelperCaptchaOFJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            // Each link is checked before the next getter is called, so a missing view model or
            // helper ends the handler instead of throwing.
            if (viewModelJavaLangObjectNull) {
                // viewModel.sendAuthCodeHelper
                com.welnonia.fisher.captcha.SendAuthCodeHelper viewModelSendAuthCodeHelper = mViewModel.getSendAuthCodeHelper();
                // viewModel.sendAuthCodeHelper != null
                viewModelSendAuthCodeHelperJavaLangObjectNull = (viewModelSendAuthCodeHelper) != (null);
                if (viewModelSendAuthCodeHelperJavaLangObjectNull) {
                    // viewModel.sendAuthCodeHelper.captchaOF
                    androidx.databinding.ObservableField<java.lang.String> viewModelSendAuthCodeHelperCaptchaOF = viewModelSendAuthCodeHelper.getCaptchaOF();
                    // viewModel.sendAuthCodeHelper.captchaOF != null
                    viewModelSendAuthCodeHelperCaptchaOFJavaLangObjectNull = (viewModelSendAuthCodeHelperCaptchaOF) != (null);
                    if (viewModelSendAuthCodeHelperCaptchaOFJavaLangObjectNull) {




                        viewModelSendAuthCodeHelperCaptchaOF.set(captcha);
                    }
                }
            }
        }
    };
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the password box, but passwordOF hangs directly off the view model, so
        // only two null checks stand between the text and the field; a stored value raises bit
        // 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordOF.get()
            String pwd = TextViewBindingAdapter.getTextString(edtPassword);
            // viewModel.passwordOF != null
            boolean viewModelPasswordOFJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordOF
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordOF = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordOF = mViewModel.getPasswordOF();
                // viewModel.passwordOF != null
                viewModelPasswordOFJavaLangObjectNull = (viewModelPasswordOF) != (null);
                if (viewModelPasswordOFJavaLangObjectNull) {




                    viewModelPasswordOF.set(pwd);
                }
            }
        }
    };
    /**
     * Same pattern for the phone number box, writing into the helper's mobileOF field; the next
     * pass reads that field back under bit 0x8.
     */
    private InverseBindingListener edtTelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendAuthCodeHelper.mobileOF.get()
            String telephone = TextViewBindingAdapter.getTextString(edtTel);
            // viewModel.sendAuthCodeHelper != null
            boolean viewModelSendAuthCodeHelperJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendAuthCodeHelper.mobileOF != null
            boolean viewModelSendAuthCodeHelperMobileOFJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.sendAuthCodeHelper
                com.welnonia.fisher.captcha.SendAuthCodeHelper viewModelSendAuthCodeHelper = mViewModel.getSendAuthCodeHelper();
                // viewModel.sendAuthCodeHelper != null
                viewModelSendAuthCodeHelperJavaLangObjectNull = (viewModelSendAuthCodeHelper) != (null);
                if (viewModelSendAuthCodeHelperJavaLangObjectNull) {


                    // viewModel.sendAuthCodeHelper.mobileOF
                    androidx.databinding.ObservableField<java.lang.String> viewModelSendAuthCodeHelperMobileOF = viewModelSendAuthCodeHelper.getMobileOF();
                    // viewModel.sendAuthCodeHelper.mobileOF != null
                    viewModelSendAuthCodeHelperMobileOFJavaLangObjectNull = (viewModelSendAuthCodeHelperMobileOF) != (null);
                    if (viewModelSendAuthCodeHelperMobileOFJavaLangObjectNull) {




                        viewModelSendAuthCodeHelperMobileOF.set(telephone);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array of 7 view slots, finding bound views
     * by their layout tags and the eye image through sViewsWithIds, before the private constructor
     * assigns them.
     */
    public ActivityForgotPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to, matching the local ids
        // 0 to 4 used by updateRegistration and onFieldChange. The slots are handed to the base
        // class in its parameter order, which is not slot order.
        super(bindingComponent, root, 5
                , (android.widget.EditText) bindings[2]
                , (com.welnonia.fisher.weight.ClearEditText) bindings[4]
                , (com.welnonia.fisher.weight.ClearMobileEditText) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // The binding tags that mapBindings used to find these views are cleared now that the
        // views are held in fields.
        this.edtCaptcha.setTag(null);
        this.edtPassword.setTag(null);
        this.edtTel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOk.setTag(null);
        this.txtSendCaptcha.setTag(null);
        // Marks the root with this binding so a later bind call on it can find it; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in. That one bit is enough for a full pass
     * because every mask in executeBindings contains 0x40, and it is the only bit that installs
     * the three text listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any bit still set means a change has not yet been consumed by executeBindings.
     */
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
     * Id 21 is the only variable this binding accepts and is routed to setViewModel; any other id
     * returns false and the value is ignored, so a caller can tell it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.ForgotPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass re-read everything reached through the view model, since masks
     * 0x6f, 0x60 and 0x70 all contain it. Null is accepted: the pass then unregisters the field
     * listeners, writes null texts, disables the phone box and the send button through safeUnbox,
     * and passes null click commands.
     */
    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.ForgotPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so slot 3, for example, leads to
     * mobileOF and bit 0x8. Returning true asks for a rebind; any slot outside 0 to 4 returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendAuthCodeHelperSendCaptchaEnabledOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSendAuthCodeHelperSendCaptchaBtnTextOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendAuthCodeHelperCaptchaOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendAuthCodeHelperMobileOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 counts as a change; ObservableField.set reports with that id, so every
     * set of the enabled flag raises bit 0x1. The handlers below follow the same rule with bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelSendAuthCodeHelperSendCaptchaEnabledOF(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSendAuthCodeHelperSendCaptchaEnabledOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAuthCodeHelperSendCaptchaBtnTextOF(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAuthCodeHelperSendCaptchaBtnTextOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAuthCodeHelperCaptchaOF(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAuthCodeHelperCaptchaOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAuthCodeHelperMobileOF(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAuthCodeHelperMobileOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordOF(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before reading anything, so a change that arrives
     * during the pass sets fresh bits and leads to another pass instead of being lost. All reads
     * come first, then all view writes. Example: when only the button text field changed, the
     * flags are 0x2; 0x2 & 0x7f and 0x2 & 0x6f are non-zero, so the helper is fetched, but of the
     * inner masks only 0x62 matches, so only txtSendCaptcha's text is read and written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so a null link anywhere in a chain leaves null for the matching view
        // write.
        java.lang.String viewModelSendAuthCodeHelperSendCaptchaBtnTextOFGet = null;
        com.welnonia.fisher.ui.viewmodel.ForgotPwdViewModel viewModel = mViewModel;
        com.lib.core.binding.command.BindingCommand viewModelOnSendCaptchaClickCommand = null;
        java.lang.String viewModelSendAuthCodeHelperCaptchaOFGet = null;
        java.lang.String viewModelMobileOFGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSendAuthCodeHelperSendCaptchaEnabledOF = null;
        java.lang.Boolean viewModelSendAuthCodeHelperSendCaptchaEnabledOFGet = null;
        com.welnonia.fisher.captcha.SendAuthCodeHelper viewModelSendAuthCodeHelper = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAuthCodeHelperSendCaptchaBtnTextOF = null;
        com.lib.core.binding.command.BindingCommand viewModelOnForgotPwdClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordOF = null;
        java.lang.String viewModelPasswordOFGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAuthCodeHelperCaptchaOF = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAuthCodeHelperMobileOF = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x6f covers every bit except 0x10, the password field, which is the only value not
            // reached through the send-auth-code helper; the helper is fetched once here and
            // shared by the inner blocks.
            if ((dirtyFlags & 0x6fL) != 0) {




                if (viewModel != null) {
                    // read viewModel.sendAuthCodeHelper
                    viewModelSendAuthCodeHelper = viewModel.getSendAuthCodeHelper();
                }


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelSendAuthCodeHelper != null) {
                            // read viewModel.sendAuthCodeHelper.sendCaptchaEnabledOF
                            viewModelSendAuthCodeHelperSendCaptchaEnabledOF = viewModelSendAuthCodeHelper.getSendCaptchaEnabledOF();
                        }
                        // Moves listener slot 0 onto the helper's current enabled field, or frees
                        // the slot when that field is null, so a replaced helper or view model
                        // stops feeding this binding from the old field.
                        updateRegistration(0, viewModelSendAuthCodeHelperSendCaptchaEnabledOF);


                        if (viewModelSendAuthCodeHelperSendCaptchaEnabledOF != null) {
                            // read viewModel.sendAuthCodeHelper.sendCaptchaEnabledOF.get()
                            viewModelSendAuthCodeHelperSendCaptchaEnabledOFGet = viewModelSendAuthCodeHelperSendCaptchaEnabledOF.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModelSendAuthCodeHelper != null) {
                            // read viewModel.sendAuthCodeHelper.sendCaptchaBtnTextOF
                            viewModelSendAuthCodeHelperSendCaptchaBtnTextOF = viewModelSendAuthCodeHelper.getSendCaptchaBtnTextOF();
                        }
                        // Slot numbers passed to updateRegistration must match the cases in
                        // onFieldChange; slot 1 maps back to bit 0x2, and slots 2 and 3 below map
                        // to 0x4 and 0x8.
                        updateRegistration(1, viewModelSendAuthCodeHelperSendCaptchaBtnTextOF);


                        if (viewModelSendAuthCodeHelperSendCaptchaBtnTextOF != null) {
                            // read viewModel.sendAuthCodeHelper.sendCaptchaBtnTextOF.get()
                            viewModelSendAuthCodeHelperSendCaptchaBtnTextOFGet = viewModelSendAuthCodeHelperSendCaptchaBtnTextOF.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {




                        if (viewModelSendAuthCodeHelper != null) {
                            // read viewModel.sendAuthCodeHelper.captchaOF
                            viewModelSendAuthCodeHelperCaptchaOF = viewModelSendAuthCodeHelper.getCaptchaOF();
                        }
                        updateRegistration(2, viewModelSendAuthCodeHelperCaptchaOF);


                        if (viewModelSendAuthCodeHelperCaptchaOF != null) {
                            // read viewModel.sendAuthCodeHelper.captchaOF.get()
                            viewModelSendAuthCodeHelperCaptchaOFGet = viewModelSendAuthCodeHelperCaptchaOF.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {



                        if (viewModelSendAuthCodeHelper != null) {
                            // read viewModel.sendAuthCodeHelper.mobileOF
                            viewModelSendAuthCodeHelperMobileOF = viewModelSendAuthCodeHelper.getMobileOF();
                        }
                        updateRegistration(3, viewModelSendAuthCodeHelperMobileOF);


                        if (viewModelSendAuthCodeHelperMobileOF != null) {
                            // read viewModel.sendAuthCodeHelper.mobileOF.get()
                            viewModelMobileOFGet = viewModelSendAuthCodeHelperMobileOF.get();
                        }
                }
                // The send-captcha click command is not observable, so it is re-read only when the
                // view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModelSendAuthCodeHelper != null) {
                            // read viewModel.sendAuthCodeHelper.onSendCaptchaClickListener
                            viewModelOnSendCaptchaClickCommand = viewModelSendAuthCodeHelper.getOnSendCaptchaClickListener();
                        }
                }
            }
                // Same rule for the forgot-password command, which is read outside the helper
                // block because it comes straight from the view model.
                if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onForgotPwdClickListener
                            viewModelOnForgotPwdClickCommand = viewModel.getOnForgotPwdClickListener();
                        }
                }
            // 0x70 reacts to the password field's own bit 0x10 plus a new view model or a full
            // invalidation, and does not need the helper.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordOF
                    viewModelPasswordOF = viewModel.getPasswordOF();
                }
                updateRegistration(4, viewModelPasswordOF);


                if (viewModelPasswordOF != null) {
                    // read viewModel.passwordOF.get()
                    viewModelPasswordOFGet = viewModelPasswordOF.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text that came from the user through the listener and back through captchaOF is not
            // written again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCaptcha, viewModelSendAuthCodeHelperCaptchaOFGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The three text listeners are attached only on a 0x40 pass, which is the first pass
            // and any later invalidateAll; other passes leave them in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCaptchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTelandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordOFGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // safeUnbox turns a null Boolean into false, so without a view model, helper or flag
            // value both the phone box and the send button are disabled; the one flag drives both
            // views.
            this.edtTel.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendAuthCodeHelperSendCaptchaEnabledOFGet));
            this.txtSendCaptcha.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendAuthCodeHelperSendCaptchaEnabledOFGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTel, viewModelMobileOFGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both commands are rebound together under 0x60 even though one comes from the view
            // model and the other from its helper.
            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtOk, viewModelOnForgotPwdClickCommand);
            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txtSendCaptcha, viewModelOnSendCaptchaClickCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The send button's caption follows the helper's button-text field through bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSendCaptcha, viewModelSendAuthCodeHelperSendCaptchaBtnTextOFGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
