/*
 * Keeps the order-confirm screen's views in step with three bound variables: a BobyPackageInfo for
 * the package text and reward row, a mobile string for the account field, and a
 * ConfirmBobyOrderModel whose observable fields, two SingleLiveEvent values and two commands drive
 * visibility, payment radio checks, member status and click handling. Every setter and every
 * observed-field callback only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, then refreshes only the views whose masks
 * match. The constructor ends with invalidateAll so the first pass writes every view, and the five
 * observables use local field ids 0 to 4 in the same order in onFieldChange, the registration
 * calls and the low flag bits.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.BobyPackageInfo;
import com.lib.core.livedata.SingleLiveEvent;

/**
 * Bit layout of mDirtyFlags: 0x1 sceneDescriptionOF, 0x2 payTypeOfWXObservableField, 0x4
 * memberUseOF, 0x8 explainResult, 0x10 memberResult, 0x20 data, 0x40 mobile, 0x80 viewmodel, 0x100
 * full refresh; each view-update mask in executeBindings is built from these bits.
 */
public class ActivityOrderConfirmBobyBindingImpl extends ActivityOrderConfirmBobyBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their id rather than by a binding tag, each placed at a fixed slot from 15 to
     * 39 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 14 are left to the views that carry binding tags, so these ids must not reuse
        // those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recharge_account, 15);
        sViewsWithIds.put(R.id.v_h1, 16);
        sViewsWithIds.put(R.id.tv_recharge_num, 17);
        sViewsWithIds.put(R.id.v_h2, 18);
        sViewsWithIds.put(R.id.v_h4, 19);
        sViewsWithIds.put(R.id.tv_reward_title, 20);
        sViewsWithIds.put(R.id.cl_member, 21);
        sViewsWithIds.put(R.id.tv_member_title, 22);
        sViewsWithIds.put(R.id.img_allow_1, 23);
        sViewsWithIds.put(R.id.tv_member_des_sub, 24);
        sViewsWithIds.put(R.id.v_h6, 25);
        sViewsWithIds.put(R.id.cl_coupons, 26);
        sViewsWithIds.put(R.id.tv_coupons_title, 27);
        sViewsWithIds.put(R.id.tv_coupons_status, 28);
        sViewsWithIds.put(R.id.img_allow, 29);
        sViewsWithIds.put(R.id.tv_coupons_des_sub, 30);
        sViewsWithIds.put(R.id.v_h5, 31);
        sViewsWithIds.put(R.id.img_warning_info, 32);
        sViewsWithIds.put(R.id.v_h7, 33);
        sViewsWithIds.put(R.id.stv_scene_description, 34);
        sViewsWithIds.put(R.id.v_h8, 35);
        sViewsWithIds.put(R.id.tv_payment_type, 36);
        sViewsWithIds.put(R.id.ll_coupons_detail_dialog, 37);
        sViewsWithIds.put(R.id.tv_price, 38);
        sViewsWithIds.put(R.id.tv_coupons_details, 39);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Group whose visibility follows whether sceneDescriptionOF is empty, so the views it
     * references show or hide together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Group whose visibility follows whether explainResult holds text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    public ActivityOrderConfirmBobyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the size of the bindings array, one slot for each index 0 to 39 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBobyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (com.allen.library.SuperTextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the tag free once
        // lookup is done.
        this.clReward.setTag(null);
        this.etAccount.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.rbWx.setTag(null);
        this.rbZfb.setTag(null);
        this.rgRechargeType.setTag(null);
        this.tvBobyNum.setTag(null);
        this.tvExpireTime.setTag(null);
        this.tvMemberStatus.setTag(null);
        this.tvPayAction.setTag(null);
        this.tvRechargeExpireTime.setTag(null);
        this.tvRewardContent.setTag(null);
        this.tvWarningInfo.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the pass it queues writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100 is part of every mask in executeBindings, so
                // this one bit already forces a full pass and any earlier bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell this binding does not own that
        // variable; a value of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setData((BobyPackageInfo) variable);
        }
        else if (12 == variableId) {
            setMobile((String) variable);
        }
        else if (22 == variableId) {
            setViewmodel((com.welnonia.fisher.ui.viewmodel.ConfirmBobyOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BobyPackageInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Only marks the data bit; the views change later when executeBindings runs, so
            // several setters in a row cost one pass.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the data property changed, separate from scheduling
        // its own view update.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMobile(@Nullable String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.ConfirmBobyOrderModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration; ids
        // outside 0 to 4 return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSceneDescriptionOF((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPayTypeOfWXObservableField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelMemberUseOF((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelExplainResult((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelMemberResult((SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSceneDescriptionOF(ObservableField<java.lang.String> ViewmodelSceneDescriptionOF, int fieldId) {
        // Only fieldId 0, the whole-value change, counts; other property ids return false so no
        // rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPayTypeOfWXObservableField(ObservableField<java.lang.Boolean> ViewmodelPayTypeOfWXObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMemberUseOF(ObservableField<java.lang.Boolean> ViewmodelMemberUseOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelExplainResult(SingleLiveEvent<java.lang.String> ViewmodelExplainResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMemberResult(SingleLiveEvent<java.lang.String> ViewmodelMemberResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works from one consistent set
        // of values even if a setter runs meanwhile.
        com.welnonia.fisher.bean.BobyPackageInfo data = mData;
        java.lang.String mobile = mMobile;
        com.welnonia.fisher.ui.viewmodel.ConfirmBobyOrderModel viewmodel = mViewmodel;
        java.lang.String dataRewardOfExcludeBobyInOrder = null;
        java.lang.String viewmodelExplainResultGetValue = null;
        boolean viewmodelPayTypeOfWXObservableFieldGet = false;
        java.lang.Boolean viewmodelPayTypeOfWXObservableFieldGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSceneDescriptionOF = null;
        java.lang.String viewmodelSceneDescriptionOFGet = null;
        boolean textUtilsIsEmptyViewmodelSceneDescriptionOFGet = false;
        int viewmodelSceneDescriptionOFJavaLangStringViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelPayTypeOfWXObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelMemberUseOF = null;
        com.lib.core.livedata.SingleLiveEvent<java.lang.String> viewmodelExplainResult = null;
        com.lib.core.livedata.SingleLiveEvent<java.lang.String> viewmodelMemberResult = null;
        int dataIsRewardOfExcludeBobyViewVISIBLEViewGONE = 0;
        java.lang.String dataName = null;
        java.lang.String viewmodelMemberResultGetValue = null;
        java.lang.String dataEndTimeTitle = null;
        boolean viewmodelMemberUseOFGet = false;
        java.lang.String dataShowOrderExpiryDate = null;
        boolean textUtilsIsEmptyViewmodelExplainResultGetValue = false;
        int viewmodelExplainResultGetValueTextUtilsIsEmptyJavaLangStringViewGONEViewVISIBLE = 0;
        boolean dataIsRewardOfExcludeBoby = false;
        com.lib.core.binding.command.BindingCommand<android.view.View> viewmodelOnPayClick = null;
        com.lib.core.binding.command.BindingCommand<java.lang.String> viewmodelOnCheckedChangedCommand = null;
        boolean javaLangBooleanValueOfViewmodelPayTypeOfWXObservableFieldGet = false;
        java.lang.Boolean viewmodelMemberUseOFGet1 = null;

        // 0x120 is data or full refresh; when data is null every string stays null and the boolean
        // stays false, so the reward row ends up GONE.
        if ((dirtyFlags & 0x120L) != 0) {

                if (data != null) {
                    // read data.rewardOfExcludeBobyInOrder
                    dataRewardOfExcludeBobyInOrder = data.getRewardOfExcludeBobyInOrder();
                    // read data.showOrderExpiryDate
                    dataShowOrderExpiryDate = data.showOrderExpiryDate();
                    // read data.isRewardOfExcludeBoby
                    dataIsRewardOfExcludeBoby = data.isRewardOfExcludeBoby();
                    // read data.endTimeTitle
                    dataEndTimeTitle = data.getEndTimeTitle();
                    // read data.name
                    dataName = data.getName();
                }

                if((dirtyFlags & 0x120L) != 0) {
                    if(dataIsRewardOfExcludeBoby) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read data.isRewardOfExcludeBoby() ? View.VISIBLE : View.GONE
                dataIsRewardOfExcludeBobyViewVISIBLEViewGONE = ((dataIsRewardOfExcludeBoby) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x19f covers the viewmodel bit, the full-refresh bit and the five observable bits;
        // setViewmodel (0x80) matches every inner block, while a change to sceneDescriptionOF
        // alone (0x1) matches only 0x181.
        if ((dirtyFlags & 0x19fL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.sceneDescriptionOF
                            viewmodelSceneDescriptionOF = viewmodel.getSceneDescriptionOF();
                        }
                        // Moves the listener for local field 0 onto the current ObservableField,
                        // so a replaced viewmodel's old field no longer triggers rebinds; a null
                        // field leaves the slot unregistered.
                        updateRegistration(0, viewmodelSceneDescriptionOF);

                        // A null viewmodel or field leaves the text null, which TextUtils.isEmpty
                        // treats as empty, so the scene group becomes GONE; for example "" or null
                        // gives GONE, any other text gives VISIBLE.
                        if (viewmodelSceneDescriptionOF != null) {
                            // read viewmodel.sceneDescriptionOF.get()
                            viewmodelSceneDescriptionOFGet = viewmodelSceneDescriptionOF.get();
                        }

                        // read TextUtils.isEmpty(viewmodel.sceneDescriptionOF.get())
                        textUtilsIsEmptyViewmodelSceneDescriptionOFGet = android.text.TextUtils.isEmpty(viewmodelSceneDescriptionOFGet);

                        if((dirtyFlags & 0x181L) != 0) {
                            if(textUtilsIsEmptyViewmodelSceneDescriptionOFGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                            // read TextUtils.isEmpty(viewmodel.sceneDescriptionOF.get()) ? View.GONE : View.VISIBLE
                            viewmodelSceneDescriptionOFJavaLangStringViewGONEViewVISIBLE = ((textUtilsIsEmptyViewmodelSceneDescriptionOFGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // safeUnbox turns a null Boolean into false, so with no value rbWx is unchecked and
            // rbZfb, which always takes the opposite, is checked.
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.payTypeOfWXObservableField
                            viewmodelPayTypeOfWXObservableField = viewmodel.getPayTypeOfWXObservableField();
                        }
                        updateRegistration(1, viewmodelPayTypeOfWXObservableField);

                        if (viewmodelPayTypeOfWXObservableField != null) {
                            // read viewmodel.payTypeOfWXObservableField.get()
                            viewmodelPayTypeOfWXObservableFieldGet1 = viewmodelPayTypeOfWXObservableField.get();
                        }

                        // read viewmodel.payTypeOfWXObservableField.get()
                        viewmodelPayTypeOfWXObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPayTypeOfWXObservableFieldGet1);
                        // read !Boolean.valueOf((viewmodel.payTypeOfWXObservableField.get()))
                        javaLangBooleanValueOfViewmodelPayTypeOfWXObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewmodelPayTypeOfWXObservableFieldGet));
            }

            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.memberUseOF
                            viewmodelMemberUseOF = viewmodel.getMemberUseOF();
                        }
                        updateRegistration(2, viewmodelMemberUseOF);

                        if (viewmodelMemberUseOF != null) {
                            // read viewmodel.memberUseOF.get()
                            viewmodelMemberUseOFGet1 = viewmodelMemberUseOF.get();
                        }

                        // read viewmodel.memberUseOF.get()
                        viewmodelMemberUseOFGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMemberUseOFGet1);
            }

            // The commands are not observable, so they are fetched again only when the viewmodel
            // is replaced or a full refresh runs.
            if ((dirtyFlags & 0x180L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.onPayClick
                            viewmodelOnPayClick = viewmodel.getOnPayClick();
                            // read viewmodel.onCheckedChangedCommand
                            viewmodelOnCheckedChangedCommand = viewmodel.getOnCheckedChangedCommand();
                        }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.explainResult
                            viewmodelExplainResult = viewmodel.getExplainResult();
                        }
                        // Uses the LiveData form of registration, since SingleLiveEvent is not an
                        // ObservableField; its change also arrives through onFieldChange with id
                        // 3.
                        updateLiveDataRegistration(3, viewmodelExplainResult);

                        if (viewmodelExplainResult != null) {
                            // read viewmodel.explainResult.getValue()
                            viewmodelExplainResultGetValue = viewmodelExplainResult.getValue();
                        }

                        // read TextUtils.isEmpty(viewmodel.explainResult.getValue())
                        textUtilsIsEmptyViewmodelExplainResultGetValue = android.text.TextUtils.isEmpty(viewmodelExplainResultGetValue);

                        if((dirtyFlags & 0x188L) != 0) {
                            if(textUtilsIsEmptyViewmodelExplainResultGetValue) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // read TextUtils.isEmpty(viewmodel.explainResult.getValue()) ? View.GONE : View.VISIBLE
                        viewmodelExplainResultGetValueTextUtilsIsEmptyJavaLangStringViewGONEViewVISIBLE = ((textUtilsIsEmptyViewmodelExplainResultGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // memberResult only feeds the text of tvMemberStatus; its checked state comes
            // separately from memberUseOF under bit 0x4.
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.memberResult
                            viewmodelMemberResult = viewmodel.getMemberResult();
                        }
                        updateLiveDataRegistration(4, viewmodelMemberResult);

                        if (viewmodelMemberResult != null) {
                            // read viewmodel.memberResult.getValue()
                            viewmodelMemberResultGetValue = viewmodelMemberResult.getValue();
                        }
            }
        }
        // Applies the data-derived values; tvRewardContent is filled even when clReward is hidden.
        if ((dirtyFlags & 0x120L) != 0) {

            this.clReward.setVisibility(dataIsRewardOfExcludeBobyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBobyNum, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireTime, dataShowOrderExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeExpireTime, dataEndTimeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardContent, dataRewardOfExcludeBobyInOrder);
        }
        // 0x140 is mobile or full refresh, so the account field is not rewritten when only the
        // viewmodel changes.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, mobile);
        }
        // Scene group visibility is rewritten only under the same mask that computed it, so the
        // value written is never the zero default.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView10.setVisibility(viewmodelSceneDescriptionOFJavaLangStringViewGONEViewVISIBLE);
        }
        // The warning group and its text update together, keeping the shown text and its
        // visibility from the same explainResult value.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView9.setVisibility(viewmodelExplainResultGetValueTextUtilsIsEmptyJavaLangStringViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarningInfo, viewmodelExplainResultGetValue);
        }
        // Both radio buttons are set in one step from the single boolean so exactly one is
        // checked.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWx, viewmodelPayTypeOfWXObservableFieldGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbZfb, javaLangBooleanValueOfViewmodelPayTypeOfWXObservableFieldGet);
        }
        // Handlers are rebound only when the commands were just read under the same mask; a null
        // viewmodel passes null commands to the adapters.
        if ((dirtyFlags & 0x180L) != 0) {

            com.lib.core.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.rgRechargeType, viewmodelOnCheckedChangedCommand);
            com.lib.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPayAction, viewmodelOnPayClick);
        }
        // CheckedTextView check state follows memberUseOF, with null treated as unchecked.
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvMemberStatus.setChecked(viewmodelMemberUseOFGet);
        }
        // Text comes from memberResult's current value, which stays null when the viewmodel or
        // event is null.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberStatus, viewmodelMemberResultGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
