/*
 * Connects the know boby layout to a KnowBobyViewModel so that tapping the TextView in slot 1
 * calls the model's goRechargeClick. The constructor maps two views, creates one click callback
 * and invalidates everything, and the first executeBindings attaches that callback to the
 * TextView. The callback looks up the current model when the tap happens, so a model set later
 * still receives the clicks.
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
 * Binds the know boby layout: a click on the recharge button (slot 1) calls the view model's
 * goRechargeClick. It tracks no observable fields, so onFieldChange always returns false.
 */
public class ActivityKnowBobyBindingImpl extends ActivityKnowBobyBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityKnowBobyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the tagged TextView at 1; no view has an id to
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityKnowBobyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built once, with this binding as its listener and source id 1, so every rebind attaches
        // the same instance.
        mCallback1 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the invalidate-all bit that executeBindings tests before it attaches
                // the click listener.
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
        // 21 is the viewModel variable id; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.KnowBobyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.KnowBobyViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so nothing is redrawn; the callback simply
        // uses the new model on the next tap.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click reads mViewModel when it happens, so only a full rebind attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call act on the same model; a tap with
        // no model set does nothing.
        com.welnonia.fisher.ui.viewmodel.KnowBobyViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.goRechargeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
