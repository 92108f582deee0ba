/*
 * Binds the recharge-success screen's views to five bindable values: two spannable texts, a
 * package object, a welfare object and a view model. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates only the views whose masks match those bits. The constructor fills 11
 * view slots with mapBindings and wires two click wrappers whose source ids route back into
 * _internalCallbackOnClick, which forwards each click to the view model as read at click time.
 * invalidateAll sets 0x20 so that the first pass writes every view and attaches both listeners.
 */
package com.welnonia.fisher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnonia.fisher.R;

/**
 * Implements the Listener interface so both click wrappers made in the constructor can call back
 * into this instance with their source id.
 */
public class ActivityRechargeSuccessBindingImpl extends ActivityRechargeSuccessBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids take fixed slots 8, 9 and 10 in the bindings array; they are handed
        // to the parent constructor, but executeBindings never writes to them.
        sViewsWithIds.put(R.id.iv_success, 8);
        sViewsWithIds.put(R.id.ll_welfareInfo, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = -1L;


    public ActivityRechargeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 7 are tagged views, and 8 to 10 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each captured view's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDetails.setTag(null);
        this.tvMealName.setTag(null);
        this.tvMemberBtn.setTag(null);
        this.tvRechargeMobile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; until it runs, the views keep their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone matches every mask that executeBindings
                // tests (0x20, 0x21, 0x22, 0x24, 0x28), so every view is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setRechargeMobileInfo((android.text.SpannableStringBuilder) variable);
        }
        else if (15 == variableId) {
            setOrderDetail((android.text.SpannableStringBuilder) variable);
        }
        else if (16 == variableId) {
            setPackageInfo((com.welnonia.fisher.bean.BobyPackageInfo) variable);
        }
        else if (24 == variableId) {
            setWelfareInfo((com.welnonia.fisher.bean.VIPUpgradeWelfareInfo) variable);
        }
        else if (22 == variableId) {
            setViewmodel((com.welnonia.fisher.ui.viewmodel.RechargeSuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeMobileInfo(@Nullable android.text.SpannableStringBuilder RechargeMobileInfo) {
        // The field is written before its bit is set, so a pass that sees bit 0x1 reads this
        // value.
        this.mRechargeMobileInfo = RechargeMobileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable android.text.SpannableStringBuilder OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPackageInfo(@Nullable com.welnonia.fisher.bean.BobyPackageInfo PackageInfo) {
        this.mPackageInfo = PackageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setWelfareInfo(@Nullable com.welnonia.fisher.bean.VIPUpgradeWelfareInfo WelfareInfo) {
        this.mWelfareInfo = WelfareInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.RechargeSuccessModel Viewmodel) {
        // Bit 0x10 appears in no mask in executeBindings, so setting a view model changes no view;
        // the click handler reads mViewmodel directly when a click happens.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same snapshot even
        // if a setter runs meanwhile.
        android.text.SpannableStringBuilder rechargeMobileInfo = mRechargeMobileInfo;
        android.text.SpannableStringBuilder orderDetail = mOrderDetail;
        com.welnonia.fisher.bean.BobyPackageInfo packageInfo = mPackageInfo;
        java.lang.String packageInfoName = null;
        int welfareInfoVisibilitySecondUpgraded = 0;
        android.text.SpannableStringBuilder welfareInfoSecondUpgraded = null;
        java.lang.String welfareInfoTitle = null;
        java.lang.String welfareInfoBtnText = null;
        com.welnonia.fisher.bean.VIPUpgradeWelfareInfo welfareInfo = mWelfareInfo;
        com.welnonia.fisher.ui.viewmodel.RechargeSuccessModel viewmodel = mViewmodel;

        // 0x24 is the full-pass bit 0x20 plus the packageInfo bit 0x4. A null packageInfo leaves
        // packageInfoName null, so tvMealName is cleared.
        if ((dirtyFlags & 0x24L) != 0) {



                if (packageInfo != null) {
                    // read packageInfo.name
                    packageInfoName = packageInfo.getName();
                }
        }
        // With a null welfareInfo, all four values keep their defaults: null texts and visibility
        // 0, which equals View.VISIBLE, so mboundView6 stays shown but empty.
        if ((dirtyFlags & 0x28L) != 0) {



                if (welfareInfo != null) {
                    // read welfareInfo.title
                    welfareInfoTitle = welfareInfo.getTitle();
                    // read welfareInfo.visibilitySecondUpgraded()
                    welfareInfoVisibilitySecondUpgraded = welfareInfo.visibilitySecondUpgraded();
                    // read welfareInfo.secondUpgraded
                    welfareInfoSecondUpgraded = welfareInfo.getSecondUpgraded();
                    // read welfareInfo.btnText()
                    welfareInfoBtnText = welfareInfo.btnText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on the 0x20 pass, since both wrappers never change after
            // construction.
            this.mboundView4.setOnClickListener(mCallback3);
            this.tvMemberBtn.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, welfareInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, welfareInfoSecondUpgraded);
            this.mboundView6.setVisibility(welfareInfoVisibilitySecondUpgraded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberBtn, welfareInfoBtnText);
        }
        // Example: setOrderDetail sets 0x2; 0x2 & 0x22 is nonzero while 0x2 & 0x20, 0x21, 0x24 and
        // 0x28 are all zero, so only tvDetails is rewritten.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, orderDetail);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealName, packageInfoName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeMobile, rechargeMobileInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welnonia.fisher.ui.viewmodel.RechargeSuccessModel viewmodel = mViewmodel;
        // welfareInfo
        com.welnonia.fisher.bean.VIPUpgradeWelfareInfo welfareInfo = mWelfareInfo;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Source ids match those given to the two OnClickListener wrappers in the constructor; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A click that arrives before a view model is set is ignored.
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onBackToHome();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // welfareInfo is read at click time and may be null; it is passed on together
                    // with the clicked view.
                    viewmodel.onMemberBtnClick(callbackArg_0, welfareInfo);
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Both wrappers are created once in the constructor and reused on every pass.
     */
    private final android.view.View.OnClickListener mCallback4;
    /* flag mapping
        flag 0 (0x1L): rechargeMobileInfo
        flag 1 (0x2L): orderDetail
        flag 2 (0x4L): packageInfo
        flag 3 (0x8L): welfareInfo
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
