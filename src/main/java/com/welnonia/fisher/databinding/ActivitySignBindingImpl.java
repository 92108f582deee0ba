/*
 * Keeps the sign layout in step with three observable fields of the sign view model. A field
 * change, a new model or a full invalidate sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-registers only
 * the fields whose bits are set, and pushes their values to the avatar image, the info row's
 * visibility and the info text. The authorise button's listener is attached on a full pass and
 * reads the current model at click time.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.generated.callback.OnClickListener;

/**
 * Binds the sign (authorise another app) layout: the user's avatar and the sign-in text shown
 * once the user is known (infoVisibilityOF), and the authorise button calling onAuthClick.
 */
public class ActivitySignBindingImpl extends ActivitySignBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array built from this map has 8 slots: the root at 0, the bound views at 1 to 4, and
        // these id-only views at 5 to 7.
        sViewsWithIds = new SparseIntArray();
        // Slots 1-4 are the bound views; these are found by id alone. Slot 0 is the root.
        sViewsWithIds.put(R.id.img_app_icon, 5);
        sViewsWithIds.put(R.id.img_other_app_icon, 6);
        sViewsWithIds.put(R.id.btn_auth_cancel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable field registered in executeBindings with ids
        // 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views' plain tags are cleared once they have been found; the root keeps this
        // binding through setRootTag.
        this.btnAuth.setTag(null);
        this.imgAvatar.setTag(null);
        this.llSignInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Overrides the field's all-ones start value, so what is pending is exactly one full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit, and it sits in every mask in executeBindings (0x19,
                // 0x1a, 0x1c, 0x10), so such a pass updates every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or invalidate, means a pass
            // has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the viewModel variable id. Any other id returns false and changes nothing.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new model. All three field masks include it, so each field is re-read
            // from the new model and its listener moved over.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners on this binding that variable 21 changed, then schedules the
        // pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields: 0 avatarOF, 1 infoVisibilityOF, 2 signInfoOF.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            // fieldId 0 is what an ObservableField reports when its value is set; a change with
            // any other id is ignored.
            synchronized(this) {
                // Each field maps to its own bit. A set on signInfoOF (local id 2) sets 1<<2 =
                // 0x4, which only the 0x1c mask matches, so only the text view is rebound.
                mDirtyFlags |= 1L << localFieldId;
            }
            // True tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change that arrives during the
            // pass sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so every branch below works on the same model.
        com.welnonia.fisher.ui.viewmodel.SignViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarOF = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelInfoVisibilityOF = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSignInfoOF = null;
        java.lang.String viewModelAvatar = null;
        java.lang.Integer viewModelInfoVisibility = null;
        java.lang.CharSequence viewModelSignInfo = null;

        // 0x19 is the full pass (0x10), a new model (0x8) or avatarOF (0x1). For example, a full
        // pass gives 0x10 & 0x19 = 0x10, which is non-zero, so the avatar is read.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.avatarOF
                viewModelAvatarOF = viewModel.getAvatarOF();
            }
            // Moves listener slot 0 to the current field. With no model the field is null and the
            // old listener is dropped, so the old model's field no longer triggers passes.
            updateRegistration(0, viewModelAvatarOF);
            if (viewModelAvatarOF != null) {
                viewModelAvatar = viewModelAvatarOF.get();
            }
        }
        // 0x1a is the full pass, a new model, or infoVisibilityOF (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.infoVisibilityOF
                viewModelInfoVisibilityOF = viewModel.getInfoVisibilityOF();
            }
            updateRegistration(1, viewModelInfoVisibilityOF);
            if (viewModelInfoVisibilityOF != null) {
                viewModelInfoVisibility = viewModelInfoVisibilityOF.get();
            }
        }
        // 0x1c is the full pass, a new model, or signInfoOF (0x4).
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.signInfoOF
                viewModelSignInfoOF = viewModel.getSignInfoOF();
            }
            updateRegistration(2, viewModelSignInfoOF);
            if (viewModelSignInfoOF != null) {
                viewModelSignInfo = viewModelSignInfoOF.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // With no model or no field value, a null avatar string is passed.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.loadImage(this.imgAvatar, viewModelAvatar, null, null, true, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // No model or no value hides the user's part, as the layout's default does.
            this.llSignInfo.setVisibility(viewModelInfoVisibility == null ? View.GONE : viewModelInfoVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null value, from no model or an empty field, leaves the view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignInfo, viewModelSignInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full pass attaches the listener. A new model needs no reattach, because the
            // callback reads mViewModel when the click happens.
            this.btnAuth.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welnonia.fisher.ui.viewmodel.SignViewModel viewModel = mViewModel;
        // sourceId is not checked because this binding has only one callback; with no model, a
        // click does nothing.
        if (viewModel != null) {
            viewModel.onAuthClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarOF
        flag 1 (0x2L): viewModel.infoVisibilityOF
        flag 2 (0x4L): viewModel.signInfoOF
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
