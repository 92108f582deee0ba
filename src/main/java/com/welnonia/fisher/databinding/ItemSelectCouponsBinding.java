/*
 * Holds the eight id-bearing views of the item_select_coupons layout and the OrderCouponsInfo they
 * present. The views include three CheckedTextViews, a guideline, a plain View and a
 * LinearLayoutCompat. The inflate overloads create the layout with or without a parent, the bind
 * overloads wrap an existing view, and the forms without a component pass DataBindingUtil's
 * default component along. How the info reaches the views is up to a subclass implementing
 * setInfo.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.OrderCouponsInfo;

public abstract class ItemSelectCouponsBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Guideline only positions other views and draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View imgDotH1;

    @NonNull
    public final LinearLayoutCompat llRight;

    /**
     * CheckedTextView keeps a checked state alongside its text. This view, tvTitle and tvUseAction
     * are of that type.
     */
    @NonNull
    public final CheckedTextView tvPeriod;

    @NonNull
    public final TextView tvRestrictiveCondition;

    @NonNull
    public final CheckedTextView tvTitle;

    @NonNull
    public final CheckedTextView tvUseAction;

    @NonNull
    public final TextView tvUseRule;

    /**
     * Coupon info last passed to setInfo. It is null until the first call, and getInfo returns it
     * as is.
     */
    @Bindable
    protected OrderCouponsInfo mInfo;

    /**
     * The views are passed in alphabetical parameter order and kept in final fields. A subclass
     * must supply each one in its matching position.
     */
    protected ItemSelectCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, View imgDotH1, LinearLayoutCompat llRight,
            CheckedTextView tvPeriod, TextView tvRestrictiveCondition, CheckedTextView tvTitle,
            CheckedTextView tvUseAction, TextView tvUseRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imgDotH1 = imgDotH1;
        this.llRight = llRight;
        this.tvPeriod = tvPeriod;
        this.tvRestrictiveCondition = tvRestrictiveCondition;
        this.tvTitle = tvTitle;
        this.tvUseAction = tvUseAction;
        this.tvUseRule = tvUseRule;
    }

    public abstract void setInfo(@Nullable OrderCouponsInfo info);

    @Nullable
    public OrderCouponsInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemSelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCouponsBinding>inflateInternal(inflater, R.layout.item_select_coupons, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return ViewDataBinding.<ItemSelectCouponsBinding>inflateInternal(inflater, R.layout.item_select_coupons, null, false, component);
    }

    @NonNull
    public static ItemSelectCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCouponsBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an existing view under the item_select_coupons layout id and casts
        // it to this type.
        return (ItemSelectCouponsBinding)bind(component, view, R.layout.item_select_coupons);
    }
}
