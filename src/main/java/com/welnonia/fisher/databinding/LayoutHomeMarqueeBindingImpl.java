/*
 * Binds a layout whose FrameLayout root holds two id-mapped views, fl_root and tv_marquee, and
 * keeps a dirty-flag word that tells the data binding runtime whether a rebind is pending. The
 * public constructor has mapBindings walk the inflated tree into a three-slot array. The private
 * constructor hands slots 1 and 2 to the superclass, keeps slot 0 as the root, then calls
 * invalidateAll to mark work pending. Values passed through setVariable, setModule or setInfo are
 * only stored, and executeBindings clears the flags without writing to any view.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnonia.fisher.R;

public class LayoutHomeMarqueeBindingImpl extends LayoutHomeMarqueeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // fl_root lands in slot 1 and tv_marquee in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_root, 1);
        sViewsWithIds.put(R.id.tv_marquee, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutHomeMarqueeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size, the root plus the two mapped views, and must grow if an entry
        // is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHomeMarqueeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.welnonia.fisher.weight.MarqueeTextView1) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root view carried so that setRootTag can attach this binding to it
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it; every access to mDirtyFlags is made under this lock, while
                // requestRebind runs outside it.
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
        // Only ids 13 and 9 are accepted, and each casts the value, so an object of the wrong type
        // throws ClassCastException; a null passes the cast and is stored, and any other id
        // returns false with nothing stored.
        if (13 == variableId) {
            setModule((com.welnonia.fisher.ui.fragment.home.notice.HomeMarqueeModule) variable);
        }
        else if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.HomeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.welnonia.fisher.ui.fragment.home.notice.HomeMarqueeModule Module) {
        // Stores the reference only; mDirtyFlags is left unchanged.
        this.mModule = Module;
    }
    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.HomeInfo Info) {
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags and writes to no view, so hasPendingBindings reports false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
