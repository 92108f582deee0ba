/*
 * Connects three clickable views of the home weather layout to a HomeWeatherModule. The
 * constructor maps the tree into a 16-slot array, hands the typed views to the base, makes one
 * OnClickListener for each source id 1–3 and invalidates, and executeBindings attaches the
 * listeners on that full pass. Clicks arrive at _internalCallbackOnClick, which reads
 * mWeatherModule at click time and dispatches by id. Setters, invalidateAll and executeBindings
 * coordinate through mDirtyFlags under synchronized(this).
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnonia.fisher.R;

public class LayoutHomeWeatherBindingImpl extends LayoutHomeWeatherBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_weather_cl, 4);
        sViewsWithIds.put(R.id.current_sea_area, 5);
        sViewsWithIds.put(R.id.max_temp_tv, 6);
        sViewsWithIds.put(R.id.min_temp_tv, 7);
        sViewsWithIds.put(R.id.wind_high_tv, 8);
        sViewsWithIds.put(R.id.wave_high_tv, 9);
        sViewsWithIds.put(R.id.one_day_weather_forecast_rv, 10);
        sViewsWithIds.put(R.id.no_typhoon_ll, 11);
        sViewsWithIds.put(R.id.typhoon_ll, 12);
        sViewsWithIds.put(R.id.typhoon_icon, 13);
        sViewsWithIds.put(R.id.typhoon1, 14);
        sViewsWithIds.put(R.id.typhoon2, 15);
    }
    /**
     * Source ids: mCallback22→1, mCallback23→2, mCallback24→3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public LayoutHomeWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array and covers slots 0–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutHomeWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must follow the base constructor's parameter order, for example
        // homeWeatherFl (the root) is slot 0 and currentSeaArea is 5. windHighTv is 8 and
        // waveHighTv is 9, the reverse of their parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the four views at slots 0–3 once they have been mapped.
        this.fifteenForecast.setTag(null);
        this.homeWeatherFl.setTag(null);
        this.tidalForecast.setTag(null);
        this.typhoonFl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the only bit executeBindings checks.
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
        // Accepts only id 20, the same id setWeatherModule passes to notifyPropertyChanged; any
        // other id returns false.
        if (20 == variableId) {
            setWeatherModule((com.welnonia.fisher.ui.fragment.home.weather.HomeWeatherModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeatherModule(@Nullable com.welnonia.fisher.ui.fragment.home.weather.HomeWeatherModule WeatherModule) {
        this.mWeatherModule = WeatherModule;
        synchronized(this) {
            // Flag 0x1 triggers no work in executeBindings; the new module takes effect because
            // clicks read the field directly.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step under the lock, so a mark from a concurrent
        // setter survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.fragment.home.weather.HomeWeatherModule weatherModule = mWeatherModule;
        // Listeners are attached only on a full invalidate, not when only the module changes.
        if ((dirtyFlags & 0x2l) != 0) {

            this.fifteenForecast.setOnClickListener(mCallback22);
            this.tidalForecast.setOnClickListener(mCallback23);
            this.typhoonFl.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0_ = false;


        // localize variables for thread safety
        // weatherModule
        com.welnonia.fisher.ui.fragment.home.weather.HomeWeatherModule weatherModule = mWeatherModule;

        switch(sourceId) {
            // Id 1 is fifteenForecast, 2 is tidalForecast and 3 is typhoonFl.
            case 1: {
                // weatherModule != null
                callbackArg_0_ = (weatherModule) != (null);
                if (callbackArg_0_) {
                    // weatherModule.goFifteenDayForecast()
                    weatherModule.goFifteenDayForecast();
                }
                break;
            }
            case 2: {
                // weatherModule != null
                callbackArg_0_ = (weatherModule) != (null);
                if (callbackArg_0_) {
                    // weatherModule.goTideDetail()
                    weatherModule.goTideDetail();
                }
                break;
            }
            case 3: {
                // weatherModule != null
                callbackArg_0_ = (weatherModule) != (null);
                if (callbackArg_0_) {
                    // weatherModule.goTyphoon()
                    weatherModule.goTyphoon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): weatherModule
        flag 1 (0x2l): null
    flag mapping end*/
}
