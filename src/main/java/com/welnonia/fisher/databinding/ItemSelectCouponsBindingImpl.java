/*
 * Binds one OrderCouponsInfo to a coupon row. The constructor finds the views once, and each later
 * change to the item only sets a dirty bit and asks for a rebind. executeBindings then reads every
 * shown value from the item in a single pass and writes text, checked state, enabled state and
 * visibility to the views. setInfo, invalidateAll and executeBindings share the bits in
 * mDirtyFlags, and they guard them with the object's monitor.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemSelectCouponsBindingImpl extends ItemSelectCouponsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 12 in the array
        // that mapBindings fills. The views that carry expressions use slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.ll_right, 11);
        sViewsWithIds.put(R.id.img_dot_h_1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.welnonia.fisher.weight.SingleLineZoomCheckedTextView mboundView3;
    @NonNull
    private final android.widget.CheckedTextView mboundView4;
    @NonNull
    private final android.widget.CheckedTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemSelectCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots in the bindings array, indices 0 to 12, and 12 is the highest
        // index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSelectCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle. The casts pass slots 10, 12, 11, 2, 9, 1, 7 and 8 in the order
        // the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after mapping removes the marker that mapBindings used to find the
        // view. setRootTag then links the root view to this binding so a later bind call can find
        // it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.welnonia.fisher.weight.SingleLineZoomCheckedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckedTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckedTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvRestrictiveCondition.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUseAction.setTag(null);
        this.tvUseRule.setTag(null);
        setRootTag(root);
        // The constructor ends with an invalidation, so the first pass writes values even if
        // setInfo is never called. With no info, the views get the defaults described in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x2 means a full rebind, and it
                // replaces the all-ones start value of the field. Both this bit and the info bit
                // 0x1 fall inside the 0x3 mask that executeBindings tests, so either one rewrites
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. Only executeBindings sets the flags back
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id that setInfo reports. Any other id changes
        // nothing and returns false. A value of the wrong type for id 9 fails the cast with a
        // ClassCastException.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.OrderCouponsInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.OrderCouponsInfo Info) {
        // The item is stored before the bit is set, so the scheduled pass reads the new item.
        this.mInfo = Info;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // This tells property listeners on this binding that id 9 changed. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed to super is 0, so a field
        // change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a setInfo arriving during a
            // pass sets a new bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCouponName = null;
        java.lang.String infoDesOfSecondLine = null;
        boolean infoCanUse = false;
        android.text.SpannableStringBuilder infoCanNotUseReason = null;
        boolean infoActionBtnEnable = false;
        int infoVisibilityOfSecondLine = 0;
        int infoVisibilityOfFirstLine = 0;
        int infoRestrictiveConditionVisibility = 0;
        android.text.SpannableStringBuilder infoValue = null;
        java.lang.String infoActionBtnText = null;
        com.welnonia.fisher.bean.OrderCouponsInfo info = mInfo;
        int infoVisibilityOfUseMemberCoupons = 0;
        java.lang.String infoDesOfFirstLine = null;
        int infoCanUsedVisibility = 0;
        java.lang.String infoPeriodStr = null;

        // Either bit 0x1 or bit 0x2 triggers the reads. Each getter runs once per pass, even when
        // several views use its value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null info every local keeps its default: text null, checked and enabled
                // false, and visibility 0, which equals View.VISIBLE. So a null item shows every
                // row empty, unchecked and visible, with tvUseAction disabled.
                if (info != null) {
                    // read info.couponName
                    infoCouponName = info.getCouponName();
                    // read info.desOfSecondLine
                    infoDesOfSecondLine = info.getDesOfSecondLine();
                    // read info.canUse
                    infoCanUse = info.getCanUse();
                    // read info.visibilityOfUseMemberCoupons()
                    infoVisibilityOfUseMemberCoupons = info.visibilityOfUseMemberCoupons();
                    // read info.canNotUseReason
                    infoCanNotUseReason = info.getCanNotUseReason();
                    // read info.restrictiveConditionVisibility()
                    infoRestrictiveConditionVisibility = info.restrictiveConditionVisibility();
                    // read info.actionBtnEnable()
                    infoActionBtnEnable = info.actionBtnEnable();
                    // read info.visibilityOfSecondLine()
                    infoVisibilityOfSecondLine = info.visibilityOfSecondLine();
                    // read info.visibilityOfFirstLine()
                    infoVisibilityOfFirstLine = info.visibilityOfFirstLine();
                    // read info.canUsedVisibility()
                    infoCanUsedVisibility = info.canUsedVisibility();
                    // read info.value
                    infoValue = info.getValue();
                    // read info.actionBtnText
                    infoActionBtnText = info.getActionBtnText();
                    // read info.desOfFirstLine
                    infoDesOfFirstLine = info.getDesOfFirstLine();
                    // read info.periodStr
                    infoPeriodStr = info.getPeriodStr();
                }





        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One canUse value sets the checked state of mboundView3 to mboundView5, tvPeriod,
            // tvTitle and tvUseAction together.
            this.mboundView3.setChecked(infoCanUse);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoValue);
            this.mboundView4.setChecked(infoCanUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoDesOfFirstLine);
            this.mboundView4.setVisibility(infoVisibilityOfFirstLine);
            this.mboundView5.setChecked(infoCanUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoDesOfSecondLine);
            this.mboundView5.setVisibility(infoVisibilityOfSecondLine);
            this.mboundView6.setVisibility(infoVisibilityOfUseMemberCoupons);
            this.tvPeriod.setChecked(infoCanUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, infoPeriodStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestrictiveCondition, infoCanNotUseReason);
            this.tvRestrictiveCondition.setVisibility(infoRestrictiveConditionVisibility);
            this.tvTitle.setChecked(infoCanUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoCouponName);
            this.tvUseAction.setChecked(infoCanUse);
            this.tvUseAction.setEnabled(infoActionBtnEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseAction, infoActionBtnText);
            // tvUseRule gets only a visibility here and no text or checked state.
            this.tvUseRule.setVisibility(infoCanUsedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
