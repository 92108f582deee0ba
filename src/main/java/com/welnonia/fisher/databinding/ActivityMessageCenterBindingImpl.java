/*
 * Connects a MessageCenterViewModel's refresh and load-more commands to the SuperRefreshLayout
 * that forms the layout's root. The view model contributes no observable fields here, so the only
 * triggers are setViewModel (bit 0x1) and invalidateAll (bit 0x2). Either one makes
 * executeBindings read both commands and pass them to the refresh layout adapter together.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.ui.viewmodel.MessageCenterViewModel;
import com.lib.core.binding.command.BindingCommand;
import com.lib.core.binding.viewadapter.superrefreshlayout.ViewAdapter;
import com.lib.core.weight.SuperRefreshLayout;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id slots are needed because the only view used is the root, which fills slot 0 of the
        // one-element array from mapBindings.
        sViewsWithIds = null;
    }

    public ActivityMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change tracking, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SuperRefreshLayout) bindings[0]
            );
        this.superRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // captures and notifies changes to a variable
    @Override
    public void setViewModel(@Nullable MessageCenterViewModel viewModel) {
        // Variable id 21 is the one setVariable routes here. The bit is raised under the lock
        // before the rebind request, so the next pass sees it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 21 returns false, telling the caller this layout does not take that
        // variable.
        if (21 == variableId) {
            setViewModel((MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step ensures that a setViewModel racing
            // with this pass raises a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        BindingCommand<SuperRefreshLayout> viewModelOnRefreshCommand = null;
        BindingCommand<SuperRefreshLayout> viewModelOnLoadMoreCommand = null;
        MessageCenterViewModel viewModel = mViewModel;

        // When the model is null, both commands stay null and are still passed on, so clearing the
        // model replaces any commands bound earlier.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onRefreshAndLoadMoreCommand(this.superRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
