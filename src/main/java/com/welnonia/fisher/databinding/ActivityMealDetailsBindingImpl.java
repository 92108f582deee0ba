/*
 * Binds the meal details screen to a MealDetailsModel. The model's data observable holds one
 * AccountUnlimitDetailsInfo: its package name, phone, amount, creation time and end time fill five
 * text views, and its business id, passed through MealDetailsModel.vipDesVisibility, sets the
 * visibility of llExplain. Setting the model, a change to its data field, or invalidateAll each
 * raise a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and pushes the values to the views. A listener registered on the data field as local field
 * 0 sends its changes through onFieldChange back into the same flags.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.AccountUnlimitDetailsInfo;
import com.welnonia.fisher.ui.viewmodel.MealDetailsModel;

public class ActivityMealDetailsBindingImpl extends ActivityMealDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take array slots 7 to 13, after slots 0
        // to 6 of the bound views, so mapBindings can place them; the total of 14 in the
        // constructor must cover every slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 7);
        sViewsWithIds.put(R.id.ll_meal_name, 8);
        sViewsWithIds.put(R.id.ll_account, 9);
        sViewsWithIds.put(R.id.ll_consume_num, 10);
        sViewsWithIds.put(R.id.ll_payment_account, 11);
        sViewsWithIds.put(R.id.ll_exchange_time, 12);
        sViewsWithIds.put(R.id.ll_expire_time, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityMealDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 14 views, indexed by
        // binding tag or by the id slots above; the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMealDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, matching the single registration slot
        // used for the data field in executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings relied on to find these views.
        // setRootTag then links the root to this binding, and invalidateAll schedules the first
        // full bind.
        this.llExplain.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // captures and notifies changes to a variable
    @Override
    public void setViewmodel(@Nullable MealDetailsModel viewmodel) {
        // The model is stored before its flag is raised, so the scheduled executeBindings reads
        // the new model. Bit 0x2 marks the model itself as changed, and 22 is the variable id that
        // setVariable routes here.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x4 instead of or-ing it is enough here, because every bind mask tests
                // 0x7 and any raised bit refreshes all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted. Any other id returns false so the caller knows the variable does
        // not belong to this layout, and a value of the wrong type for id 22 fails the cast.
        if (22 == variableId) {
            setViewmodel((MealDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the data observable registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataObservableField((ObservableField<AccountUnlimitDetailsInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataObservableField(ObservableField<AccountUnlimitDetailsInfo> ViewmodelDataObservableField, int fieldId) {
        // fieldId 0 means the observable's value was replaced. Only then is bit 0x1 raised, and
        // true is returned so a rebind follows.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDataPhone = null;
        int viewmodelVipDesVisibilityViewmodelDataBusinessId = 0;
        AccountUnlimitDetailsInfo viewmodelDataGet = null;
        java.lang.String viewmodelDataEndTime = null;
        java.lang.String viewmodelDataCreateTime = null;
        java.lang.String viewmodelDataPackageName = null;
        java.lang.String viewmodelDataAmountBobyCn = null;
        int viewmodelDataBusinessId = 0;
        ObservableField<AccountUnlimitDetailsInfo> viewmodelDataObservableField = null;
        double viewmodelDataAmount = 0.0;
        MealDetailsModel viewmodel = mViewmodel;

        // Any of the three bits triggers a full read, since every view depends on the same data
        // object. The amount text is built by string concatenation of a double: 12.5 becomes
        // "12.5" followed by the boby_cn string, a whole amount of 12 shows as "12.0", and with no
        // data it reads "0.0" plus that string.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.data
                    viewmodelDataObservableField = viewmodel.getDataObservableField();
                }
                // Registering even a null field drops the listener from any earlier data field, so
                // an old model's changes no longer reach this binding.
                updateRegistration(0, viewmodelDataObservableField);

                if (viewmodelDataObservableField != null) {
                    // read viewmodel.data.get()
                    viewmodelDataGet = viewmodelDataObservableField.get();
                }

                // With no model or no data, the strings stay null and clear their texts, while
                // businessId and amount stay 0; vipDesVisibility is then called with 0.
                if (viewmodelDataGet != null) {
                    // read viewmodel.data.businessId
                    viewmodelDataBusinessId = viewmodelDataGet.getBusinessId();
                    // read viewmodel.data.packageName
                    viewmodelDataPackageName = viewmodelDataGet.getPackageName();
                    // read viewmodel.data.endTime
                    viewmodelDataEndTime = viewmodelDataGet.getEndTime();
                    // read viewmodel.data.phone
                    viewmodelDataPhone = viewmodelDataGet.getPhone();
                    // read viewmodel.data.createTime
                    viewmodelDataCreateTime = viewmodelDataGet.getCreateTime();
                    // read viewmodel.data.amount
                    viewmodelDataAmount = viewmodelDataGet.getAmount();
                }

                // read MealDetailsModel.vipDesVisibility(viewmodel.data.businessId)
                viewmodelVipDesVisibilityViewmodelDataBusinessId = MealDetailsModel.vipDesVisibility(viewmodelDataBusinessId);

                // read (viewmodel.data.amount) + (@string/boby_cn)
                viewmodelDataAmountBobyCn = viewmodelDataAmount + mboundView3.getResources().getString(R.string.boby_cn);
        }
        // This uses the same mask as the read block, so views are written only in passes where
        // their values were read. The int from vipDesVisibility goes straight to setVisibility as
        // a View visibility constant.
        if ((dirtyFlags & 0x7L) != 0) {

            this.llExplain.setVisibility(viewmodelVipDesVisibilityViewmodelDataBusinessId);
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelDataPackageName);
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelDataPhone);
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelDataAmountBobyCn);
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelDataCreateTime);
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelDataEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.data
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
