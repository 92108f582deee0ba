/*
 * Binds a layout made of a NestedScrollView root, a CheckedTextView toggle and a RecyclerView to a
 * ShipMasterNetworkControllerViewModel. setViewModel and changes to the model's seamanMacDpiTypeOF
 * field set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits, then pushes the Boolean into the toggle's checked state and its open/close label. Every
 * access to mDirtyFlags is guarded by synchronized(this), so setters, field callbacks and
 * executeBindings all see one consistent set of bits.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivityNetworkControllerOfShipMasterBindingImpl extends ActivityNetworkControllerOfShipMasterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go to array slots 3 to 9. Slots 0 to 2 hold the root,
        // tvSwitchMode and recyclerView, which the expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_network, 3);
        sViewsWithIds.put(R.id.tv_switch_network, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.ll_mode, 6);
        sViewsWithIds.put(R.id.tv_content_title, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.group, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityNetworkControllerOfShipMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 10-slot array indexed as above; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNetworkControllerOfShipMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; only slot 0, the
        // seamanMacDpiTypeOF field, is used. The cast order must match the base constructor's
        // parameter order, or views end up in the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvSwitchMode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the initial-binding
                // bit alone. executeBindings still recomputes every value, because its 0x7 mask
                // covers that bit.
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
        // 21 is the variable id this layout uses for its view model. Any other id leaves the
        // binding untouched and returns false, so the caller knows the variable was not accepted.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.ShipMasterNetworkControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.ShipMasterNetworkControllerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeamanMacDpiTypeOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeamanMacDpiTypeOF(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSeamanMacDpiTypeOF, int fieldId) {
        // fieldId 0 is what the ObservableField reports when its whole value changes. Marking bit
        // 0 and returning true asks the base class to rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSeamanMacDpiTypeOF = null;
        java.lang.String javaLangStringTvSwitchModeAndroidStringOpenTvSwitchModeAndroidStringClose = null;
        com.welnonia.fisher.ui.viewmodel.ShipMasterNetworkControllerViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSeamanMacDpiTypeOFGet = false;
        java.lang.Boolean viewModelSeamanMacDpiTypeOFGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.seamanMacDpiTypeOF
                    viewModelSeamanMacDpiTypeOF = viewModel.getSeamanMacDpiTypeOF();
                }
                // Re-registering slot 0 on each pass moves the listener to the current model's
                // field; a null field just removes the old listener.
                updateRegistration(0, viewModelSeamanMacDpiTypeOF);


                // A null model or field leaves the Boolean null, which safeUnbox turns into false,
                // so with no model the toggle shows unchecked and the close string.
                if (viewModelSeamanMacDpiTypeOF != null) {
                    // read viewModel.seamanMacDpiTypeOF.get()
                    viewModelSeamanMacDpiTypeOFGet = viewModelSeamanMacDpiTypeOF.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seamanMacDpiTypeOF.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSeamanMacDpiTypeOFGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeamanMacDpiTypeOFGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSeamanMacDpiTypeOFGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelSeamanMacDpiTypeOFGet ? @string/open : @string/close
                javaLangStringTvSwitchModeAndroidStringOpenTvSwitchModeAndroidStringClose = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSeamanMacDpiTypeOFGet) ? (tvSwitchMode.getResources().getString(R.string.open)) : (tvSwitchMode.getResources().getString(R.string.close)));
        }
        // Bit 2 is set only by invalidateAll and the all-ones start value, so the linear layout
        // manager is installed once and not on every model or field change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lib.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.lib.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Checked state and label come from the same unboxed value: true gives checked plus
            // the open string, and false gives unchecked plus close.
            this.tvSwitchMode.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelSeamanMacDpiTypeOFGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchMode, javaLangStringTvSwitchModeAndroidStringOpenTvSwitchModeAndroidStringClose);
        }
    }
    // bit 0: viewModel.seamanMacDpiTypeOF, bit 1: viewModel, bit 2: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
