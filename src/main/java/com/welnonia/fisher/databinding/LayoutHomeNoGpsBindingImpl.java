/*
 * Wires four clickable views of the no-GPS home layout to a HomeNoGpsModule. The constructor maps
 * the inflated tree into a 13-slot array, passes the typed views up, creates one OnClickListener
 * for each source id 1–4 and invalidates. The first executeBindings then attaches those listeners.
 * A click calls back into _internalCallbackOnClick, which reads mNoGpsModule at that moment, so
 * replacing the module needs no listener rebinding. Setters, invalidateAll and executeBindings
 * share mDirtyFlags under synchronized(this).
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnonia.fisher.R;

public class LayoutHomeNoGpsBindingImpl extends LayoutHomeNoGpsBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_normal, 5);
        sViewsWithIds.put(R.id.no_location_text, 6);
        sViewsWithIds.put(R.id.location_loading, 7);
        sViewsWithIds.put(R.id.no_typhoon_ll, 8);
        sViewsWithIds.put(R.id.typhoon_ll, 9);
        sViewsWithIds.put(R.id.typhoon_icon, 10);
        sViewsWithIds.put(R.id.typhoon1, 11);
        sViewsWithIds.put(R.id.typhoon2, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each listener carries a source id (mCallback15→1, 16→2, 17→3, 18→4), and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public LayoutHomeNoGpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array and covers slots 0–12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNoGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must follow the base constructor's parameter order, for example
        // getLocationTv is slot 1, fifteenForecast 2, tidalForecast 3 and typhoonFl 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags on the views at slots 0–4 once they have been mapped.
        this.fifteenForecast.setTag(null);
        this.getLocationTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tidalForecast.setTag(null);
        this.typhoonFl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 4);
        // Sets flag 0x2 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing, which drops any 0x1 bit; executeBindings
                // only tests 0x2.
                mDirtyFlags = 0x2l;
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
        if (14 == variableId) {
            setNoGpsModule((com.welnonia.fisher.ui.fragment.home.weather.HomeNoGpsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoGpsModule(@Nullable com.welnonia.fisher.ui.fragment.home.weather.HomeNoGpsModule NoGpsModule) {
        this.mNoGpsModule = NoGpsModule;
        synchronized(this) {
            // Marks flag 0x1, but executeBindings acts only on 0x2, so a new module leaves the
            // listeners untouched; clicks still pick up the new module because they read the field
            // when they fire.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs in the meantime
        // re-marks them for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.fragment.home.weather.HomeNoGpsModule noGpsModule = mNoGpsModule;
        // Listeners are set only on a full invalidate, that is after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x2l) != 0) {

            this.fifteenForecast.setOnClickListener(mCallback16);
            this.getLocationTv.setOnClickListener(mCallback15);
            this.tidalForecast.setOnClickListener(mCallback17);
            this.typhoonFl.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0_ = false;


        // localize variables for thread safety
        // noGpsModule
        com.welnonia.fisher.ui.fragment.home.weather.HomeNoGpsModule noGpsModule = mNoGpsModule;

        switch(sourceId) {
            // Ids 1 (getLocationTv) and 2 (fifteenForecast) both lead to clickGoAllSeaArea.
            case 1: {
                // noGpsModule != null
                callbackArg_0_ = (noGpsModule) != (null);
                if (callbackArg_0_) {
                    // noGpsModule.clickGoAllSeaArea()
                    noGpsModule.clickGoAllSeaArea();
                }
                break;
            }
            case 2: {
                // noGpsModule != null
                callbackArg_0_ = (noGpsModule) != (null);
                if (callbackArg_0_) {
                    // noGpsModule.clickGoAllSeaArea()
                    noGpsModule.clickGoAllSeaArea();
                }
                break;
            }
            // Id 3 comes from tidalForecast, and id 4 below comes from typhoonFl.
            case 3: {
                // noGpsModule != null
                callbackArg_0_ = (noGpsModule) != (null);
                if (callbackArg_0_) {
                    // noGpsModule.goTideDetail()
                    noGpsModule.goTideDetail();
                }
                break;
            }
            case 4: {
                // noGpsModule != null
                callbackArg_0_ = (noGpsModule) != (null);
                if (callbackArg_0_) {
                    // noGpsModule.goTyphoon()
                    noGpsModule.goTyphoon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): noGpsModule
        flag 1 (0x2l): null
    flag mapping end*/
}
