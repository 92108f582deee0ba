/*
 * Concrete binding for activity_fifteen_forecast. The constructor pulls the back image, title bar,
 * title text, tabs and pager out of the inflated tree, creates one click listener and requests a
 * first rebind. executeBindings installs that listener on the back image only when the
 * invalidate-all bit is set. The listener calls back into _internalCallbackOnClick, which forwards
 * the click to the current view model's closePage. Setting the view model raises only the
 * view-model bit, so it never reinstalls the listener.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivityFifteenForecastBindingImpl extends ActivityFifteenForecastBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views with plain ids take slots 2 to 5, the tagged back image takes slot 1 and
        // the root takes slot 0, hence the array size of 6.
        sViewsWithIds.put(R.id.title_cl, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.fifteen_forecast_vp, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFifteenForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFifteenForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats as its cue to attach the back
                // click listener.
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
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.FifteenForecastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.FifteenForecastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; executeBindings has no work keyed on it, so
            // this rebind attaches nothing new.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.viewmodel.FifteenForecastViewModel viewModel = mViewModel;
        // Only a full invalidation reaches this branch, for example the constructor's
        // invalidateAll; a later setViewModel alone leaves dirtyFlags at 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.welnonia.fisher.ui.viewmodel.FifteenForecastViewModel viewModel = mViewModel;
        // The view model is read at click time, so clicks before setViewModel, or after it is set
        // to null, do nothing.
        if (viewModel != null) {
            viewModel.closePage();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
