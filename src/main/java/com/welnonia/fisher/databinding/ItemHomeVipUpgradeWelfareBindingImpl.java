/*
 * Fills item_home_vip_upgrade_welfare from a MemberProfitInfo, putting the icon in an ImageView
 * and the profit name and description in two TextViews. setInfo stores the bean, raises dirty bit
 * 0x1, announces property id 9 and schedules a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings then takes and clears the bits, reads the three bean values once and writes all
 * three views. The constructor ends with invalidateAll, so the first pass runs even before any
 * bean is set.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeVipUpgradeWelfareBindingImpl extends ItemHomeVipUpgradeWelfareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all four views are found by mapBindings through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeVipUpgradeWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at 0, the ImageView at 1 and the two TextViews at 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeVipUpgradeWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, discarding any pending info bit; executeBindings still
                // reads mInfo fresh, so no value is lost.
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
        // Only id 9 is recognised; other ids return false, and a value that is not a
        // MemberProfitInfo fails the cast.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.MemberProfitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.welnonia.fisher.bean.MemberProfitInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is set before the rebind request so the pass sees a change: flags 0 become
            // 0x1, and 0x1 & 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under one lock, so a setInfo racing with this pass
            // raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoProfitName = null;
        com.welnonia.fisher.bean.MemberProfitInfo info = mInfo;
        int infoIcon = 0;
        String infoDescription = null;

        // Mask 0x3 covers both the info bit and the invalidate bit, so either a new bean or
        // invalidateAll triggers the read; with info null the defaults stay, icon 0 and both texts
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (info != null) {
                // read info.profitName
                infoProfitName = info.getProfitName();
                // read info.icon
                infoIcon = info.getIcon();
                // read info.description
                infoDescription = info.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are rewritten together even if one value changed; the icon goes
            // through ViewAdapter.setSrc as an int.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.setSrc(this.mboundView1, infoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoProfitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
