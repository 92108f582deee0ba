/*
 * Fills a home menu cell from a MenuItemInfo: an icon resource goes into one ImageView and the
 * menu name into a TextView. The constructor maps four slots, mixing tagged views with one view
 * found by id. It clears the binding tags and then marks everything dirty. setMenu or setVariable
 * with id 11 stores the item, sets bit 0x1 and asks for a rebind. executeBindings takes and clears
 * the bits under the lock, reads both values once, and writes both views when any bit of 0x3 is
 * set. The flag ImageView is exposed but no pass writes to it.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welnonia.fisher.R;

/**
 * Binds one home menu cell: the icon shows menu.icon and the name menu.menuName. Dirty bits: 0x1
 * the menu variable, 0x2 invalidateAll.
 */
public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The flag has an id but no expression, so it takes the slot after the tagged views 0–2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_flag, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: slot 0 is the root, slots 1 and 2 are the tagged icon and name, and slot 3
        // is the flag found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the argument order: imgFlag comes from slot 3, imgIcon from 1
        // and tvName from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the views that were found by tag; imgFlag was found by id and
        // keeps its tag.
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes both views even with no menu set, using
        // a null icon and name.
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
        // 11 is the id of the menu variable
        if (11 == variableId) {
            // The cast throws ClassCastException if the value is not a MenuItemInfo; other ids
            // return false and store nothing.
            setMenu((com.welnonia.fisher.bean.MenuItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.welnonia.fisher.bean.MenuItemInfo Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // Example: before the first pass the flags are 0x2; setMenu makes them 0x3, and that
            // one pass writes the icon and the name once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Reading and zeroing the flags under one lock means a setMenu during the pass sets a
            // new bit that triggers another pass.
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.bean.MenuItemInfo menu = mMenu;
        java.lang.Integer menuIcon = null;
        java.lang.String menuMenuName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null menu leaves both menuIcon and menuMenuName null, and the pass still
                // writes those nulls to the views.
                if (menu != null) {
                    // read menu.icon
                    menuIcon = menu.getIcon();
                    // read menu.menuName
                    menuMenuName = menu.getMenuName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a missing icon into 0, which clears the image.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.setSrc(this.imgIcon, androidx.databinding.ViewDataBinding.safeUnbox(menuIcon));
            // A null name reaches setText as null.
            TextViewBindingAdapter.setText(this.tvName, menuMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
