/*
 * Binds a YourOnlyServiceViewModel to a scroll view that holds three included layout_your_service
 * bindings, passing each include an EYourService value and setting one include's visibility from
 * an Integer field. Changes enter through setViewmodel or onFieldChange, which set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the view-model fields whose bits are set, re-registers listeners on
 * them, and pushes the values into the includes. The three child bindings are invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this binding.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityYourOnlyServiceBindingImpl extends ActivityYourOnlyServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for five binding slots: 0 is the root scroll view, 1 the LinearLayout, and 2 to 4
        // the three includes that setIncludes places inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_your_service", "layout_your_service", "layout_your_service"},
            new int[] {2, 3, 4},
            new int[] {com.welnonia.fisher.R.layout.layout_your_service,
                com.welnonia.fisher.R.layout.layout_your_service,
                com.welnonia.fisher.R.layout.layout_your_service});
        // No views are looked up by id alone, so mapBindings fills the slots only from the root,
        // the LinearLayout and the include entries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityYourOnlyServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-element array, which the private
        // constructor then unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityYourOnlyServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields, matching cases 0 to 6 in onFieldChange; the
        // casts require slots 2 to 4 to hold LayoutYourServiceBinding instances.
        super(bindingComponent, root, 7
            , (com.welnonia.fisher.databinding.LayoutYourServiceBinding) bindings[2]
            , (com.welnonia.fisher.databinding.LayoutYourServiceBinding) bindings[4]
            , (com.welnonia.fisher.databinding.LayoutYourServiceBinding) bindings[3]
            );
        // Registers each include as a child binding of this one.
        setContainedBinding(this.includeXiaomei);
        setContainedBinding(this.includeXiaoshen);
        setContainedBinding(this.includeXiaoying);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags on the bound views once mapping has used them to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a full first pass: invalidateAll sets flag 8, which every mask in executeBindings
        // tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing, so every earlier bit is dropped; 0x100
                // alone still matches 0x181, 0x182, 0x190 and 0x1c0, so all four sections run.
                mDirtyFlags = 0x100L;
        }
        includeXiaomei.invalidateAll();
        includeXiaoying.invalidateAll();
        includeXiaoshen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; the includes are then asked in turn and the
        // first pending one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeXiaomei.hasPendingBindings()) {
            return true;
        }
        if (includeXiaoying.hasPendingBindings()) {
            return true;
        }
        if (includeXiaoshen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 22 is accepted; any other id returns false and leaves state untouched,
        // while a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 22: id of the "viewmodel" variable
        if (22 == variableId) {
            setViewmodel((com.welnonia.fisher.ui.viewmodel.YourOnlyServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.YourOnlyServiceViewModel Viewmodel) {
        // Flag 7 (0x80) is in all four read masks, so a new view model makes every field be
        // re-read and re-registered against it; null is allowed and leads to null values below.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three includes.
        super.setLifecycleOwner(lifecycleOwner);
        includeXiaomei.setLifecycleOwner(lifecycleOwner);
        includeXiaoying.setLifecycleOwner(lifecycleOwner);
        includeXiaoshen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler sets bit 1 <<
        // localFieldId, for example case 4 sets 0x10 and case 6 sets 0x40. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelXiaoShen((androidx.databinding.ObservableField<com.welnonia.fisher.enums.EYourService>) object, fieldId);
            case 1 :
                return onChangeViewmodelXiaoYing((androidx.databinding.ObservableField<com.welnonia.fisher.enums.EYourService>) object, fieldId);
            case 2 :
                return onChangeIncludeXiaoying((com.welnonia.fisher.databinding.LayoutYourServiceBinding) object, fieldId);
            case 3 :
                return onChangeIncludeXiaoshen((com.welnonia.fisher.databinding.LayoutYourServiceBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelXiaoMei((androidx.databinding.ObservableField<com.welnonia.fisher.enums.EYourService>) object, fieldId);
            case 5 :
                return onChangeIncludeXiaomei((com.welnonia.fisher.databinding.LayoutYourServiceBinding) object, fieldId);
            case 6 :
                return onChangeViewmodelXiaoMeiVisibleOF((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelXiaoShen(androidx.databinding.ObservableField<com.welnonia.fisher.enums.EYourService> ViewmodelXiaoShen, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the binding dirty; any other property
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelXiaoYing(androidx.databinding.ObservableField<com.welnonia.fisher.enums.EYourService> ViewmodelXiaoYing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 2, 3 and 5 from include changes appear in none of the executeBindings masks, so they
     * only keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeIncludeXiaoying(com.welnonia.fisher.databinding.LayoutYourServiceBinding IncludeXiaoying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeXiaoshen(com.welnonia.fisher.databinding.LayoutYourServiceBinding IncludeXiaoshen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelXiaoMei(androidx.databinding.ObservableField<com.welnonia.fisher.enums.EYourService> ViewmodelXiaoMei, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeXiaomei(com.welnonia.fisher.databinding.LayoutYourServiceBinding IncludeXiaomei, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelXiaoMeiVisibleOF(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelXiaoMeiVisibleOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.ui.viewmodel.YourOnlyServiceViewModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelXiaoMeiVisibleOFInt0 = null;
        androidx.databinding.ObservableField<com.welnonia.fisher.enums.EYourService> viewmodelXiaoShen = null;
        com.welnonia.fisher.enums.EYourService viewmodelXiaoMeiGet = null;
        com.welnonia.fisher.enums.EYourService viewmodelXiaoShenGet = null;
        androidx.databinding.ObservableField<com.welnonia.fisher.enums.EYourService> viewmodelXiaoYing = null;
        androidx.databinding.ObservableField<com.welnonia.fisher.enums.EYourService> viewmodelXiaoMei = null;
        com.welnonia.fisher.enums.EYourService viewmodelXiaoYingGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelXiaoMeiVisibleOF = null;

        // 0x1d3 is the union of the four masks below (flags 0, 1, 4, 6, 7, 8); if none are set, no
        // view-model field is read.
        if ((dirtyFlags & 0x1d3L) != 0) {


            // Example: when xiaoShen's observable fires, 0x1 is set; 0x1 & 0x181 is nonzero but
            // 0x1 & 0x182, 0x190 and 0x1c0 are all zero, so only this block and the xiaoshen
            // setInfo run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.xiaoShen
                        viewmodelXiaoShen = viewmodel.getXiaoShen();
                    }
                    // Moves the slot-0 listener onto the current field object, or removes it when
                    // the field or view model is null.
                    updateRegistration(0, viewmodelXiaoShen);


                    // With no field, viewmodelXiaoShenGet stays null and the include receives
                    // null.
                    if (viewmodelXiaoShen != null) {
                        // read viewmodel.xiaoShen.get()
                        viewmodelXiaoShenGet = viewmodelXiaoShen.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.xiaoYing
                        viewmodelXiaoYing = viewmodel.getXiaoYing();
                    }
                    // Slot 1 tracks xiaoYing, matching case 1 and bit 0x2.
                    updateRegistration(1, viewmodelXiaoYing);


                    if (viewmodelXiaoYing != null) {
                        // read viewmodel.xiaoYing.get()
                        viewmodelXiaoYingGet = viewmodelXiaoYing.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.xiaoMei
                        viewmodelXiaoMei = viewmodel.getXiaoMei();
                    }
                    // Slot 4 tracks xiaoMei, matching case 4 and bit 0x10.
                    updateRegistration(4, viewmodelXiaoMei);


                    if (viewmodelXiaoMei != null) {
                        // read viewmodel.xiaoMei.get()
                        viewmodelXiaoMeiGet = viewmodelXiaoMei.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.xiaoMeiVisibleOF
                        viewmodelXiaoMeiVisibleOF = viewmodel.getXiaoMeiVisibleOF();
                    }
                    // Slot 6 tracks the visibility field, matching case 6 and bit 0x40.
                    updateRegistration(6, viewmodelXiaoMeiVisibleOF);


                    if (viewmodelXiaoMeiVisibleOF != null) {
                        // read viewmodel.xiaoMeiVisibleOF.get()
                        viewmodelXiaoMeiVisibleOFInt0 = viewmodelXiaoMeiVisibleOF.get();
                    }
            }
        }
        // Visibility is applied only when flag 6, 7 or 8 is set.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing view
            // model or unset value leaves the include shown.
            this.includeXiaomei.getRoot().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelXiaoMeiVisibleOFInt0));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.includeXiaomei.setInfo(viewmodelXiaoMeiGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.includeXiaoshen.setInfo(viewmodelXiaoShenGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.includeXiaoying.setInfo(viewmodelXiaoYingGet);
        }
        // Runs each include's pending bindings now, after the setInfo calls above, so the values
        // just pushed are applied in this same pass.
        executeBindingsOn(includeXiaomei);
        executeBindingsOn(includeXiaoying);
        executeBindingsOn(includeXiaoshen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.xiaoShen
        flag 1 (0x2L): viewmodel.xiaoYing
        flag 2 (0x4L): include_xiaoying
        flag 3 (0x8L): include_xiaoshen
        flag 4 (0x10L): viewmodel.xiaoMei
        flag 5 (0x20L): include_xiaomei
        flag 6 (0x40L): viewmodel.xiaoMeiVisibleOF
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
