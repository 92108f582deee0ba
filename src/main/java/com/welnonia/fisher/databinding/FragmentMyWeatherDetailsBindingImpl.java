/*
 * Ties the views of the weather-details layout to FragmentMyWeatherDetailsBinding without
 * observing anything. mapBindings fills a 12-slot array whose slot 0 is the root and slots 1 to 11
 * are the id-mapped views. The view model is only stored, and executeBindings merely clears the
 * dirty mask, so no view is changed by binding.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class FragmentMyWeatherDetailsBindingImpl extends FragmentMyWeatherDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are listed in slot order 1 to 11; slot 0 is left for the root view.
        sViewsWithIds.put(R.id.img_weather_bg, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.txt_area_name, 3);
        sViewsWithIds.put(R.id.txt_weather_detail, 4);
        sViewsWithIds.put(R.id.img_flag_wind, 5);
        sViewsWithIds.put(R.id.img_flag_wave, 6);
        sViewsWithIds.put(R.id.img_flag_flog, 7);
        sViewsWithIds.put(R.id.txt_seven_days, 8);
        sViewsWithIds.put(R.id.ll_date, 9);
        sViewsWithIds.put(R.id.ll_weather_detail, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    public FragmentMyWeatherDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyWeatherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // rlShareView is slot 0, the root; it is the only view whose tag is cleared here.
        this.rlShareView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, which lets hasPendingBindings report true
                // until executeBindings runs.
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
        // 21 selects the view model; any other id returns false.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.MyWeatherDetailesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.MyWeatherDetailesFragmentViewModel ViewModel) {
        // Stores the view model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, so no change notice causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask so hasPendingBindings returns false afterwards; no views are updated.
        synchronized(this) {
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
