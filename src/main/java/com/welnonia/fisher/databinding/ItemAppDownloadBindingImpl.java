/*
 * Fills one app-download list row from an AppDownloadInfo. All six views are found through their
 * binding tags, because the id table is null. setInfo stores the object, sets the info bit and
 * requests a rebind. executeBindings later reads five strings from the object and pushes them into
 * the icon and four text views. mDirtyFlags is only read or written inside synchronized(this).
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemAppDownloadBindingImpl extends ItemAppDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is located through its binding tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAppDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 slots: the root ConstraintLayout in slot 0 plus the five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot numbers follow the layout's binding tags: icon 1, name 2, action 3, intro 4, flow
        // description 5. The casts must stay in the superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags once mapBindings has used them to find the views.
        this.imgAppIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppAction.setTag(null);
        this.tvAppIntro.setTag(null);
        this.tvAppName.setTag(null);
        this.tvFlowDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Because executeBindings tests the mask 0x3, the
                // first pass writes all five views even if setInfo is never called.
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
        // 9 is the id that setVariable accepts for info. Other ids leave everything unchanged and
        // report false.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.AppDownloadInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.AppDownloadInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a full-refresh bit that is already pending. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 9 changed. requestRebind then schedules
        // executeBindings instead of writing the views immediately.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags in one locked step means a setInfo arriving
            // after this point sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter in this pass uses the same object even if
        // setInfo replaces mInfo meanwhile.
        com.welnonia.fisher.bean.AppDownloadInfo info = mInfo;
        java.lang.String infoAppIntro = null;
        java.lang.String infoName = null;
        java.lang.String infoAppIcon = null;
        java.lang.String infoActionText = null;
        java.lang.String infoFlowDesResult = null;

        // Either bit triggers the reads. For example, after invalidateAll, 0x2 & 0x3 = 0x2, which
        // is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // When info is null, all five strings stay null, and the views below receive nulls
                // instead of keeping their earlier content.
                if (info != null) {
                    // read info.appIntro
                    infoAppIntro = info.getAppIntro();
                    // read info.name
                    infoName = info.getName();
                    // read info.appIcon
                    infoAppIcon = info.getAppIcon();
                    // read info.actionText
                    infoActionText = info.getActionText();
                    // read info.flowDesResult
                    infoFlowDesResult = info.getFlowDesResult();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the icon string to the library's loadImage, with shape_app_icon_default in
            // both drawable arguments and the last two arguments null.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.loadImage(this.imgAppIcon, infoAppIcon, java.lang.Integer.valueOf(R.drawable.shape_app_icon_default), java.lang.Integer.valueOf(R.drawable.shape_app_icon_default), (java.lang.Boolean) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppAction, infoActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppIntro, infoAppIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowDes, infoFlowDesResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
