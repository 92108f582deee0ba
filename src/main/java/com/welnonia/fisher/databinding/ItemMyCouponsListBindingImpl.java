/*
 * Binds one list row to a coupon info object, copying its text, visibility and checked state onto
 * the row's views. setInfo stores the object, sets a dirty bit and asks for a rebind, and
 * executeBindings later reads every value from the object and writes it to the views. A long bit
 * mask, guarded by the instance lock, records what is stale: 0x1 means the info changed and 0x2
 * means a full rebind. Either bit causes the same full copy. The constructor finds all views once
 * through mapBindings and then requests a first bind, so the row is filled even if setInfo is
 * never called.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemMyCouponsListBindingImpl extends ItemMyCouponsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // These views are found by resource id rather than by binding tag, and take slots 7 to 11
        // of the 12-slot array; none of them gets a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.img_line, 8);
        sViewsWithIds.put(R.id.ll_period, 9);
        sViewsWithIds.put(R.id.ctv_period_flag, 10);
        sViewsWithIds.put(R.id.tv_use_rule, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.welnonia.fisher.weight.SingleLineZoomTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root's view tree and returns the 12 views indexed as set up above, and
     * the private constructor unpacks and casts them.
     */
    public ItemMyCouponsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMyCouponsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (CheckedTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view that carries a bound value has its tag cleared once mapBindings has used it to
        // locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welnonia.fisher.weight.SingleLineZoomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUseCoupon.setTag(null);
        setRootTag(root);
        // At this point the field initializer has set every dirty bit; invalidateAll narrows that
        // to 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still
                // passes the 0x3 test in executeBindings, so the same full pass runs.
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
        // Only variable id 9 is accepted, the same id setInfo notifies; any other id returns false
        // to report it was not handled, and a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.CouponsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.CouponsInfo Info) {
        // Only the flag update is under the lock. Because requestRebind schedules a single pending
        // pass, several setInfo calls made before it runs share one executeBindings.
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
            // The flags are copied and cleared in one locked step, so a setInfo made during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when info is null: texts stay null, both visibility ints stay 0
        // (View.VISIBLE) and canUsed stays false, so a null info gives a visible row with empty
        // texts and an unchecked tvUseCoupon.
        java.lang.String infoUsedText = null;
        java.lang.String infoCouponName = null;
        int infoVisibilityOfSecondLine = 0;
        java.lang.String infoDesOfSecondLine = null;
        int infoVisibilityOfFirstLine = 0;
        java.lang.String infoDesOfFirstLine = null;
        java.lang.String infoPeriodStr = null;
        boolean canUsed = false;
        android.text.SpannableStringBuilder infoGetValue = null;
        com.welnonia.fisher.bean.CouponsInfo info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.usedText()
                    infoUsedText = info.usedText();
                    // read info.couponName
                    infoCouponName = info.getCouponName();
                    // read info.visibilityOfSecondLine()
                    infoVisibilityOfSecondLine = info.visibilityOfSecondLine();
                    // read info.desOfSecondLine
                    infoDesOfSecondLine = info.getDesOfSecondLine();
                    // read info.visibilityOfFirstLine()
                    infoVisibilityOfFirstLine = info.visibilityOfFirstLine();
                    // read info.getValue()
                    infoGetValue = info.getValue();
                    // read info.desOfFirstLine
                    infoDesOfFirstLine = info.getDesOfFirstLine();
                    // read info.PeriodStr
                    infoPeriodStr = info.getPeriodStr();
                    // read info.canUsed()
                    canUsed = info.canUsed();
                }
        }
        // mboundView2 and mboundView3 each take their own visibility and text, so the first and
        // second description lines can be hidden independently; tvUseCoupon takes its checked
        // state from canUsed and its label from usedText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoGetValue);
            this.mboundView2.setVisibility(infoVisibilityOfFirstLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDesOfFirstLine);
            this.mboundView3.setVisibility(infoVisibilityOfSecondLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoDesOfSecondLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, infoPeriodStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoCouponName);
            this.tvUseCoupon.setChecked(canUsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseCoupon, infoUsedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
