/*
 * Concrete binding for the flow-use-list layout. It keeps the root and a TextView privately,
 * passes the segment control and ViewPager to the parent, and ties the TextView's visibility to
 * the view model's networkOF observable. setViewModel sets the view-model bit and requests a
 * rebind. executeBindings then reads networkOF, listens to it through local slot 0, and shows the
 * TextView only when the value is true. A later change inside networkOF reaches onFieldChange,
 * sets bit 0x1, and makes the next pass read the value again.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivityFlowUseListBindingImpl extends ActivityFlowUseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with ids are listed here; slot 1, the TextView, is located through
        // its layout tag while mapping.
        sViewsWithIds.put(R.id.segment_state, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityFlowUseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFlowUseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration(0, ...) uses for networkOF.
        super(bindingComponent, root, 1
            , (com.welnonia.fisher.weight.SegmentControlView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate-all bit is enough, because executeBindings tests the
                // combined mask 0x7.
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
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.FlowUseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.FlowUseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed rather than assigned, so a pending networkOF change or full invalidation is
            // kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the view model variable changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot id falls through to
                // false and triggers no rebind.
                return onChangeViewModelNetworkOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkOF(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNetworkOF, int fieldId) {
        // 0 is the id for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.viewmodel.FlowUseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNetworkOF = null;
        java.lang.Boolean viewModelNetworkOFGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkOFGet = false;
        int viewModelNetworkOFGetViewVISIBLEViewGONE = 0;

        // The mask 0x7 covers all three bits, so a networkOF change, a new view model or a full
        // invalidation each recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.networkOF
                    viewModelNetworkOF = viewModel.getNetworkOF();
                }
                // Called even with null, so a listener on a previous view model's field is dropped
                // when the view model is replaced or cleared.
                updateRegistration(0, viewModelNetworkOF);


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
                viewModelNetworkOFGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkOFGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, networkOF holding true gives VISIBLE. Holding null, or having no view
            // model at all, unboxes to false and gives GONE.
            this.mboundView1.setVisibility(viewModelNetworkOFGetViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1L viewModel.networkOF, 0x2L viewModel, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
