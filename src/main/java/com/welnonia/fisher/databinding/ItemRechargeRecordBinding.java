/*
 * Holds the id-bearing views of the item_recharge_record layout and the RechargeRecordInfo they
 * display, and offers static ways to get such a holder. The inflate overloads build a new view
 * tree from the layout, while bind wraps a view that already exists. Overloads without a component
 * pass DataBindingUtil's default component to the versions that take one. Storing the record and
 * refreshing the texts is left to the subclass that implements setInfo.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.RechargeRecordInfo;

public abstract class ItemRechargeRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Record last passed to setInfo. It is null until then, and getInfo returns it unchanged.
     */
    @Bindable
    protected RechargeRecordInfo mInfo;

    /**
     * Receives the three text views already found in the view tree and keeps them in final fields,
     * so callers can reach them without findViewById.
     */
    protected ItemRechargeRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvCreateDate, TextView tvName, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateDate = tvCreateDate;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    public abstract void setInfo(@Nullable RechargeRecordInfo info);

    @Nullable
    public RechargeRecordInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root. Otherwise root only supplies
        // layout params, if one is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRechargeRecordBinding>inflateInternal(inflater, R.layout.item_recharge_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the inflated root is left detached and gets no layout params
        // from a container.
        return ViewDataBinding.<ItemRechargeRecordBinding>inflateInternal(inflater, R.layout.item_recharge_record, null, false, component);
    }

    @NonNull
    public static ItemRechargeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under the item_recharge_record layout id and casts the
        // result to this type.
        return (ItemRechargeRecordBinding)bind(component, view, R.layout.item_recharge_record);
    }
}
