/*
 * Abstract binding for the dialog_coupons_rule layout, holding its content, positive-button and
 * title TextViews as final fields, with static inflate and bind factories that fall back to
 * DataBindingUtil's default component when none is passed.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class DialogCouponsRuleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;
    /**
     * Receives the three views already located by the concrete subclass.
     */
    protected DialogCouponsRuleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvContent, TextView tvPositive, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogCouponsRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the view is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCouponsRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Every inflate overload ends here, always inflating dialog_coupons_rule.
        return ViewDataBinding.<DialogCouponsRuleBinding>inflateInternal(inflater, R.layout.dialog_coupons_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCouponsRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCouponsRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogCouponsRuleBinding>inflateInternal(inflater, R.layout.dialog_coupons_rule, null, false, bindingComponent);
    }
    @NonNull
    public static DialogCouponsRuleBinding bind(@NonNull View view) {
        // Binds to an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCouponsRuleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from dialog_coupons_rule.
        return (DialogCouponsRuleBinding)bind(bindingComponent, view, R.layout.dialog_coupons_rule);
    }
}
