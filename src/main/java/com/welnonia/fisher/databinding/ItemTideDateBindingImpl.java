/*
 * Writes the day string of a TideDateInfo into a CheckedTextView, which is the whole layout.
 * setInfo sets dirty bit 0x1, invalidateAll sets 0x2, and each one schedules a rebind.
 * executeBindings clears the bits under the lock and sets the text whenever either bit was set.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTideDateBindingImpl extends ItemTideDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only view is the root, so no views are found by id.
        sViewsWithIds = null;
    }

    public ItemTideDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough because the root at index 0 is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTideDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed as itemTideDate, so clearing its tag also clears the root's
        // tag before setRootTag runs.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.itemTideDate.setTag(null);
        setRootTag(root);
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
        // Only variable id 9 is handled, unlike the item rows, which use 10. Other ids return
        // false.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.TideDateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Observers of property 9 hear about the change before the rebind is requested.
     */
    public void setInfo(@Nullable com.welnonia.fisher.bean.TideDateInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // The snapshot and clear under the lock keep a concurrent setInfo from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String infoDay = null;
        com.welnonia.fisher.bean.TideDateInfo info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves infoDay null, which clears the date text.
                if (info != null) {
                    // read info.day
                    infoDay = info.getDay();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the text is written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTideDate, infoDay);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
