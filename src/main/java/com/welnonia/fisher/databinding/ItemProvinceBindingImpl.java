/*
 * Shows a ProvinceBean's name and selected state on a row whose root view is itself the
 * CheckedTextView. setInfo stores the bean, sets dirty bit 0x1 under the instance lock and
 * requests a rebind. executeBindings then clears the bits and writes the text and checked state.
 * The constructor's invalidateAll sets bit 0x2, which causes the same full write, so the row is
 * bound once even before any bean arrives.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProvinceBindingImpl extends ItemProvinceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // No views are found by id; the one slot comes from the binding tag.
        sViewsWithIds = null;
    }

    public ItemProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 1 slot is needed because the root view is the bound CheckedTextView, so there is no
        // separate container field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemProvinceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
            );
        this.itemProvinceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the initial all-ones value with 0x2, which still passes the 0x3
                // test, and schedules the first pass.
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
        // Only id 9 reaches setInfo; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.ProvinceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.ProvinceBean Info) {
        // Only the flag update is locked; requestRebind lets calls made before the pending pass
        // runs share a single executeBindings.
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
            // The flags are snapshotted and cleared atomically, so a setInfo made during the pass
            // is bound on the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoProvinceName = null;
        boolean infoSelected = false;
        com.welnonia.fisher.bean.ProvinceBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both defaults stay, so the text becomes null and the view is
                // unchecked.
                if (info != null) {
                    // read info.provinceName
                    infoProvinceName = info.getProvinceName();
                    // read info.selected
                    infoSelected = info.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemProvinceTv, infoProvinceName);
            // setChecked follows the bean's selected flag on every pass, so a row always shows its
            // current bean's state rather than an earlier one.
            this.itemProvinceTv.setChecked(infoSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
