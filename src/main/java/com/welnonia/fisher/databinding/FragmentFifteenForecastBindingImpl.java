/*
 * Concrete binding for fragment_fifteen_forecast. A static table gives each of 31 view ids a slot
 * from 1 to 31, mapBindings fills a 32-entry array with the root NestedScrollView in slot 0, and
 * the constructor passes those slots to the base class in its field order. A dirty-flag word, read
 * and written under the instance lock in its methods, is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views. The two variables are stored by typed
 * setters that setVariable also reaches by id.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class FragmentFifteenForecastBindingImpl extends FragmentFifteenForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here differ from the constructor's field order; e.g. temp_tv in slot 1
        // becomes the twentieth view argument, tempTv, and add_one_day in slot 28 the first,
        // addOneDay.
        sViewsWithIds.put(R.id.temp_tv, 1);
        sViewsWithIds.put(R.id.weather_icon, 2);
        sViewsWithIds.put(R.id.weather_tv, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.wind_icon_iv, 5);
        sViewsWithIds.put(R.id.wind_speed_tv, 6);
        sViewsWithIds.put(R.id.wind_name_tv, 7);
        sViewsWithIds.put(R.id.wave_icon_iv, 8);
        sViewsWithIds.put(R.id.wave_high_tv, 9);
        sViewsWithIds.put(R.id.wave_name_tv, 10);
        sViewsWithIds.put(R.id.visibility_icon_iv, 11);
        sViewsWithIds.put(R.id.visibility_tv, 12);
        sViewsWithIds.put(R.id.visibility_name_tv, 13);
        sViewsWithIds.put(R.id.pressure_icon_iv, 14);
        sViewsWithIds.put(R.id.pressure_tv, 15);
        sViewsWithIds.put(R.id.pressure_name_tv, 16);
        sViewsWithIds.put(R.id.humidity_icon_iv, 17);
        sViewsWithIds.put(R.id.humidity_tv, 18);
        sViewsWithIds.put(R.id.moon_icon_iv, 19);
        sViewsWithIds.put(R.id.moon_tv, 20);
        sViewsWithIds.put(R.id.sun_view, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.sun_rise_tv, 23);
        sViewsWithIds.put(R.id.sun_fall_tv, 24);
        sViewsWithIds.put(R.id.moon_rise_tv, 25);
        sViewsWithIds.put(R.id.minus_one_day, 26);
        sViewsWithIds.put(R.id.moon_fall_tv, 27);
        sViewsWithIds.put(R.id.add_one_day, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.hourly_title_tv, 30);
        // Adding a view means a new slot here, a larger count in mapBindings and an argument at
        // the matching position in the constructor.
        sViewsWithIds.put(R.id.hourly_weather_forecast_rv, 31);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFifteenForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads up to bindings[31], so the array needs 32 entries: slot 0 for the
        // root plus the 31 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentFifteenForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found in its slot, for example slot 21 to SunMoonView and
        // slot 31 to RecyclerViewAtViewPager2; a mismatch throws ClassCastException while
        // constructing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (com.welnonia.fisher.weight.RecyclerViewAtViewPager2) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.welnonia.fisher.weight.skyview.SunMoonView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root is cast to NestedScrollView and its tag cleared before setRootTag stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the dirty flags move from the all-ones initializer to a single nonzero
        // value and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this stays true from invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the fifteenForecastInfo variable, 21 of viewModel
        if (7 == variableId) {
            // Null passes the cast and clears the bean; a value of another type throws
            // ClassCastException.
            setFifteenForecastInfo((com.welnonia.fisher.bean.FifteenHourlyForecastBean) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.FifteenForecastChildViewModel) variable);
        }
        else {
            // Any other id leaves both variables untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFifteenForecastInfo(@Nullable com.welnonia.fisher.bean.FifteenHourlyForecastBean FifteenForecastInfo) {
        // Stores the reference only; no flag changes and no rebind is requested, so the views are
        // not updated by this call.
        this.mFifteenForecastInfo = FifteenForecastInfo;
    }

    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.FifteenForecastChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags; no view is written in this pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super() and before the constructor body, so the invalidateAll
     * call there replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
