/*
 * Implements the splash binding for a layout with no expressions. It maps the three id-bearing
 * views to fixed slots, casts them into the base-class fields, and keeps a dirty-flag word that
 * serves only to report pending work. invalidateAll sets one bit and asks for a rebind,
 * executeBindings clears the word, and hasPendingBindings reports whether it is non-zero. The view
 * model is stored but never read.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids take the slots after the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ad, 1);
        sViewsWithIds.put(R.id.tv_count_down_timer, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns a 4-entry array, with the root at 0 and the
        // views at 1 to 3 per sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag found on the root view, then setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this call replaces the all-ones start value with
        // just the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single invalidate-all bit. No expression reads the view model, so
                // executeBindings only clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, right after construction the word is 0x2, so this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the viewmodel variable
        if (22 == variableId) {
            setViewmodel((com.welnonia.fisher.ui.viewmodel.SplashViewModel) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout. A value of the wrong type
            // makes the cast above throw ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.SplashViewModel Viewmodel) {
        // Only stores the model: nothing in this layout reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 nothing is registered to call it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
