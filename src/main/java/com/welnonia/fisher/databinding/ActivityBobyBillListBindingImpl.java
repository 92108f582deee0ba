/*
 * Connects a bill-list screen layout to a BobyBillListViewModel. The constructor looks up the
 * views once. Three observable fields on the view model drive one container's visibility and five
 * text views: current usage, a today-usage show flag and a bill message. Setting the view model,
 * or any observed field changing, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the affected
 * fields and pushes their values to the views. Observer registrations are renewed inside
 * executeBindings, so a newly set view model's fields are watched only after the next binding
 * pass.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivityBobyBillListBindingImpl extends ActivityBobyBillListBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to merge from child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. Each value is the slot the view
        // gets in the bindings array: 8 to 11, after the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.img_content_bg, 9);
        sViewsWithIds.put(R.id.guideline_w, 10);
        sViewsWithIds.put(R.id.guideline_h, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView2 to mboundView5 receive, in order, satellite flow, satellite amount, bsp flow and
     * bsp amount from the current usage info. mboundView6 shows the bill message, and mboundView1
     * only has its visibility toggled.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root once and fills a 12-slot array, one slot for each indexed view
     * from 0 to 11, which the private constructor then unpacks.
     */
    public ActivityBobyBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBobyBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 in onFieldChange.
        // The casts must follow the superclass parameter order, and slot 0, the refresh layout, is
        // the root view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.view.View) bindings[8]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the view's tag is left empty.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links this binding to the root so that later lookups from the view return it.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three read masks, 0x19, 0x1a and 0x1c. A full invalidation
                // therefore re-reads every field and also sets the layout manager, which only this
                // bit triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the view model's variable id, the same id passed to notifyPropertyChanged. Any
        // other id returns false so the caller knows this layout has no such variable.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.BobyBillListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.BobyBillListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every read mask, so a new view model causes all three fields to be re-read
            // and re-registered. Old listeners move off the previous model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for current
        // usage, 1 for the show flag, 2 for the bill message. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentUsageOF((androidx.databinding.ObservableField<com.welnonia.fisher.bean.ConsumeCurrentUsageInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelTodayUsedShowField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBillMsgOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUsageOF(androidx.databinding.ObservableField<com.welnonia.fisher.bean.ConsumeCurrentUsageInfo> ViewModelCurrentUsageOF, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an ObservableField reports when set is called;
            // changes under any other property id are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTodayUsedShowField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTodayUsedShowField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBillMsgOF(androidx.databinding.ObservableField<java.lang.String> ViewModelBillMsgOF, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelTodayUsedShowFieldGet = false;
        java.lang.Boolean viewModelTodayUsedShowFieldGet = null;
        java.lang.String viewModelBillMsgOFGet = null;
        com.welnonia.fisher.ui.viewmodel.BobyBillListViewModel viewModel = mViewModel;
        android.text.SpannableStringBuilder viewModelCurrentUsageBspFlow = null;
        android.text.SpannableStringBuilder viewModelCurrentUsageBspAmount = null;
        android.text.SpannableStringBuilder viewModelCurrentUsageSatelliteAmount = null;
        android.text.SpannableStringBuilder viewModelCurrentUsageSatelliteFlow = null;
        com.welnonia.fisher.bean.ConsumeCurrentUsageInfo viewModelCurrentUsageGet = null;
        androidx.databinding.ObservableField<com.welnonia.fisher.bean.ConsumeCurrentUsageInfo> viewModelCurrentUsageOF = null;
        int viewModelTodayUsedShowFieldViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTodayUsedShowField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBillMsgOF = null;

        // 0x1f covers flags 0 to 4, so any variable, field or full invalidation enters the read
        // phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines current usage, view model and full invalidation. For example, if only
            // billMsgOF changed, dirtyFlags is 0x4, 0x4 & 0x19 is 0, and the four usage texts are
            // neither read nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentUsageOF
                    viewModelCurrentUsageOF = viewModel.getCurrentUsageOF();
                }
                // Passing null removes the listener from slot 0. Passing a field moves the
                // listener to it, so its later set calls reach onChangeViewModelCurrentUsageOF.
                updateRegistration(0, viewModelCurrentUsageOF);


                if (viewModelCurrentUsageOF != null) {
                    // read viewModel.currentUsageOF.get()
                    viewModelCurrentUsageGet = viewModelCurrentUsageOF.get();
                }


                // With no usage info, all four texts stay null and the bound text views are
                // cleared.
                if (viewModelCurrentUsageGet != null) {
                    // read viewModel.currentUsageOF.get().getbspFlow()
                    viewModelCurrentUsageBspFlow = viewModelCurrentUsageGet.getbspFlow();
                    // read viewModel.currentUsageOF.get().getbspAmount()
                    viewModelCurrentUsageBspAmount = viewModelCurrentUsageGet.getbspAmount();
                    // read viewModel.currentUsageOF.get().getSatelliteAmount()
                    viewModelCurrentUsageSatelliteAmount = viewModelCurrentUsageGet.getSatelliteAmount();
                    // read viewModel.currentUsageOF.get().getSatelliteFlow()
                    viewModelCurrentUsageSatelliteFlow = viewModelCurrentUsageGet.getSatelliteFlow();
                }
            }
            // 0x1a combines the show flag, the view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.todayUsedShowField
                    viewModelTodayUsedShowField = viewModel.getTodayUsedShowField();
                }
                updateRegistration(1, viewModelTodayUsedShowField);


                if (viewModelTodayUsedShowField != null) {
                    // read viewModel.todayUsedShowField.get()
                    viewModelTodayUsedShowFieldGet = viewModelTodayUsedShowField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.todayUsedShowField.get())
                androidXDatabindingViewDataBindingSafeUnboxViewModelTodayUsedShowFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTodayUsedShowFieldGet);
                // safeUnbox maps a null Boolean to false, so an absent or unset flag yields GONE.
                // The local bits 0x40 and 0x20 only mark which branch was taken.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelTodayUsedShowFieldGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // shown only while today's usage is enabled
                viewModelTodayUsedShowFieldViewVISIBLEViewGONE = androidXDatabindingViewDataBindingSafeUnboxViewModelTodayUsedShowFieldGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1c combines the bill message, the view model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.billMsgOF
                    viewModelBillMsgOF = viewModel.getBillMsgOF();
                }
                updateRegistration(2, viewModelBillMsgOF);


                if (viewModelBillMsgOF != null) {
                    // read viewModel.billMsgOF.get()
                    viewModelBillMsgOFGet = viewModelBillMsgOF.get();
                }
            }
        }

        // Views are written under the same masks used for reading, so each value written was
        // computed in this pass rather than left at its default.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(viewModelTodayUsedShowFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null span empties the text view, which happens whenever the view model, the
            // observable or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentUsageSatelliteFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentUsageSatelliteAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentUsageBspFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCurrentUsageBspAmount);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passing null clears the message view when the view model or its value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBillMsgOFGet);
        }
        // Only invalidateAll, or the all-ones starting value, sets 0x10, so the linear layout
        // manager is installed on full rebinds only, not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lib.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.lib.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentUsageOF
        flag 1 (0x2L): viewModel.todayUsedShowField
        flag 2 (0x4L): viewModel.billMsgOF
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.todayUsedShowField.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.todayUsedShowField.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
