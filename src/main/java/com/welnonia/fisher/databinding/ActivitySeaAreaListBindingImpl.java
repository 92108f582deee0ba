/*
 * Connects a SeaAreaListModel to the SuperRefreshLayout. The only bound value is the model's
 * refresh command, handed to the layout's refresh-and-load-more adapter with no load-more command.
 * Setting the view model sets bit 0x1 and requests a rebind; executeBindings takes and clears the
 * bits under the lock and reapplies the command when either bit is set.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySeaAreaListBindingImpl extends ActivitySeaAreaListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so both slots of the bindings array are filled without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;


    public ActivitySeaAreaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root ConstraintLayout and 1 is the SuperRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySeaAreaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.lib.core.weight.SuperRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.superRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so the first pass binds the command even with no
                // view model set.
                mDirtyFlags = 0x2L;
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
        // Any id other than 21 returns false and stores nothing.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.SeaAreaListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.SeaAreaListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step lets a setViewModel call during this
        // pass set a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.viewmodel.SeaAreaListModel viewModel = mViewModel;
        com.lib.core.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // 0x3 is the view-model bit 0x1 or the full-pass bit 0x2. A null view model leaves the
        // command null, and that null is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The second command argument is always null, so only the view model's refresh command
            // is supplied.
            com.lib.core.binding.viewadapter.superrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.superRefreshLayout, viewModelOnRefreshCommand, (com.lib.core.binding.command.BindingCommand)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
