/*
 * Concrete binding for activity_first_to_boby_show. It keeps two variables, observes one
 * observable field inside the view model, and on each rebind pushes into the views only the values
 * whose inputs changed. The setters and the field observer each set one bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then tests masks
 * to decide which reads and view updates to run. Group visibility follows the view model's
 * bobyNumVisibility field, the back and recharge views get the view model's click commands, and
 * tvBobyNum shows the data object's formatted number.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivityFirstToBobyShowBindingImpl extends ActivityFirstToBobyShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with plain ids take slots 5 to 8, slots 1 to 4 are the tagged views bound to
        // expressions and slot 0 is the root, hence 9 in mapBindings.
        sViewsWithIds.put(R.id.img_top_bg, 5);
        sViewsWithIds.put(R.id.tv_boby_des, 6);
        sViewsWithIds.put(R.id.tv_boby_price_rule, 7);
        sViewsWithIds.put(R.id.table_view, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityFirstToBobyShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFirstToBobyShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which is used for the view model's
        // visibility field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.welnonia.fisher.weight.TableView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.groupBobyInfo.setTag(null);
        this.imgNavBack.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBobyNum.setTag(null);
        this.tvBtnGoRecharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it is part of all three masks in executeBindings,
                // so the first pass fills every bound view.
                mDirtyFlags = 0x8L;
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
        // 6 and 21 are the same ids the setters below pass to notifyPropertyChanged; an unknown id
        // leaves both variables untouched and returns false.
        if (6 == variableId) {
            setDataInfo((com.welnonia.fisher.bean.AccountBobyInfo) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.FirstToBobyShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataInfo(@Nullable com.welnonia.fisher.bean.AccountBobyInfo DataInfo) {
        this.mDataInfo = DataInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.FirstToBobyShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the one registered with updateRegistration in executeBindings, so a
        // change to the view model's visibility field arrives here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBobyNumVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBobyNumVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBobyNumVisibility, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField raises on set; bit 0x1 then
        // makes only the visibility branch run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBobyNumVisibilityValue = 0;
        android.text.SpannableStringBuilder dataInfoBobyNumFormat = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBobyNumVisibility = null;
        java.lang.Integer viewModelBobyNumVisibilityGet = null;
        com.welnonia.fisher.bean.AccountBobyInfo dataInfo = mDataInfo;
        com.welnonia.fisher.ui.viewmodel.FirstToBobyShowViewModel viewModel = mViewModel;
        com.lib.core.binding.command.BindingCommand<android.view.View> viewModelOnGoRechargeClick = null;
        com.lib.core.binding.command.BindingCommand<android.view.View> viewModelOnBackClick = null;

        // Mask 0xa is dataInfo or invalidate-all. For example, after setDataInfo dirtyFlags is
        // 0x2, 0x2 & 0xa is nonzero, and only the text branch below runs.
        if ((dirtyFlags & 0xaL) != 0) {
                if (dataInfo != null) {
                    // read dataInfo.bobyNumFormat
                    dataInfoBobyNumFormat = dataInfo.getBobyNumFormat();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bobyNumVisibility
                    viewModelBobyNumVisibility = viewModel.getBobyNumVisibility();
                }
                // Registering again on every pass moves the observer from an old view model's
                // field to the new one's, and passing null drops the observer.
                updateRegistration(0, viewModelBobyNumVisibility);

                if (viewModelBobyNumVisibility != null) {
                    // read viewModel.bobyNumVisibility.get()
                    viewModelBobyNumVisibilityGet = viewModelBobyNumVisibility.get();
                }

                // safeUnbox turns a missing value into 0, which is View.VISIBLE, so the group is
                // shown when the view model or its field value is null.
                viewModelBobyNumVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBobyNumVisibilityGet);
        }
        // Mask 0xc excludes the visibility bit, so a visibility change alone does not rebind the
        // click commands.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onGoRechargeClick and viewModel.onBackClick
                    viewModelOnGoRechargeClick = viewModel.getOnGoRechargeClick();
                    viewModelOnBackClick = viewModel.getOnBackClick();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.groupBobyInfo.setVisibility(viewModelBobyNumVisibilityValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model both commands are null and are passed to the adapter as null.
            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgNavBack, viewModelOnBackClick);
            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBtnGoRecharge, viewModelOnGoRechargeClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBobyNum, dataInfoBobyNumFormat);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bobyNumVisibility
        flag 1 (0x2L): dataInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
