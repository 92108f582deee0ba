/*
 * Wires the weather layout to a WeatherModule through three click listeners and fills the 25 view
 * fields of LayoutWeatherBinding. The constructor gathers the views into a 25-slot array: slots 0
 * to 3 are found by tag and slots 4 to 24 through the id table in the static block. It then hands
 * them to the parent in that parent's parameter order. executeBindings reads and clears
 * mDirtyFlags and sets the listeners only on a full refresh (bit 0x2). Each listener carries a
 * source id that _internalCallbackOnClick maps to goFifteenDayForecast (1), goTideDetail (2) or
 * goTyphoon (3) on whatever module is current at click time.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnonia.fisher.R;

public class LayoutWeatherBindingImpl extends LayoutWeatherBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.current_sea_area
        // goes to slot 6, which the constructor passes on as currentSeaArea.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_weather_cl, 4);
        sViewsWithIds.put(R.id.today_time, 5);
        sViewsWithIds.put(R.id.current_sea_area, 6);
        sViewsWithIds.put(R.id.max_temp_tv, 7);
        sViewsWithIds.put(R.id.min_temp_tv, 8);
        sViewsWithIds.put(R.id.wind_high_tv, 9);
        sViewsWithIds.put(R.id.wave_high_tv, 10);
        sViewsWithIds.put(R.id.one_day_weather_forecast_rv, 11);
        sViewsWithIds.put(R.id.today_weather_cl, 12);
        sViewsWithIds.put(R.id.today_temp, 13);
        sViewsWithIds.put(R.id.today_wind, 14);
        sViewsWithIds.put(R.id.today_wind_speed, 15);
        sViewsWithIds.put(R.id.today_wave, 16);
        sViewsWithIds.put(R.id.weather_icon, 17);
        sViewsWithIds.put(R.id.today_weather, 18);
        sViewsWithIds.put(R.id.today_rainfall, 19);
        sViewsWithIds.put(R.id.no_typhoon_ll, 20);
        sViewsWithIds.put(R.id.typhoon_ll, 21);
        sViewsWithIds.put(R.id.typhoon_icon, 22);
        sViewsWithIds.put(R.id.typhoon1, 23);
        sViewsWithIds.put(R.id.typhoon2, 24);
    }
    // listener
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The numbers in these names differ from the source ids set in the constructor: mCallback6 has
     * id 1, mCallback7 id 2 and mCallback8 id 3.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    // 1 is weatherModule
    private long mDirtyFlags = -1L;

    public LayoutWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots hold the four views found by tag (slots 0 to 3) and the 21 ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then each view cast from its slot, in exactly the order of the
        // parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        // These three views and the root were found by tag, so their tags are cleared once the
        // views are stored.
        this.fifteenForecast.setTag(null);
        this.homeWeatherFl.setTag(null);
        this.tidalForecast.setTag(null);
        this.typhoonFl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 2);
        // Sets 0x2 so the first executeBindings installs all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 2 rather than ORing, which drops any pending 0x1. executeBindings never
                // tests 0x1, so this changes nothing.
                mDirtyFlags = 2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id setWeatherModule passes to notifyPropertyChanged. Other ids return false,
        // and a value that is not a WeatherModule fails the cast.
        if (23 == variableId) {
            setWeatherModule((com.welnonia.fisher.ui.fragment.home.weather.WeatherModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeatherModule(@Nullable com.welnonia.fisher.ui.fragment.home.weather.WeatherModule WeatherModule) {
        this.mWeatherModule = WeatherModule;
        synchronized(this) {
            // Bit 0x1 only records the change. The next executeBindings clears it without touching
            // views, because the listeners read mWeatherModule at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setter called during binding from having
            // its bit erased after the read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.fragment.home.weather.WeatherModule weatherModule = mWeatherModule;
        // Example: the first pass after construction has flags 2, and 2 & 2 is nonzero, so the
        // listeners are set. After a later setWeatherModule the flags are 1, and 1 & 2 is zero, so
        // nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fifteenForecast.setOnClickListener(mCallback6);
            this.tidalForecast.setOnClickListener(mCallback7);
            this.typhoonFl.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Branches on the id each listener was built with. Every branch reads mWeatherModule
        // afresh and skips the call when it is null, so clicks before setWeatherModule do nothing.
        switch(sourceId) {
            case 3: {
                com.welnonia.fisher.ui.fragment.home.weather.WeatherModule weatherModule = mWeatherModule;
                // weatherModule != null
                boolean weatherModuleJavaLangObjectNull = false;



                weatherModuleJavaLangObjectNull = (weatherModule) != (null);
                if (weatherModuleJavaLangObjectNull) {



                    weatherModule.goTyphoon();
                }
                break;
            }
            case 1: {
                com.welnonia.fisher.ui.fragment.home.weather.WeatherModule weatherModule = mWeatherModule;
                // weatherModule != null
                boolean weatherModuleJavaLangObjectNull = false;



                weatherModuleJavaLangObjectNull = (weatherModule) != (null);
                if (weatherModuleJavaLangObjectNull) {



                    weatherModule.goFifteenDayForecast();
                }
                break;
            }
            case 2: {
                com.welnonia.fisher.ui.fragment.home.weather.WeatherModule weatherModule = mWeatherModule;
                // weatherModule != null
                boolean weatherModuleJavaLangObjectNull = false;



                weatherModuleJavaLangObjectNull = (weatherModule) != (null);
                if (weatherModuleJavaLangObjectNull) {



                    weatherModule.goTideDetail();
                }
                break;
            }
        }
    }
}
