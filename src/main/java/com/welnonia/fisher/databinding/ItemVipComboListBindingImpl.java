/*
 * Writes the name, expiry date and description of an AccountSpecialPackageInfo into three
 * TextViews of item_vip_combo_list. mapBindings fills five slots: slots 0–3 hold tagged views and
 * slot 4 holds the background image, which is found by id. setInfo and invalidateAll record work
 * in mDirtyFlags under synchronized(this) and request a rebind. executeBindings consumes those
 * flags and sets the texts.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemVipComboListBindingImpl extends ItemVipComboListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has no binding expression, so it is found by id into slot 4, and this
        // binding never changes its content.
        sViewsWithIds.put(R.id.img_vip_bg, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ItemVipComboListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers slots 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVipComboListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes imgVipBg, slot 2 tvExpireTime and slot 1 tvName; slot 3, the description
        // view, is kept privately in mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvExpireTime.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the texts are set even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which passes the 0x3 test and rewrites every
                // text.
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
        // Accepts only id 9, the info variable, and reports false for any other id.
        boolean variableSet = true;
        // 9 is the binding id of the "info" variable
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.AccountSpecialPackageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.AccountSpecialPackageInfo Info) {
        // The bean is stored first and bit 0x1 is set afterwards, so the pass started by
        // requestRebind sees the new bean.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so changes made while binding run in a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoName = null;
        java.lang.String infoExpiryDate = null;
        com.welnonia.fisher.bean.AccountSpecialPackageInfo Info = mInfo;
        java.lang.String infoDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null all three strings stay null, and the three TextViews are
                // set from those null values.
                if (Info != null) {
                    // read Info.name
                    infoName = Info.getName();
                    // read Info.expiryDate
                    infoExpiryDate = Info.getExpiryDate();
                    // read Info.description
                    infoDescription = Info.getDescription();
                }
        }
        // Either a new bean or a full invalidation rewrites all three texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireTime, infoExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
