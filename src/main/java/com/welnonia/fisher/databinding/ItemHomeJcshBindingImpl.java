/*
 * Loads the picture of a HomeInfo into the ImageView of the item_home_jcsh layout. The constructor
 * maps the root and the image, clears their binding tags, and marks everything dirty. setInfo or
 * setVariable with id 9 stores the info, sets bit 0x1 and asks for a rebind. The next
 * executeBindings takes and clears the bits under the lock and, if any bit of 0x3 is set, passes
 * the image URL to ViewAdapter.loadImage. mDirtyFlags is the state shared between the setters and
 * the binding pass.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one home JCSH item: the picture shows info.imgUrl. Dirty bits: 0x1 the info variable,
 * 0x2 invalidateAll.
 */
public class ItemHomeJcshBindingImpl extends ItemHomeJcshBinding {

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
    private final android.widget.FrameLayout mboundView0;

    public ItemHomeJcshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the picture tagged binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeJcshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the binding_N markers used to find these views; the root then
        // gets its own tag from setRootTag.
        this.imgPic.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flags at 0x2, so the first pass calls loadImage even if no info is set,
        // with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the id of the info variable
        if (9 == variableId) {
            // The cast throws ClassCastException if the value is not a HomeInfo; any other id
            // returns false without storing anything.
            setInfo((com.welnonia.fisher.bean.HomeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.HomeInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Example: a binding built and given an info before its first pass holds 0x2 | 0x1 =
            // 0x3, and that single pass loads the image once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules one pending pass; further setter calls before it runs only add
        // bits to the same pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a setInfo that runs
            // during the pass schedules a new pass instead of losing its bit.
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.bean.HomeInfo info = mInfo;
        java.lang.String infoImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When info is null, infoImgUrl stays null and loadImage receives null.
                if (info != null) {
                    // read info.imgUrl
                    infoImgUrl = info.getImgUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The four further options are passed as null; only the view and the URL vary.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.loadImage(this.imgPic, infoImgUrl, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
