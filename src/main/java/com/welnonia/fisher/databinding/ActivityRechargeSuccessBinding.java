/*
 * Abstract data binding for the recharge-success layout. It exposes seven views and holds five
 * bindable variables: the viewmodel, package info, welfare info and two styled-text builders. Each
 * variable has an abstract setter, implemented by the generated subclass, and a getter that
 * returns the stored field. The static inflate and bind overloads all target
 * R.layout.activity_recharge_success, and the forms without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.welnonia.fisher.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.BobyPackageInfo;
import com.welnonia.fisher.bean.VIPUpgradeWelfareInfo;
import com.welnonia.fisher.ui.viewmodel.RechargeSuccessModel;

public abstract class ActivityRechargeSuccessBinding extends ViewDataBinding {

    /**
     * View fields are final and set once by the constructor from the subclass's mapped bindings.
     */
    @NonNull
    public final ImageView ivSuccess;

    @NonNull
    public final LinearLayout llWelfareInfo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvMealName;

    @NonNull
    public final TextView tvMemberBtn;

    @NonNull
    public final TextView tvRechargeMobile;

    /**
     * Bindable fields are written only through the subclass setters and stay null until set.
     */
    @Bindable
    protected RechargeSuccessModel mViewmodel;

    @Bindable
    protected BobyPackageInfo mPackageInfo;

    /**
     * A SpannableStringBuilder, so the text can carry spans rather than plain characters.
     */
    @Bindable
    protected SpannableStringBuilder mRechargeMobileInfo;

    @Bindable
    protected SpannableStringBuilder mOrderDetail;

    @Bindable
    protected VIPUpgradeWelfareInfo mWelfareInfo;

    /**
     * The parameter order here must match the order in which the subclass casts and passes its
     * binding slots, or views land in the wrong fields.
     */
    protected ActivityRechargeSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivSuccess, LinearLayout llWelfareInfo,
        RecyclerView recyclerView, TextView tvDetails, TextView tvMealName, TextView tvMemberBtn,
        TextView tvRechargeMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuccess = ivSuccess;
        this.llWelfareInfo = llWelfareInfo;
        this.recyclerView = recyclerView;
        this.tvDetails = tvDetails;
        this.tvMealName = tvMealName;
        this.tvMemberBtn = tvMemberBtn;
        this.tvRechargeMobile = tvRechargeMobile;
    }

    /**
     * Each abstract setter is implemented by the subclass, which stores the value in the matching
     * protected field.
     */
    public abstract void setViewmodel(@Nullable RechargeSuccessModel viewmodel);

    @Nullable
    public RechargeSuccessModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Sets the package info consumed by the layout's expressions.
     */
    public abstract void setPackageInfo(@Nullable BobyPackageInfo packageInfo);

    @Nullable
    public BobyPackageInfo getPackageInfo() {
        return mPackageInfo;
    }

    /**
     * Sets the styled recharge-mobile text.
     */
    public abstract void setRechargeMobileInfo(@Nullable SpannableStringBuilder rechargeMobileInfo);

    @Nullable
    public SpannableStringBuilder getRechargeMobileInfo() {
        return mRechargeMobileInfo;
    }

    /**
     * Sets the styled order-detail text.
     */
    public abstract void setOrderDetail(@Nullable SpannableStringBuilder orderDetail);

    @Nullable
    public SpannableStringBuilder getOrderDetail() {
        return mOrderDetail;
    }

    /**
     * Sets the welfare info bound by the layout.
     */
    public abstract void setWelfareInfo(@Nullable VIPUpgradeWelfareInfo welfareInfo);

    @Nullable
    public VIPUpgradeWelfareInfo getWelfareInfo() {
        return mWelfareInfo;
    }

    @NonNull
    public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_recharge_success under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ActivityRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_recharge_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_recharge_success, null, false, component);
    }

    public static ActivityRechargeSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding created for an existing view of activity_recharge_success.
        return (ActivityRechargeSuccessBinding)bind(component, view, R.layout.activity_recharge_success);
    }
}
