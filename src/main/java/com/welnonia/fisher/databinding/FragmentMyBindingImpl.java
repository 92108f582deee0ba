/*
 * Keeps the views of this page (avatar, phone, nickname, VIP badge, unread marker and version
 * text) in step with a TabMyViewModel, and sends six click targets back to it. Change notices from
 * four observable fields, and calls to setViewModel, each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears that mask under the lock and refreshes only the
 * views whose mask overlaps it. invalidateAll sets bit 0x20, which is part of every mask, so it
 * refreshes everything and is the only path that attaches the click listeners and the version
 * text.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class FragmentMyBindingImpl extends FragmentMyBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that have ids but no bound expressions to slots 13 to 15 of the 16-slot
     * array that mapBindings fills; the 13 views whose tags are cleared in the constructor occupy
     * slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_tool_bar, 13);
        sViewsWithIds.put(R.id.txt_update, 14);
        sViewsWithIds.put(R.id.txt_app_traffic_test, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are held here rather than in the base class: slot 5 shows the VIP badge and slot
     * 6 carries the source-2 click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.allen.library.SuperTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener is created in the constructor with a source id from 1 to 6, so every click
     * goes through _internalCallbackOnClick, which switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated root once and returns the 16-element array that the private
     * constructor unpacks by index.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange and the
        // slots used by updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clearing each tag once the view sits in its bindings slot returns the view's tag to null
        // for other code.
        this.imgHead.setTag(null);
        this.lyVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.allen.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtMobile.setTag(null);
        this.txtMsgCenter.setTag(null);
        this.txtSetting.setTag(null);
        this.txtUseHelper.setTag(null);
        this.txtUserType.setTag(null);
        this.txtVersion.setTag(null);
        this.useInfo.setTag(null);
        this.viewNewMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so listeners and initial values are applied even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies in every mask that executeBindings tests, so
                // any bits pending before are covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, including bits that arrived while a
        // previous pass was running.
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
        // 21 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.TabMyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.TabMyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31, 0x36 and 0x38, so a new view model re-reads and
            // re-registers all four fields. Listeners are not reattached because the click handler
            // reads mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so slot n here marks dirty bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowUnReadMessage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserAvatarOF((com.lib.core.livedata.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserObservableField((com.lib.core.livedata.SingleLiveEvent<com.welnonia.fisher.bean.UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelVipFlagOF((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowUnReadMessage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowUnReadMessage, int fieldId) {
        // Only fieldId 0 (a whole-value change) sets the bit; any other id returns false, so no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatarOF(com.lib.core.livedata.SingleLiveEvent<java.lang.String> ViewModelUserAvatarOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserObservableField(com.lib.core.livedata.SingleLiveEvent<com.welnonia.fisher.bean.UserInfo> ViewModelUserObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipFlagOF(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipFlagOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, a field or the user value
        // is null.
        int viewModelUserObservableFieldGetMyPageAvatarPlaceholderRes = 0;
        int viewModelVipFlagOFVIPVIEW = 0;
        java.lang.String viewModelUserAvatarOFValue = null;
        com.welnonia.fisher.ui.viewmodel.TabMyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowUnReadMessage = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVipFlagOFGet = 0;
        java.lang.String viewModelUserObservableFieldGetNickname = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVipFlagOF = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnReadMessageGet = 0;
        boolean viewModelVipFlagOFInt0 = false;
        com.lib.core.livedata.SingleLiveEvent<com.welnonia.fisher.bean.UserInfo> viewModelUserObservableField = null;
        com.lib.core.livedata.SingleLiveEvent<java.lang.String> viewModelUserAvatarOF = null;
        com.welnonia.fisher.bean.UserInfo viewModelUserObservableFieldGetValue = null;
        java.lang.String viewModelUserObservableFieldGetPhone = null;

        // 0x3f covers all six input bits, so every read below is skipped when only unused bits are
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is unread-field change (0x1), new view model (0x10) or full invalidation
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUnReadMessage
                        viewModelShowUnReadMessage = viewModel.getShowUnReadMessage();
                    }
                    // Moves slot 0's listener to the current field, or drops it when the field is
                    // null, so changes from a replaced view model no longer mark this binding
                    // dirty.
                    updateRegistration(0, viewModelShowUnReadMessage);

                    // read viewModel.showUnReadMessage.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnReadMessageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUnReadMessage != null ? viewModelShowUnReadMessage.get() : null);
            }
            // 0x36 is avatar change (0x2), user change (0x4), new view model or full invalidation;
            // both LiveData values are read because the avatar image also uses the user's
            // placeholder.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAvatarOF
                        viewModelUserAvatarOF = viewModel.getUserAvatarOF();
                        // read viewModel.userObservableField
                        viewModelUserObservableField = viewModel.getUserObservableField();
                    }
                    // LiveData slots use updateLiveDataRegistration, while the ObservableField
                    // slots 0 and 3 use updateRegistration.
                    updateLiveDataRegistration(1, viewModelUserAvatarOF);
                    updateLiveDataRegistration(2, viewModelUserObservableField);

                    if (viewModelUserAvatarOF != null) {
                        // read viewModel.userAvatarOF.getValue()
                        viewModelUserAvatarOFValue = viewModelUserAvatarOF.getValue();
                    }
                    if (viewModelUserObservableField != null) {
                        // read viewModel.userObservableField.getValue()
                        viewModelUserObservableFieldGetValue = viewModelUserObservableField.getValue();
                    }
                // Narrower than 0x36: a change of only the avatar (dirtyFlags 0x2) gives 0x2 &
                // 0x34 = 0, so phone and nickname are neither read nor rewritten.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelUserObservableFieldGetValue != null) {
                            // read viewModel.userObservableField.getValue().getPhone()
                            viewModelUserObservableFieldGetPhone = viewModelUserObservableFieldGetValue.getPhone();
                            // read viewModel.userObservableField.getValue().getNickname()
                            viewModelUserObservableFieldGetNickname = viewModelUserObservableFieldGetValue.getNickname();
                        }
                }

                    // Read outside the 0x34 test so that an avatar-only change still passes the
                    // user's placeholder to loadImage; with no user it stays 0.
                    if (viewModelUserObservableFieldGetValue != null) {
                        // read viewModel.userObservableField.getValue().getMyPageAvatarPlaceholderRes()
                        viewModelUserObservableFieldGetMyPageAvatarPlaceholderRes = viewModelUserObservableFieldGetValue.getMyPageAvatarPlaceholderRes();
                    }
            }
            // 0x38 is VIP-field change (0x8), new view model or full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipFlagOF
                        viewModelVipFlagOF = viewModel.getVipFlagOF();
                    }
                    updateRegistration(3, viewModelVipFlagOF);

                    // read viewModel.vipFlagOF.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVipFlagOFGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipFlagOF != null ? viewModelVipFlagOF.get() : null);

                    // read viewModel.vipFlagOF.get() == 0
                    viewModelVipFlagOFInt0 = androidxDatabindingViewDataBindingSafeUnboxViewModelVipFlagOFGet == 0;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelVipFlagOFInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // the VIP badge is hidden while the VIP flag is 0
                    viewModelVipFlagOFVIPVIEW = ((viewModelVipFlagOFInt0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The placeholder resource is passed twice, and the final argument is null.
        if ((dirtyFlags & 0x36L) != 0) {

            com.lib.core.binding.viewadapter.imageview.ViewAdapter.loadImage(this.imgHead, viewModelUserAvatarOFValue, viewModelUserObservableFieldGetMyPageAvatarPlaceholderRes, viewModelUserObservableFieldGetMyPageAvatarPlaceholderRes, true, null);
        }
        // Bit 0x20 is set only by invalidateAll, so listeners and the version name are applied on
        // the first bind and on later full invalidations, not on field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.lyVersion.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback11);
            this.txtMsgCenter.setOnClickListener(mCallback12);
            this.txtSetting.setOnClickListener(mCallback14);
            this.txtUseHelper.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, com.welnonia.fisher.utils.VersionUtil.getVersionName());
            this.useInfo.setOnClickListener(mCallback10);
        }
        // With no view model the unboxed flag is 0, so the badge gets View.GONE.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.setVisibility(viewModelVipFlagOFVIPVIEW);
            // The same unboxed flag value that decides visibility is also passed to setSrc.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.setSrc(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelVipFlagOFGet);
        }
        // Null phone or nickname (no user value) is passed straight to setText.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobile, viewModelUserObservableFieldGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserType, viewModelUserObservableFieldGetNickname);
        }
        // Worked case: with no view model the unboxed value is 0, which equals View.VISIBLE, so
        // the marker is shown.
        if ((dirtyFlags & 0x31L) != 0) {

            // the unread-message value is used directly as the visibility
            this.viewNewMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnReadMessageGet);
        }
    }
    /**
     * Called by each listener with its source id; cases that find mViewModel null do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the useInfo listener; mViewModel is copied once so a concurrent
            // setViewModel cannot null it between the check and the call.
            case 1: {
                // localize variables for thread safety
                com.welnonia.fisher.ui.viewmodel.TabMyViewModel viewModel = mViewModel;



                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserInfoClick();
                }
                break;
            }
            // Source 6 is the lyVersion listener.
            case 6: {
                // localize variables for thread safety
                com.welnonia.fisher.ui.viewmodel.TabMyViewModel viewModel = mViewModel;



                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkAppVersion();
                }
                break;
            }
            // Source 2 is the mboundView6 listener.
            case 2: {
                // localize variables for thread safety
                com.welnonia.fisher.ui.viewmodel.TabMyViewModel viewModel = mViewModel;



                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMemberCenterClick();
                }
                break;
            }
            // Source 4 is the txtUseHelper listener.
            case 4: {
                // localize variables for thread safety
                com.welnonia.fisher.ui.viewmodel.TabMyViewModel viewModel = mViewModel;



                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUseHelperClick();
                }
                break;
            }
            // Source 3 is the txtMsgCenter listener.
            case 3: {
                // localize variables for thread safety
                com.welnonia.fisher.ui.viewmodel.TabMyViewModel viewModel = mViewModel;



                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMessageCenterClick();
                }
                break;
            }
            // Source 5 is the txtSetting listener.
            case 5: {
                // localize variables for thread safety
                com.welnonia.fisher.ui.viewmodel.TabMyViewModel viewModel = mViewModel;



                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSettingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showUnReadMessage
        flag 1 (0x2L): viewModel.userAvatarOF
        flag 2 (0x4L): viewModel.userObservableField
        flag 3 (0x8L): viewModel.vipFlagOF
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.vipFlagOF.get() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.vipFlagOF.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
