/*
 * Binds a CertificationViewModel to a certification screen. Each of three image views, imgZm,
 * imgFm and imgHead, gets a string from one observable field and a scale type from another, and a
 * Boolean field decides which of mboundView1 and mboundView2 is visible. Setting the view model,
 * or a change in any observed field, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears those bits under the object lock, re-reads and
 * re-registers only the fields whose bits are set, and pushes the values into the views. Bit 7
 * (view model replaced) and bit 8 (invalidateAll) are part of every field mask, so either one
 * reloads every field.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.BR;
import com.welnonia.fisher.R;

public class ActivityCertificationBindingImpl extends ActivityCertificationBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; ids listed here take
     * slots 6 to 11, and mapBindings fills slots 0 to 5 from the layout's other bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match an index read in the private constructor; moving one sends
        // the wrong view to the wrong field or fails the cast.
        sViewsWithIds.put(R.id.ly_add_zmpic, 6);
        sViewsWithIds.put(R.id.ly_add_fmpic, 7);
        sViewsWithIds.put(R.id.ly_add_headpic, 8);
        sViewsWithIds.put(R.id.txt_save, 9);
        sViewsWithIds.put(R.id.takePhotoContainer, 10);
        sViewsWithIds.put(R.id.takePhotoLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the view tree under root and returns a 12-element array, one entry per
     * slot 0 to 11.
     */
    public ActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that updateRegistration and onFieldChange
        // use below; a registration with a slot at or above this count would not fit.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these views, so the tag slot is free after
        // binding.
        this.imgFm.setTag(null);
        this.imgHead.setTag(null);
        this.imgZm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from the root
        // returns this object.
        setRootTag(root);
        // Marks every field dirty so the first executeBindings fills all views even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8. Every field mask below contains it, so plain assignment is
                // enough: all seven fields are reloaded whatever other bits were set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings are checked: any dirty bit alone means work is pending.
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
        // 21 is the same property id that setViewModel passes to notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.CertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is in every mask, so the next pass re-reads all seven fields from the
            // new model and moves the listeners off the old model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // Boolean field, then the scale type and string for head, zm and fm. The casts depend on
        // that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBirthdayGiftOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeadOFImageScaleType((androidx.databinding.ObservableField<android.widget.ImageView.ScaleType>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelZmOFImageScaleType((androidx.databinding.ObservableField<android.widget.ImageView.ScaleType>) object, fieldId);
            case 4 :
                return onChangeViewModelZmOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFmOFImageScaleType((androidx.databinding.ObservableField<android.widget.ImageView.ScaleType>) object, fieldId);
            case 6 :
                return onChangeViewModelFmOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBirthdayGiftOF(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBirthdayGiftOF, int fieldId) {
        // Only BR._all, the id a whole-value change reports, marks the field dirty. Returning true
        // makes the base class schedule a rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadOFImageScaleType(androidx.databinding.ObservableField<android.widget.ImageView.ScaleType> ViewModelHeadOFImageScaleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadOF(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZmOFImageScaleType(androidx.databinding.ObservableField<android.widget.ImageView.ScaleType> ViewModelZmOFImageScaleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZmOF(androidx.databinding.ObservableField<java.lang.String> ViewModelZmOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFmOFImageScaleType(androidx.databinding.ObservableField<android.widget.ImageView.ScaleType> ViewModelFmOFImageScaleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFmOF(androidx.databinding.ObservableField<java.lang.String> ViewModelFmOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and reset happen under the lock, so a change that arrives during this pass sets
        // a new bit and a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowBirthdayGiftViewVISIBLEViewGONE = 0;
        int viewModelShowBirthdayGiftViewVISIBLEViewGONEViewModelShowBirthdayGiftViewGONEViewVISIBLE = 0;
        android.widget.ImageView.ScaleType viewModelHeadOFImageScaleTypeGet = null;
        com.welnonia.fisher.ui.viewmodel.CertificationViewModel viewModel = mViewModel;
        android.widget.ImageView.ScaleType viewModelZmOFImageScaleTypeGet = null;
        java.lang.String viewModelZmOFGet = null;
        android.widget.ImageView.ScaleType viewModelFmOFImageScaleTypeGet = null;
        java.lang.String viewModelHeadOFGet = null;
        java.lang.String viewModelFmOFGet = null;
        androidx.databinding.ObservableField<android.widget.ImageView.ScaleType> viewModelHeadOFImageScaleType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadOF = null;
        java.lang.Boolean viewModelShowBirthdayGiftOFGet = null;
        androidx.databinding.ObservableField<android.widget.ImageView.ScaleType> viewModelZmOFImageScaleType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZmOF = null;
        androidx.databinding.ObservableField<android.widget.ImageView.ScaleType> viewModelFmOFImageScaleType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBirthdayGiftOF = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFmOF = null;

        // 0x1ff covers flags 0 to 8, the only bits that mDirtyFlags can carry in.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is flag 0 plus flags 7 and 8. For example, after setViewModel only 0x80 is
            // set, and 0x80 & 0x181 is not zero, so this block runs; after a change in headOF
            // alone (0x4) it is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBirthdayGiftOF
                        viewModelShowBirthdayGiftOF = viewModel.getShowBirthdayGiftOF();
                    }
                    // Registering slot 0 with the field just read moves the change listener onto
                    // it; with a null field (no view model) any listener is removed.
                    updateRegistration(0, viewModelShowBirthdayGiftOF);


                    if (viewModelShowBirthdayGiftOF != null) {
                        // read viewModel.showBirthdayGiftOF.get()
                        viewModelShowBirthdayGiftOFGet = viewModelShowBirthdayGiftOF.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBirthdayGiftOF.get())
                    viewModelShowBirthdayGiftOFGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBirthdayGiftOFGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelShowBirthdayGiftOFGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.showBirthdayGiftOF.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelShowBirthdayGiftViewVISIBLEViewGONE = ((viewModelShowBirthdayGiftOFGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showBirthdayGiftOF.get() ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelShowBirthdayGiftViewVISIBLEViewGONEViewModelShowBirthdayGiftViewGONEViewVISIBLE = ((viewModelShowBirthdayGiftOFGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each remaining block repeats the same steps for one slot: fetch the field from the
            // view model, register it under its slot, then read its value. Otherwise the value
            // stays null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headOF.imageScaleType
                        viewModelHeadOFImageScaleType = viewModel.getHeadOFImageScaleType();
                    }
                    updateRegistration(1, viewModelHeadOFImageScaleType);


                    if (viewModelHeadOFImageScaleType != null) {
                        // read viewModel.headOF.imageScaleType.get()
                        viewModelHeadOFImageScaleTypeGet = viewModelHeadOFImageScaleType.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headOF
                        viewModelHeadOF = viewModel.getHeadOF();
                    }
                    updateRegistration(2, viewModelHeadOF);


                    if (viewModelHeadOF != null) {
                        // read viewModel.headOF.get()
                        viewModelHeadOFGet = viewModelHeadOF.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zmOF.imageScaleType
                        viewModelZmOFImageScaleType = viewModel.getZmOFImageScaleType();
                    }
                    updateRegistration(3, viewModelZmOFImageScaleType);


                    if (viewModelZmOFImageScaleType != null) {
                        // read viewModel.zmOF.imageScaleType.get()
                        viewModelZmOFImageScaleTypeGet = viewModelZmOFImageScaleType.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zmOF
                        viewModelZmOF = viewModel.getZmOF();
                    }
                    updateRegistration(4, viewModelZmOF);


                    if (viewModelZmOF != null) {
                        // read viewModel.zmOF.get()
                        viewModelZmOFGet = viewModelZmOF.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fmOF.imageScaleType
                        viewModelFmOFImageScaleType = viewModel.getFmOFImageScaleType();
                    }
                    updateRegistration(5, viewModelFmOFImageScaleType);


                    if (viewModelFmOFImageScaleType != null) {
                        // read viewModel.fmOF.imageScaleType.get()
                        viewModelFmOFImageScaleTypeGet = viewModelFmOFImageScaleType.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fmOF
                        viewModelFmOF = viewModel.getFmOF();
                    }
                    updateRegistration(6, viewModelFmOF);


                    if (viewModelFmOF != null) {
                        // read viewModel.fmOF.get()
                        viewModelFmOFGet = viewModelFmOF.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that feeds it, so a view is touched only
        // when its source, the view model, or everything was invalidated.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // When the view model or the field is null, a null scale type is passed on to the
            // adapter.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.scaleType(this.imgFm, viewModelFmOFImageScaleTypeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The string from fmOF goes to loadImage with process_add_photo in both drawable
            // arguments and null in the last two.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.loadImage(this.imgFm, viewModelFmOFGet, com.welnonia.fisher.R.mipmap.process_add_photo, com.welnonia.fisher.R.mipmap.process_add_photo, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.scaleType(this.imgHead, viewModelHeadOFImageScaleTypeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.loadImage(this.imgHead, viewModelHeadOFGet, com.welnonia.fisher.R.mipmap.process_add_photo, com.welnonia.fisher.R.mipmap.process_add_photo, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.scaleType(this.imgZm, viewModelZmOFImageScaleTypeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.loadImage(this.imgZm, viewModelZmOFGet, com.welnonia.fisher.R.mipmap.process_add_photo, com.welnonia.fisher.R.mipmap.process_add_photo, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        // Both visibilities are set in the same pass, so the pair always stays in step.
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView1.setVisibility(viewModelShowBirthdayGiftViewVISIBLEViewGONEViewModelShowBirthdayGiftViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelShowBirthdayGiftViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBirthdayGiftOF
        flag 1 (0x2L): viewModel.headOF.imageScaleType
        flag 2 (0x4L): viewModel.headOF
        flag 3 (0x8L): viewModel.zmOF.imageScaleType
        flag 4 (0x10L): viewModel.zmOF
        flag 5 (0x20L): viewModel.fmOF.imageScaleType
        flag 6 (0x40L): viewModel.fmOF
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBirthdayGiftOF.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBirthdayGiftOF.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBirthdayGiftOF.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBirthdayGiftOF.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
