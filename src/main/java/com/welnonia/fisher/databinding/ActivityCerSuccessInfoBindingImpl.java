/*
 * Fills in the certification-success bindings. The info record's card id string and auth name go
 * to two text views. The OK text view gets a click callback that calls finishPage on the current
 * view model. Setting either variable sets a dirty bit and requests a rebind, and executeBindings
 * consumes the bits. No field is observed, so changes inside an info object appear only after
 * setInfo or invalidateAll is called again.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCerSuccessInfoBindingImpl extends ActivityCerSuccessInfoBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone; all four views are found by tag in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityCerSuccessInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root LinearLayout at 0, the name at 1, the id card at 2 and the
        // OK view at 3, which is why the super call passes slot 2 first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCerSuccessInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtIdcard.setTag(null);
        this.txtName.setTag(null);
        this.txtOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        // The click callback already exists here because the pass scheduled by invalidateAll
        // attaches mCallback9 to txtOk. Its source id 1 is what _internalCallbackOnClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so the first pass both fills the texts and
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // 9 is the info variable's id and 21 is the view model's. Any other id returns false.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.UserInfo) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.CerSuccessInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.UserInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 is in the 0x5 mask, so a new info object refreshes both texts; the listener is
            // not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.CerSuccessInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings checks, so a new view model redraws
            // nothing. The click handler reads mViewModel at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.welnonia.fisher.bean.UserInfo info = mInfo;
        java.lang.String infoCardIdStr = null;
        java.lang.String infoAuthName = null;
        com.welnonia.fisher.ui.viewmodel.CerSuccessInfoViewModel viewModel = mViewModel;

        // 0x5 combines the info bit and full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null info, both strings stay null and both text views are cleared.
                if (info != null) {
                    // read info.cardIdStr
                    infoCardIdStr = info.getCardIdStr();
                    // read info.authName
                    infoAuthName = info.getAuthName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIdcard, infoCardIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, infoAuthName);
        }
        // The listener is attached only on full invalidation; later setInfo or setViewModel calls
        // leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.txtOk.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welnonia.fisher.ui.viewmodel.CerSuccessInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The handler reads mViewModel once into a local, so the null check and the call use the
        // same reference even if setViewModel runs in between. With no view model, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finishPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
