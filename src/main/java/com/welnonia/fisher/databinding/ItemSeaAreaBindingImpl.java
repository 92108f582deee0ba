/*
 * Shows a SeaAreaItemBean in one text view. The view displays showName as its text, limited to one
 * line when showSingleLine is true and to two otherwise. setInfo and invalidateAll set bits 0x1
 * and 0x2 in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears
 * those bits, reads the bean and writes the max lines and the text. A null bean gives null text
 * and two lines.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSeaAreaBindingImpl extends ItemSeaAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings needs only the one tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSeaAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has a single slot, which holds the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSeaAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.seaAreaItemTv.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets two max lines and null text even without a
        // bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is needed, because executeBindings treats any bit in the 0x3 mask
                // as a reason to refresh everything.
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
        // Id 9 goes to setInfo, and a value of the wrong type throws ClassCastException. Any other
        // id reports false.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.SeaAreaItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.SeaAreaItemBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is requested.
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
            // Taking and clearing the flags under the lock means a concurrent setInfo leaves its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.bean.SeaAreaItemBean info = mInfo;
        java.lang.String infoShowName = null;
        int infoShowSingleLineInt2Int1 = 0;
        // Defaulting to false makes a null bean fall through to the two-line case.
        boolean infoShowSingleLine = false;

        // Both a new bean and invalidateAll lead to the same full refresh of the view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.showSingleLine
                    infoShowSingleLine = info.showSingleLine();
                    // read info.showName
                    infoShowName = info.showName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoShowSingleLine) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read info.showSingleLine ? 1 : 2
                infoShowSingleLineInt2Int1 = ((infoShowSingleLine) ? (1) : (2));
        }
        // Both properties are written together. showSingleLine true gives setMaxLines(1); false or
        // a null bean gives setMaxLines(2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.seaAreaItemTv.setMaxLines(infoShowSingleLineInt2Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seaAreaItemTv, infoShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
