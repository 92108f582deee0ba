/*
 * Keeps the root and five TextViews taken from the mapped view array, plus a bit mask of pending
 * changes that is read and written under the instance lock. setInfo sets bit 0x1, invalidateAll
 * replaces the mask with 0x4, and both request a rebind. executeBindings takes and clears the
 * mask, then rewrites all five texts from the current info if either bit was set. setViewmodel
 * only stores its argument and sets no bit.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Binds the account special package details layout: the info's name (slot 1), amount (2),
 * description (3), buy date (4) and expiry date (5). It tracks no observable fields, so
 * onFieldChange always returns false.
 */
public class ActivityAccountSpecialPackageDetailsBindingImpl extends ActivityAccountSpecialPackageDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public ActivityAccountSpecialPackageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root and the five bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSpecialPackageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass, so the texts are filled even before setInfo is called, and are
        // empty while info is null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 selects info and 22 selects viewmodel. Any other id returns false, and an object of
        // the wrong class throws ClassCastException.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.AccountSpecialPackageInfo) variable);
        }
        else if (22 == variableId) {
            setViewmodel((com.welnonia.fisher.ui.viewmodel.AccountSpecialPackageDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.AccountSpecialPackageInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the info property hear of the change before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.AccountSpecialPackageDetailsModel Viewmodel) {
        // Sets no dirty bit and requests no rebind, since no text reads the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a setInfo that races with this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all five texts come from the same object even if setInfo runs in the
        // meantime.
        com.welnonia.fisher.bean.AccountSpecialPackageInfo info = mInfo;
        java.lang.String infoName = null;
        java.lang.String infoAmount = null;
        java.lang.String infoDescription = null;
        java.lang.String infoBuyTime = null;
        java.lang.String infoExpiryDate = null;
        // 0x5 matches new info (0x1) or a full rebind (0x4); with no info the texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (info != null) {
                infoName = info.getName();
                // Java string concatenation: a title of 30 and a unit of GB give 30GB, and a null
                // part prints as null.
                infoAmount = info.getAmountTitle() + info.getAmountUnit();
                infoDescription = info.getDescription();
                // A null buy time shows as the prefix followed by null.
                infoBuyTime = "购买日期：" + info.getBuyTime();
                infoExpiryDate = info.getExpiryDate();
            }
            // A null text empties the view; the adapter skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoBuyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoExpiryDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
