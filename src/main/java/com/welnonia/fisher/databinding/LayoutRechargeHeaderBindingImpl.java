/*
 * Keeps the recharge header views in step with a RechargeViewModel. Five ObservableFields drive
 * the mobile text, the clear button's visibility, the error box's visibility, the error text, the
 * level text and the mobile title's visibility. Typing in editMobile writes back into the mobile
 * field, and tapping imvClear calls onClearMobile. State lives as a bit set in mDirtyFlags: 0x1 to
 * 0x10 are the five fields in registration slots 0 to 4, 0x20 is a new view model and 0x40 is a
 * full invalidation. Field listeners and setViewModel set bits and request a rebind;
 * executeBindings snapshots and clears the bits, rereads only the fields whose masks hit and
 * writes the matching views.
 */
package com.welnonia.fisher.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welnonia.fisher.generated.callback.OnClickListener;
import com.welnonia.fisher.ui.viewmodel.RechargeViewModel;
import com.welnonia.fisher.weight.RectangleCornerLayout;
import com.lib.core.weight.MobileEditText;

public class LayoutRechargeHeaderBindingImpl extends LayoutRechargeHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0, kept here privately because the base class exposes no
     * root field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listener for imvClear, built once in the constructor and attached on the first full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * Inverse half of the two-way binding on editMobile: on each text change it copies the view's
     * current text into viewModel.mobileField, and it does nothing while the model or the field is
     * null. When that set() reports a change, bit 0x10 is marked and a rebind follows.
     * TextViewBindingAdapter.setText leaves the view alone when the text already matches, so the
     * round trip stops there.
     */
    private InverseBindingListener editMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileField.get()
            //         is viewModel.mobileField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editMobile);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RechargeViewModel viewModel = mViewModel;
            // viewModel.mobileField != null
            boolean viewModelMobileFieldJavaLangObjectNull = false;
            // viewModel.mobileField
            ObservableField<String> viewModelMobileField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The model is read when the change happens, so text typed after a new model is
                // set lands in the new one.
                viewModelMobileField = viewModel.getMobileField();

                viewModelMobileFieldJavaLangObjectNull = (viewModelMobileField) != (null);
                if (viewModelMobileFieldJavaLangObjectNull) {




                    viewModelMobileField.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRechargeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots and no id table, so every view carries a binding tag and is found by it,
        // with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRechargeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 reserves the registration slots 0 to 4 used by updateRegistration and
        // onFieldChange. The view slots here are editMobile 2, imvClear 3, rectangleCornerLayout
        // 4, tvErrorToast 5, tvLevelInfo 6 and tvMobileTitle 1.
        super(bindingComponent, root, 5
            , (MobileEditText) bindings[2]
            , (ImageView) bindings[3]
            , (RectangleCornerLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Each tag used by mapBindings is cleared once its view is captured.
        this.editMobile.setTag(null);
        this.imvClear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rectangleCornerLayout.setTag(null);
        this.tvErrorToast.setTag(null);
        this.tvLevelInfo.setTag(null);
        this.tvMobileTitle.setTag(null);
        // Stores this binding on the root so that a later lookup on the root view finds it.
        setRootTag(root);
        // Created before invalidateAll so the first rebind has a listener to attach; 1 is the
        // sourceId that _internalCallbackOnClick receives.
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. That loses nothing, because
                // 0x40 is in every mask executeBindings tests, so every field is reread, every
                // view is written, and the text watcher and click listener are attached.
                mDirtyFlags = 0x40L;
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
        // 21 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (21 == variableId) {
            setViewModel((RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RechargeViewModel ViewModel) {
        // Old field registrations are not dropped here; the next executeBindings reads the new
        // model's fields, and updateRegistration moves each slot over.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the masks for all five fields, so all of them are reread from the new
            // model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case casts to the field
        // type registered there: slots 0 and 1 hold Integer visibility fields, and slots 2 to 4
        // hold String fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileErrorVisibilityField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileMsgVisibilityField((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileErrorField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelVipLevelInfoOF((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMobileField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobileErrorVisibilityField(ObservableField<Integer> ViewModelMobileErrorVisibilityField, int fieldId) {
        // ObservableField.set reports its changes with BR._all, so only that id marks the slot
        // dirty; returning true makes the base class schedule a rebind.
        if (fieldId == com.welnonia.fisher.BR._all) {
            synchronized(this) {
                    // Bit 0x1 reruns only the rectangleCornerLayout visibility branch.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileMsgVisibilityField(ObservableField<Integer> ViewModelMobileMsgVisibilityField, int fieldId) {
        if (fieldId == com.welnonia.fisher.BR._all) {
            synchronized(this) {
                    // Bit 0x2 reruns only the tvMobileTitle visibility branch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileErrorField(ObservableField<String> ViewModelMobileErrorField, int fieldId) {
        if (fieldId == com.welnonia.fisher.BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns only the tvErrorToast text branch.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipLevelInfoOF(ObservableField<String> ViewModelVipLevelInfoOF, int fieldId) {
        if (fieldId == com.welnonia.fisher.BR._all) {
            synchronized(this) {
                    // Bit 0x8 reruns only the tvLevelInfo text branch.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileField(ObservableField<String> ViewModelMobileField, int fieldId) {
        if (fieldId == com.welnonia.fisher.BR._all) {
            synchronized(this) {
                    // Bit 0x10 rereads the mobile text and recomputes the clear button's
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, then do the work outside it; a change that arrives
        // mid-pass sets its bit afresh and calls for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelMobileErrorVisibilityFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMobileMsgVisibilityFieldGet = 0;
        String viewModelVipLevelInfoOFGet = null;
        boolean textUtilsIsEmptyViewModelMobileFieldGet = false;
        ObservableField<String> viewModelMobileField = null;
        RechargeViewModel viewModel = mViewModel;
        Integer viewModelMobileMsgVisibilityFieldGet = null;
        ObservableField<String> viewModelMobileErrorField = null;
        String viewModelMobileErrorFieldGet = null;
        ObservableField<Integer> viewModelMobileErrorVisibilityField = null;
        ObservableField<Integer> viewModelMobileMsgVisibilityField = null;
        String viewModelMobileFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMobileErrorVisibilityFieldGet = 0;
        int textUtilsIsEmptyViewModelMobileFieldGetViewINVISIBLEViewVISIBLE = 0;
        ObservableField<String> viewModelVipLevelInfoOF = null;

        // 0x7f covers all seven bits, and each branch below tests its own mask: the field's bit
        // plus 0x20 and 0x40. For example, if only the mobile field changed, dirtyFlags is 0x10.
        // Then 0x70 hits, while 0x61, 0x62, 0x64 and 0x68 all give 0, so only editMobile and
        // imvClear are touched.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mobileErrorVisibilityField
                            viewModelMobileErrorVisibilityField = viewModel.getMobileErrorVisibilityField();
                        }
                        // Moves slot 0's change listener onto the current field, or just drops the
                        // old one when the model or field is null, so a replaced model stops
                        // driving these views.
                        updateRegistration(0, viewModelMobileErrorVisibilityField);


                        // A null model, field or value leaves the Integer null, and safeUnbox
                        // turns that into 0, which is View.VISIBLE, so the error box shows when
                        // there is nothing to read.
                        if (viewModelMobileErrorVisibilityField != null) {
                            // read viewModel.mobileErrorVisibilityField.get()
                            viewModelMobileErrorVisibilityFieldGet = viewModelMobileErrorVisibilityField.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mobileErrorVisibilityField.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMobileErrorVisibilityFieldGet = ViewDataBinding.safeUnbox(viewModelMobileErrorVisibilityFieldGet);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mobileMsgVisibilityField
                            viewModelMobileMsgVisibilityField = viewModel.getMobileMsgVisibilityField();
                        }
                        updateRegistration(1, viewModelMobileMsgVisibilityField);


                        // Same null path as above: with no value, the mobile title ends up visible
                        // (0).
                        if (viewModelMobileMsgVisibilityField != null) {
                            // read viewModel.mobileMsgVisibilityField.get()
                            viewModelMobileMsgVisibilityFieldGet = viewModelMobileMsgVisibilityField.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mobileMsgVisibilityField.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMobileMsgVisibilityFieldGet = ViewDataBinding.safeUnbox(viewModelMobileMsgVisibilityFieldGet);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mobileErrorField
                            viewModelMobileErrorField = viewModel.getMobileErrorField();
                        }
                        updateRegistration(2, viewModelMobileErrorField);


                        // A missing field leaves the text null, which clears tvErrorToast's text
                        // when written.
                        if (viewModelMobileErrorField != null) {
                            // read viewModel.mobileErrorField.get()
                            viewModelMobileErrorFieldGet = viewModelMobileErrorField.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.vipLevelInfoOF
                            viewModelVipLevelInfoOF = viewModel.getVipLevelInfoOF();
                        }
                        updateRegistration(3, viewModelVipLevelInfoOF);


                        if (viewModelVipLevelInfoOF != null) {
                            // read viewModel.vipLevelInfoOF.get()
                            viewModelVipLevelInfoOFGet = viewModelVipLevelInfoOF.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.mobileField
                            viewModelMobileField = viewModel.getMobileField();
                        }
                        updateRegistration(4, viewModelMobileField);


                        if (viewModelMobileField != null) {
                            // read viewModel.mobileField.get()
                            viewModelMobileFieldGet = viewModelMobileField.get();
                        }


                        // read TextUtils.isEmpty(viewModel.mobileField.get())
                        textUtilsIsEmptyViewModelMobileFieldGet = TextUtils.isEmpty(viewModelMobileFieldGet);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(textUtilsIsEmptyViewModelMobileFieldGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // the clear button is invisible while the mobile field is empty
                if(textUtilsIsEmptyViewModelMobileFieldGet) {
                    // TextUtils.isEmpty also treats null as empty, so with no model or field the
                    // button stays hidden; 4 is View.INVISIBLE, which keeps its space in the
                    // layout.
                    textUtilsIsEmptyViewModelMobileFieldGetViewINVISIBLEViewVISIBLE = 4;
                }
                else {
                    textUtilsIsEmptyViewModelMobileFieldGetViewINVISIBLEViewVISIBLE = 0;
                }
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.editMobile, viewModelMobileFieldGet);
            this.imvClear.setVisibility(textUtilsIsEmptyViewModelMobileFieldGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidation (0x40), so the watcher and click listener are
            // installed once rather than on every field change. The three null callbacks leave
            // only the inverse listener that feeds mobileField.
            TextViewBindingAdapter.setTextWatcher(this.editMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editMobileandroidTextAttrChanged);
            this.imvClear.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Field values go straight to setVisibility, so the model must hold View constants
            // such as 0, 4 or 8.
            this.rectangleCornerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMobileErrorVisibilityFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvErrorToast, viewModelMobileErrorFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvLevelInfo, viewModelVipLevelInfoOFGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvMobileTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMobileMsgVisibilityFieldGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        RechargeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback16 is the only callback. The model is read at
        // click time, and a null model makes the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClearMobile();
        }
    }
}
