/*
 * Connects the weather-detail fragment layout's views to the typed fields of
 * FragmentWeatherDetailBinding, but writes no data into those views. The static table maps 40 view
 * ids to slots 1–40, and mapBindings fills a 41-slot array in which slot 0 holds the
 * NestedScrollView. The private constructor then casts each slot to its field type. The viewModel
 * variable is stored when set, but no view reads it, so executeBindings only clears the dirty
 * flags.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class FragmentWeatherDetailBindingImpl extends FragmentWeatherDetailBinding {

    /**
     * Null because the layout merges no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with the slot its view takes in the bindings array. Slot 0 is
        // not listed because the scroll view is found through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_alert, 1);
        sViewsWithIds.put(R.id.min_temp_tv, 2);
        sViewsWithIds.put(R.id.max_temp_tv, 3);
        sViewsWithIds.put(R.id.weather_icon, 4);
        sViewsWithIds.put(R.id.weather_tv, 5);
        sViewsWithIds.put(R.id.rain_tv, 6);
        sViewsWithIds.put(R.id.today_wind_type, 7);
        sViewsWithIds.put(R.id.today_wind_power, 8);
        sViewsWithIds.put(R.id.today_wave_title, 9);
        sViewsWithIds.put(R.id.today_wave_content, 10);
        sViewsWithIds.put(R.id.today_vis_title, 11);
        sViewsWithIds.put(R.id.today_vis_content, 12);
        sViewsWithIds.put(R.id.today_humidity_title, 13);
        sViewsWithIds.put(R.id.today_humidity_content, 14);
        sViewsWithIds.put(R.id.forty_eight_cl, 15);
        sViewsWithIds.put(R.id.forty_eight_forecast_title, 16);
        sViewsWithIds.put(R.id.go_forty_eight_detail_tv, 17);
        sViewsWithIds.put(R.id.forty_eight_max_temp, 18);
        sViewsWithIds.put(R.id.forty_eight_min_temp, 19);
        sViewsWithIds.put(R.id.wind_power, 20);
        sViewsWithIds.put(R.id.wave_high, 21);
        sViewsWithIds.put(R.id.forty_eight_weather_forecast_rv, 22);
        sViewsWithIds.put(R.id.tomorrow_weather_cl, 23);
        sViewsWithIds.put(R.id.tomorrow_tv, 24);
        sViewsWithIds.put(R.id.tomorrow_weather_tv, 25);
        sViewsWithIds.put(R.id.tomorrow_temp_tv, 26);
        sViewsWithIds.put(R.id.tomorrow_weather_iv, 27);
        sViewsWithIds.put(R.id.tomorrow_wind_tv, 28);
        sViewsWithIds.put(R.id.tomorrow_wave_tv, 29);
        sViewsWithIds.put(R.id.line, 30);
        sViewsWithIds.put(R.id.after_tomorrow_tv, 31);
        sViewsWithIds.put(R.id.after_tomorrow_weather_tv, 32);
        sViewsWithIds.put(R.id.after_tomorrow_temp_tv, 33);
        sViewsWithIds.put(R.id.after_tomorrow_weather_iv, 34);
        sViewsWithIds.put(R.id.after_tomorrow_wind_tv, 35);
        sViewsWithIds.put(R.id.after_tomorrow_wave_tv, 36);
        sViewsWithIds.put(R.id.fifteen_forecast_cl, 37);
        sViewsWithIds.put(R.id.fifteen_title_tv, 38);
        sViewsWithIds.put(R.id.fifteen_forecast_rv, 39);
        sViewsWithIds.put(R.id.go_fifteen_detail_tv, 40);
    }

    /**
     * 41 is the array length: the 40 id-mapped slots plus slot 0.
     */
    public FragmentWeatherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass constructor's parameter order slot by slot. A view
     * whose slot is cast to the wrong widget type throws ClassCastException while the layout is
     * being bound.
     */
    private FragmentWeatherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.welnonia.fisher.weight.RecyclerViewAtViewPager2) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.welnonia.fisher.weight.RecyclerViewAtViewPager2) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (com.gongwen.marqueen.MarqueeView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tag the scroll view carried once mapBindings has located it, so the
        // tag does not stay on the live view.
        this.weatherDetailNsv.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so executeBindings runs once even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 "null" bit from the flag mapping, which stands for a full
                // refresh. Assigning the value also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The check runs under the same lock that the
            // writers of mDirtyFlags use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id that setVariable accepts for viewModel. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.WeatherDetailChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.WeatherDetailChildViewModel ViewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, because no
        // expression in this binding reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding watches no observable fields (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings return false. No view is written because
            // this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
