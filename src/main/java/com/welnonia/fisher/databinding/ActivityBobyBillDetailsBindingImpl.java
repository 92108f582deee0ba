/*
 * Drives the bill-details screen from a BobyBillDetailsViewModel. setViewModel stores the view
 * model, marks bit 0x2 and requests a rebind; executeBindings then reads the view model's
 * networkOF flag to show or hide a text view. The same pass registers a listener on networkOF in
 * observable slot 0, so a later change arrives in onFieldChange, sets bit 0x1 and triggers another
 * rebind without any call to setViewModel. Bit 0x4 marks a full refresh from invalidateAll and is
 * the only bit that installs the RecyclerView's layout manager.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.ui.viewmodel.BobyBillDetailsViewModel;

public class ActivityBobyBillDetailsBindingImpl extends ActivityBobyBillDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all three bound views are located through their binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityBobyBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the SmartRefreshLayout root, 1 is the text view toggled by networkOF,
        // and 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBobyBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because networkOF is an observable that must be listened to.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, which also installs the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 21 is the view model's variable id; any other id is rejected with false and changes
        // nothing.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.BobyBillDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BobyBillDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 21 so observers of this binding learn that the variable changed, then
        // requests the pass that reads the new networkOF.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkOF(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNetworkOF, int fieldId) {
        // Field id 0 signals that the whole observable changed, which is what ObservableField.set
        // reports; returning true asks the base class to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNetworkOFGet = null;
        int viewModelNetworkOfMboundView1AndroidViewVisibleViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkOFGet = false;
        com.welnonia.fisher.ui.viewmodel.BobyBillDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNetworkOF = null;

        // 0x7 covers a networkOF change, a new view model and a full refresh, and any of these can
        // change the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.networkOF
                    viewModelNetworkOF = viewModel.getNetworkOF();
                }
                // Moves the slot-0 listener to the current observable; when the view model or its
                // field is null, nothing stays registered in the slot.
                updateRegistration(0, viewModelNetworkOF);


                // A null networkOF leaves the value null, and safeUnbox turns null into false, so
                // the text view ends up hidden.
                if (viewModelNetworkOF != null) {
                    // read viewModel.networkOF.get()
                    viewModelNetworkOFGet = viewModelNetworkOF.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkOF.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkOFGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNetworkOFGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkOFGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkOF.get()) ? View.VISIBLE : View.GONE
                viewModelNetworkOfMboundView1AndroidViewVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkOFGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: networkOF holding true gives View.VISIBLE, while false, null or a missing
            // view model gives View.GONE.
            this.mboundView1.setVisibility(viewModelNetworkOfMboundView1AndroidViewVisibleViewGONE);
        }
        // Only the full-refresh bit installs the linear layout manager, so swapping the view model
        // does not replace it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lib.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.lib.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkOF
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkOF.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkOF.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
