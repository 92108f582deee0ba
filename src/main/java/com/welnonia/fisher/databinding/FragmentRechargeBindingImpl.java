/*
 * Binds the recharge screen's layout, which holds a root LinearLayout, a nested LinearLayout
 * hosting an included header, a title bar, a tab layout and a FrameLayout container. A
 * RechargeViewModel set here is only passed down to the included header binding, and this binding
 * writes nothing to its own views. Each change sets a bit in mDirtyFlags under the object lock,
 * and requestRebind schedules executeBindings. That pass snapshots and clears the bits, forwards
 * the model when needed and then runs the header's own pending bindings.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRechargeBindingImpl extends FragmentRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped in all: the include sits inside slot 1, the parent LinearLayout,
        // and the header's binding for layout_recharge_header lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_recharge_header"},
            new int[] {2},
            new int[] {com.welnonia.fisher.R.layout.layout_recharge_header});
        // Views found by id rather than by binding tag take the remaining slots 3 to 5, which the
        // constructor casts back to the frame, tab layout and title bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnonia.fisher.R.id.titlebar, 3);
        sViewsWithIds.put(com.welnonia.fisher.R.id.tab_recharge_layout, 4);
        sViewsWithIds.put(com.welnonia.fisher.R.id.fragment_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included header binding,
        // matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.welnonia.fisher.databinding.LayoutRechargeHeaderBinding) bindings[2]
            , (com.welnonia.fisher.weight.TabRechargeLayout) bindings[4]
            , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[3]
            );
        // Makes this binding the container of the header binding, so the header is bound as part
        // of this binding's passes.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view while mapping; setRootTag
        // below then stores this binding on the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the first pass can forward the view model to
        // the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with the single
                // invalidate bit 0x4, which the 0x6 mask in executeBindings accepts.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the header as well makes it rebind all of its own views in the following
        // pass, not just receive the model.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header counts as pending here too, since executeBindings runs
        // the header's bindings.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: id of the "viewModel" variable
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.RechargeViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable belongs to another
            // layout; a value of the wrong type fails the cast with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; notifyPropertyChanged then tells listeners on this
            // binding that property 21 changed, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the header's lifecycle-aware observers tied to the same owner as this
        // binding.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((com.welnonia.fisher.databinding.LayoutRechargeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.welnonia.fisher.databinding.LayoutRechargeHeaderBinding IncludeHeader, int fieldId) {
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.viewmodel.RechargeViewModel viewModel = mViewModel;
        // 0x6 covers a new view model (0x2) or a full invalidate (0x4). After setViewModel the
        // flags are 0x2, and 0x2 & 0x6 is 2, so the model is pushed; a header-only change leaves
        // 0x1, which gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            includeHeader.setViewModel(viewModel);
        }
        // Runs whatever the flags hold, so changes inside the header alone still get applied.
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
