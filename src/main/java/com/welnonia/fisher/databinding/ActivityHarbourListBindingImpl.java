/*
 * Concrete harbour list binding that connects the view model's refresh command to the
 * SuperRefreshLayout. Bit 0x1 marks a new view model and bit 0x2 a full invalidation;
 * executeBindings clears both under the lock and, when either was set, reads onRefreshCommand and
 * hands it to the refresh adapter with no load-more command. No observable fields are registered,
 * so the command is re-read only when the view model is replaced or everything is invalidated.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHarbourListBindingImpl extends ActivityHarbourListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHarbourListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the root layout in 0 and the refresh layout in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHarbourListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has a change to report.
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
                // Mask 0x3 in executeBindings covers 0x2, so a full invalidation rebinds the
                // refresh command.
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
        // Id 21 is routed to setViewModel; any other id returns false and the value is ignored.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.HarbourManageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of property 21 and asks for a rebind, so the new model's
     * refresh command is bound on the next pass; a null model leads to a null command being passed
     * to the adapter.
     */
    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.HarbourManageModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * With no registered fields there is nothing to react to, so no rebind is ever requested from
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a model set during the pass raises a new
        // bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.viewmodel.HarbourManageModel viewModel = mViewModel;
        com.lib.core.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the command
        // is read; with a null view model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The second command slot, for load-more, is always passed as null here.
            com.lib.core.binding.viewadapter.superrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.superRefreshLayout, viewModelOnRefreshCommand, (com.lib.core.binding.command.BindingCommand)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
