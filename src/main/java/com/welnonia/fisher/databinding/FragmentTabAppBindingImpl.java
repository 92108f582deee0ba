/*
 * Wires the fragment_tab_app layout to a TabAppListViewModel. setViewModel stores the model, sets
 * dirty bit 0 and requests a rebind. executeBindings later reads the model's refresh and load-more
 * commands and hands both to the SuperRefreshLayout view adapter. These methods share the
 * dirty-flag word under the instance lock, so a change made while bindings run is kept for the
 * next pass.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.TabAppListViewModel;
import com.lib.core.binding.command.BindingCommand;
import com.lib.core.weight.SuperRefreshLayout;

public class FragmentTabAppBindingImpl extends FragmentTabAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only app_toolbar needs an id lookup. The refresh layout in slot 1 is located through its
        // binding tag, because it carries a binding expression.
        sViewsWithIds.put(R.id.app_toolbar, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTabAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.lib.core.weight.SuperRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // As with the root, clears the tag that located this view during mapping.
        this.superRefreshLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass runs the adapter even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (21 == variableId) {
            setViewModel((TabAppListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabAppListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records that the view model changed. notifyPropertyChanged(21) informs
            // listeners of this property, and requestRebind schedules executeBindings.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setViewModel that lands during
            // this run therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabAppListViewModel viewModel = mViewModel;
        BindingCommand<SuperRefreshLayout> viewModelOnRefreshCommand = null;
        BindingCommand<SuperRefreshLayout> viewModelOnLoadMoreCommand = null;

        // Mask 0x3 covers both a view-model change and a full invalidation. For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the adapter is called.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, both commands stay null and the adapter receives two nulls.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                }


                com.lib.core.binding.viewadapter.superrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.superRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
