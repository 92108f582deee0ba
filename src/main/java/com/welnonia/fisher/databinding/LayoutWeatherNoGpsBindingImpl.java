/*
 * Connects the no-location weather layout's four clickable views to a NoGpsModule through the
 * Android data binding library. The constructor maps the views, creates four click listeners that
 * each carry a fixed source id, and calls invalidateAll so the first executeBindings pass attaches
 * them. setNoGpsModule only stores the module. Each click reads the module afresh in
 * _internalCallbackOnClick, which routes the source id to a module method.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class LayoutWeatherNoGpsBindingImpl extends LayoutWeatherNoGpsBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go to slots 5 to 12 of the bindings array;
        // slots 0 to 4 hold the root and the four tagged, clickable views.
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
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private final View.OnClickListener typhoonListener;
    private final View.OnClickListener fifteenForecastListener;
    private final View.OnClickListener tidalForecastListener;
    private final View.OnClickListener getLocationListener;

    public LayoutWeatherNoGpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 13 slots, one more than the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutWeatherNoGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot fixed by the binding tags or sViewsWithIds, and must
        // follow the superclass parameter order; a mismatched index binds the wrong view or throws
        // a ClassCastException.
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
        this.fifteenForecast.setTag(null);
        this.getLocationTv.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tidalForecast.setTag(null);
        this.typhoonFl.setTag(null);
        setRootTag(root);
        // listeners
        typhoonListener = new com.welnonia.fisher.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 are the case labels in _internalCallbackOnClick: 1 is getLocationTv, 2
        // is fifteenForecast, 3 is tidalForecast and 4 is typhoonFl, as wired in executeBindings.
        fifteenForecastListener = new com.welnonia.fisher.generated.callback.OnClickListener(this, 2);
        tidalForecastListener = new com.welnonia.fisher.generated.callback.OnClickListener(this, 3);
        getLocationListener = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        // Marks bit 0x2 and asks for a rebind, so the first binding pass attaches the listeners
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only bit 0x2 is left set; that is the bit
                // for bindings that depend on no variable, and it is the only bit executeBindings
                // tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14, the same id passed to notifyPropertyChanged, selects the module; any other
        // id is ignored and reported with false.
        if (14 == variableId) {
            setNoGpsModule((com.welnonia.fisher.ui.fragment.home.weather.NoGpsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoGpsModule(@Nullable com.welnonia.fisher.ui.fragment.home.weather.NoGpsModule NoGpsModule) {
        this.mNoGpsModule = NoGpsModule;
        synchronized(this) {
            // Bit 0x1 changes no view, since executeBindings tests only 0x2; the module takes
            // effect because the click handler reads mNoGpsModule at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a flag set by another thread
        // during the pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.fragment.home.weather.NoGpsModule noGpsModule = mNoGpsModule;
        if ((dirtyFlags & 0x2L) != 0) {

            this.fifteenForecast.setOnClickListener(fifteenForecastListener);
            this.getLocationTv.setOnClickListener(getLocationListener);
            this.tidalForecast.setOnClickListener(tidalForecastListener);
            this.typhoonFl.setOnClickListener(typhoonListener);
        }
    }

    /**
     * The module is copied into a local so a concurrent setNoGpsModule cannot null it between the
     * check and the call; while no module is set, clicks do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welnonia.fisher.ui.fragment.home.weather.NoGpsModule noGpsModule = mNoGpsModule;
        // noGpsModule != null
        boolean noGpsModuleJavaLangObjectNull = (noGpsModule) != (null);
        switch (sourceId) {
            // getLocationTv and fifteenForecast both end up here and call clickGoAllSeaArea.
            case 1:
            case 2:
                if (noGpsModuleJavaLangObjectNull) {
                    noGpsModule.clickGoAllSeaArea();
                }
                break;
            case 3:
                if (noGpsModuleJavaLangObjectNull) {
                    noGpsModule.goTideDetail();
                }
                break;
            case 4:
                if (noGpsModuleJavaLangObjectNull) {
                    noGpsModule.goTyphoon();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noGpsModule
        flag 1 (0x2L): null
    flag mapping end*/
}
