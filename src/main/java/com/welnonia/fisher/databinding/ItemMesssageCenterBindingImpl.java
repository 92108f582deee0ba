/*
 * Fills item_messsage_center from a MessageCenterInfo, writing the title and content of its nested
 * PushMessage, a formatted arrival time, and the visibility of a private TextView. setInfo stores
 * the bean, raises dirty bit 0x1, announces property 9 and schedules a rebind; invalidateAll
 * raises 0x2. executeBindings takes and clears the bits, reads every value once, and if either bit
 * was set rewrites all four views. Nothing is null-checked beyond info and message, so a missing
 * bean or message simply yields null texts and a GONE view.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMesssageCenterBindingImpl extends ItemMesssageCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all five views are located through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMesssageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, title at 1, content at 2, time at 3 and the visibility-toggled
        // TextView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMesssageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The three exposed TextViews carry binding tags too and are cleared like the private
        // ones.
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping a pending info bit; the next pass still reads
                // mInfo fresh.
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
        // Only id 9 is applied; other ids return false, and a value of another type fails the
        // cast.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.MessageCenterInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.welnonia.fisher.bean.MessageCenterInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Setting bit 0x1 first makes the scheduled pass see a change: 0x1 & 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are taken and zeroed under one lock, so a concurrent setInfo leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoFormatArriveTime = null;
        com.welnonia.fisher.bean.MessageCenterInfo info = mInfo;
        String messageContent = null;
        int boolTocBVisibilityGone0 = 0;
        boolean infoShowNextBtn = false;
        com.welnonia.lib.push.PushMessage message = null;
        String messageTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With info null, showNextBtn stays false and message stays null, so the texts bind as
            // null and the slot 4 view becomes GONE.
            if (info != null) {
                // read info.showNextBtn
                infoShowNextBtn = info.showNextBtn();
                // read info.formatArriveTime
                infoFormatArriveTime = info.formatArriveTime();
                // read info.message
                message = info.getMessage();
            }
            // Records the chosen branch in the local copy only, 0x8 for true and 0x4 for false;
            // mDirtyFlags is left untouched.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoShowNextBtn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read info.showNextBtn ? View.VISIBLE : View.GONE
            boolTocBVisibilityGone0 = ((infoShowNextBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // Title and content come from the nested message, so a non-null info whose message is
            // null still sets both texts to null.
            if (message != null) {
                // read info.message.content
                messageContent = message.getContent();
                // read info.message.title
                messageTitle = message.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: showNextBtn() true gives View.VISIBLE on the slot 4 TextView; false gives
            // View.GONE, which also frees its space in the layout.
            this.mboundView4.setVisibility(boolTocBVisibilityGone0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, infoFormatArriveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
