/*
 * Binds a SeaAreaListBean to the sea-area management row: name, temperature, and visibility of the
 * edit controls and the location marker. setInfo and invalidateAll set bits 0x1 and 0x2 in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears them, reads
 * four bean values and applies text and visibility to six views. The name is written to two text
 * views, and the location flag makes exactly one of them visible.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemSeaAreaManageBindingImpl extends ItemSeaAreaManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // weather_icon is the one view located by id, at binding index 7. mapBindings uses this
        // map to put it in that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSeaAreaManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 to 6 are tagged views, and 7 is the icon found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSeaAreaManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices map to constructor parameters out of order; for example, index 3 is
        // currentLocation and index 1 is deleteSeaArea. Changing either side alone swaps views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the mapping tags of the tagged views. weatherIcon is absent from this list
        // because it was found by id, not through a tag.
        this.currentLocation.setTag(null);
        this.deleteSeaArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seaAreaDragIv.setTag(null);
        this.seaAreaName.setTag(null);
        this.seaAreaName2.setTag(null);
        this.seaAreaTemp.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass applies the null-bean state: edit images gone, the
        // name shown only in seaAreaName2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with just 0x2, which the 0x3 mask in executeBindings treats as a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, such as after construction or an unbound setInfo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted and forwarded to setInfo. Other ids return false, and a value of
        // another type throws ClassCastException.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.SeaAreaListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.SeaAreaListBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind request.
        notifyPropertyChanged(9);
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
            // Copying and clearing happen in one locked step, so a setInfo during this pass keeps
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        int infoIsLocationSeaAreaInt8Int0 = 0;
        int infoIsLocationSeaAreaInt0Int8 = 0;
        int infoIsEditingInt0Int8 = 0;
        java.lang.String infoTemp = null;
        boolean infoIsLocationSeaArea = false;
        com.welnonia.fisher.bean.SeaAreaListBean info = mInfo;
        java.lang.String stringValueOfInfoSeaAreaName = null;
        // The false defaults mean a null bean gives gone edit images, gone currentLocation and
        // seaAreaName, and a visible seaAreaName2 with null text.
        boolean infoIsEditing = false;

        // A new bean or invalidateAll both trigger the same full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.isEditing
                    infoIsEditing = info.isEditing();
                    // read info.isLocationSeaArea
                    infoIsLocationSeaArea = info.isLocationSeaArea();
                    // read info.temp
                    infoTemp = info.getTemp();
                    // read info.seaAreaName
                    stringValueOfInfoSeaAreaName = info.seaAreaName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoIsEditing) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoIsLocationSeaArea) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read info.isEditing ? 0 : 8
                infoIsEditingInt0Int8 = ((infoIsEditing) ? (0) : (8));
                // read info.isLocationSeaArea ? 0 : 8
                infoIsLocationSeaAreaInt0Int8 = ((infoIsLocationSeaArea) ? (0) : (8));
                // read info.isLocationSeaArea ? 8 : 0
                infoIsLocationSeaAreaInt8Int0 = ((infoIsLocationSeaArea) ? (8) : (0));
        }
        // 0 is View.VISIBLE and 8 is View.GONE. For a location area, currentLocation and
        // seaAreaName are visible and seaAreaName2 is gone; otherwise the reverse holds, so the
        // name appears in exactly one text view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.currentLocation.setVisibility(infoIsLocationSeaAreaInt0Int8);
            // The delete and drag images share one computed value, so they always appear or
            // disappear together with isEditing.
            this.deleteSeaArea.setVisibility(infoIsEditingInt0Int8);
            this.seaAreaDragIv.setVisibility(infoIsEditingInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seaAreaName, stringValueOfInfoSeaAreaName);
            this.seaAreaName.setVisibility(infoIsLocationSeaAreaInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seaAreaName2, stringValueOfInfoSeaAreaName);
            this.seaAreaName2.setVisibility(infoIsLocationSeaAreaInt8Int0);
            // A null temp from the bean leaves the view with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seaAreaTemp, infoTemp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
