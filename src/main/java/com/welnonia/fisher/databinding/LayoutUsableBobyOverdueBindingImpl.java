/*
 * Connects a layout of one LinearLayout and two TextViews to a String and a UsableBoByModel. The
 * setters record which value changed as a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits and updates only the views they select. The first TextView
 * shows the string, and the second gets a click listener that looks up the current model at click
 * time and calls its toRechargeClick. Bit 0x4 marks a full refresh set by invalidateAll, and only
 * that case installs the listener.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutUsableBobyOverdueBindingImpl extends LayoutUsableBobyOverdueBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listener
    private final android.view.View.OnClickListener mCallback22;

    // 1 is bobyStr
    // 2 is viewmodel
    private long mDirtyFlags = -1L;

    public LayoutUsableBobyOverdueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a three-slot array, as the casts below expect: slot 0
        // holds the root LinearLayout and slots 1 and 2 hold the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutUsableBobyOverdueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observable field of either variable is watched, so no per-field
        // listeners are kept.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view has already been found and stored, so the tag used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings both sets the text and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 4 alone already selects the text update (mask
                // 0x5) and the listener setup (mask 0x4).
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false and leaves both values untouched, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setBobyStr((String) variable);
        }
        else if (22 == variableId) {
            setViewmodel((com.welnonia.fisher.ui.viewmodel.UsableBoByModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBobyStr(@Nullable String BobyStr) {
        this.mBobyStr = BobyStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.UsableBoByModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so a new model causes no view update; the click
            // handler reads mViewmodel when the click happens instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter running during the view updates
            // sets a fresh bit and requests its own rebind instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bobyStr = mBobyStr;
        com.welnonia.fisher.ui.viewmodel.UsableBoByModel viewmodel = mViewmodel;
        // Example: after only setBobyStr the flags are 0x1. 0x1 & 0x5 is nonzero, so the text is
        // set, while 0x1 & 0x4 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bobyStr);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this layout has one click callback, with id 1. A null
        // model makes the click do nothing.
        com.welnonia.fisher.ui.viewmodel.UsableBoByModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.toRechargeClick();
        }
    }
}
