/*
 * Ties fragment_home's views to the parent's fields and routes variable id 21 to the
 * TabHomeViewModel. mapBindings fills nine slots, and the private constructor passes slots 1..8 to
 * the parent and keeps the FrameLayout root. Bit 0x2 marks "rebind everything" and bit 0x1 belongs
 * to viewModel, but setViewModel only stores the reference. executeBindings clears both bits
 * without touching any view.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Binds the home tab layout.
 * No expression reads a variable, so it tracks no observable fields and onFieldChange always
 * returns false.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view is found by id alone; slot 0 is the root.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        // Slots run in layout order from 1: refreshLayout, home_nsv, the header and its children,
        // then the footer and go_top.
        sViewsWithIds.put(R.id.home_nsv, 2);
        sViewsWithIds.put(R.id.ll_header_view, 3);
        sViewsWithIds.put(R.id.fl_notice, 4);
        sViewsWithIds.put(R.id.tv_jcsh_title, 5);
        sViewsWithIds.put(R.id.fl_jcsh, 6);
        sViewsWithIds.put(R.id.ll_footer_view, 7);
        sViewsWithIds.put(R.id.go_top, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is root slot 0 plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, fl_jcsh from slot 6 comes first
        // and refreshLayout from slot 1 comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. The 0x1 bit for viewModel is never raised by
                // setViewModel, so this bit alone keeps the first pass pending.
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
        // Only id 21 reaches setViewModel. Any other id returns false and stores nothing, and a
        // value of the wrong type throws ClassCastException.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.TabHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.TabHomeViewModel ViewModel) {
        // Stores the reference without marking a flag or requesting a rebind. This works because
        // no view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as hasPendingBindings means a caller never sees a
        // half-updated value.
        synchronized(this) {
            // No view takes a value from a variable, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
