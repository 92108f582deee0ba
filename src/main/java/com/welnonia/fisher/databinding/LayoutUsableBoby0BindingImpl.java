/*
 * Binds a layout of a root LinearLayout and a clickable TextView to a UsableBoByModel. The
 * constructor locates both views and creates one click callback with source id 1. The first
 * binding pass installs that callback on the TextView. When the TextView is clicked, the callback
 * reads the current mViewmodel and calls toRechargeClick on it if it is non-null. Setting a new
 * model only flags 0x1 and does not touch the views, because the callback always reads the field
 * at click time.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutUsableBoby0BindingImpl extends LayoutUsableBoby0Binding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; both are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public LayoutUsableBoby0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the clickable TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutUsableBoby0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find the views, once they are stored in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        // The callback is created just before this, so the first pass installs a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one that attaches the click listener, so the listener is
                // attached on full invalidation only.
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
        // Only id 22 is accepted. A non-UsableBoByModel value throws ClassCastException at the
        // cast.
        if (22 == variableId) {
            setViewmodel((com.welnonia.fisher.ui.viewmodel.UsableBoByModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.UsableBoByModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 has no test in executeBindings. The pass it triggers clears flags but leaves
            // the views as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 22, the same id setVariable maps to setViewmodel.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock so a setter that runs concurrently keeps
            // its flag for the next pass.
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.viewmodel.UsableBoByModel viewmodel = mViewmodel;
        // The same callback object is reused on each full invalidation, so the listener identity
        // never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // android:onClick
            this.mboundView1.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Viewmodel
        com.welnonia.fisher.ui.viewmodel.UsableBoByModel viewmodel = mViewmodel;
        // Viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click before any model is set, or after setViewmodel(null), is silently ignored.
        if (viewmodelJavaLangObjectNull) {


            // The model is read at click time, so a model swapped in after binding receives later
            // clicks without a rebind.
            viewmodel.toRechargeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
