/*
 * Binds a row's views to an info object holding a MAC address, a phone number, a current mode and
 * a MAC dpi value. setInfo records the object under dirty bit 0x1 and requests a rebind, and
 * executeBindings copies the three texts. From MacDpiType.isInDpi it also decides whether a
 * constraint Group or a single text view is visible. The two visibilities are always opposite, so
 * exactly one of them shows after each pass. The 0x2 bit set by invalidateAll leads to the same
 * full pass as 0x1.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemNetControllShipmasetrBindingImpl extends ItemNetControllShipmasetrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Two views are found by id, at slots 6 and 7 of the 8-slot array; imgNext and
        // tvUpdateMode receive no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_next, 6);
        sViewsWithIds.put(R.id.tv_update_mode, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;

    public ItemNetControllShipmasetrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: slots 0 to 5 hold views with bound values and 6 and 7 hold
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNetControllShipmasetrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the base fields as imgNext 6, tvMacAddress 2, tvMobile 1, tvMode 4 and
        // tvUpdateMode 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        // mboundView5 is a ConstraintLayout Group, so the visibility set on it applies to every
        // view it references.
        this.mboundView5.setTag(null);
        this.tvMacAddress.setTag(null);
        this.tvMobile.setTag(null);
        this.tvMode.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit; this narrows it to 0x2 and schedules the first
        // bind.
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
        // Only id 9 reaches setInfo; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.NetControllerShipMasterInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.NetControllerShipMasterInfo Info) {
        // Setting 0x1 and requesting a rebind means calls made before the pending pass runs are
        // handled by one executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoVisibleGrop = 0;
        java.lang.String infoMac = null;
        java.lang.String infoPhone = null;
        int infoVisibleText = 0;
        java.lang.String infoCurrentMode = null;
        // macDpi is an Integer and may be null; safeUnbox further down turns null into 0.
        java.lang.Integer infoMacDpi = null;
        com.welnonia.fisher.bean.NetControllerShipMasterInfo info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.mac
                    infoMac = info.getMac();
                    // read info.macDpi
                    infoMacDpi = info.getMacDpi();
                    // read info.currentMode
                    infoCurrentMode = info.getCurrentMode();
                    // read info.phone
                    infoPhone = info.getPhone();
                }


                // read safeUnbox(info.macDpi)
                int infoMacDpiAndroidDatabindingCollectionsDynamicUtilSafeUnboxInfoMacDpiInt1 = 0;
                // read MacDpiType.isInDpi(safeUnbox(info.macDpi))
                boolean macDpiTypeIsInDpiSafeUnboxInfoMacDpiBoolean2 = false;


                // read safeUnbox(info.macDpi)
                infoMacDpiAndroidDatabindingCollectionsDynamicUtilSafeUnboxInfoMacDpiInt1 = androidx.databinding.ViewDataBinding.safeUnbox(infoMacDpi);
                // read MacDpiType.isInDpi(safeUnbox(info.macDpi))
                macDpiTypeIsInDpiSafeUnboxInfoMacDpiBoolean2 = com.welnonia.fisher.enums.MacDpiType.isInDpi(infoMacDpiAndroidDatabindingCollectionsDynamicUtilSafeUnboxInfoMacDpiInt1);
            // isInDpi runs even when info is null: the null macDpi unboxes to 0, and isInDpi(0)
            // alone then decides which view shows. These bits note on the local copy which branch
            // was taken: 0x8 and 0x20 for true, 0x4 and 0x10 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(macDpiTypeIsInDpiSafeUnboxInfoMacDpiBoolean2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read MacDpiType.isInDpi(safeUnbox(info.macDpi)) ? View.VISIBLE : View.GONE
                infoVisibleGrop = ((macDpiTypeIsInDpiSafeUnboxInfoMacDpiBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MacDpiType.isInDpi(safeUnbox(info.macDpi)) ? View.GONE : View.VISIBLE
                infoVisibleText = ((macDpiTypeIsInDpiSafeUnboxInfoMacDpiBoolean2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: when isInDpi is true, infoVisibleGrop is VISIBLE and infoVisibleText is
        // GONE, so the Group's views show and mboundView3 hides; when false, both are reversed.
        // With a null info the three texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(infoVisibleText);
            this.mboundView5.setVisibility(infoVisibleGrop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMacAddress, infoMac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, infoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode, infoCurrentMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
