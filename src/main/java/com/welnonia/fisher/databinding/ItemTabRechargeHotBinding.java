/*
 * Declares the abstract binding for the item_tab_recharge_hot layout. It holds the BobyPackageInfo
 * item and exposes five of the layout's views as public fields that the concrete binding passes
 * in. Its static inflate and bind methods return that concrete binding. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.BobyPackageInfo;

public abstract class ItemTabRechargeHotBinding extends ViewDataBinding {
    /**
     * The subclass writes this field in setItemData. It is null until an item is set.
     */
    @Bindable
    protected BobyPackageInfo mItemData;

    /**
     * These view fields are final and filled only by the constructor, so they point to the same
     * views for the binding's whole life.
     */
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.view.View viewLine;

    protected ItemTabRechargeHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llItem
        , android.widget.Space space
        , android.widget.TextView tvLabel
        , android.widget.TextView tvPrice
        , android.view.View viewLine
    ) {
        // The local field count goes to ViewDataBinding. The view arguments are then stored as
        // they are, in the order the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.space = space;
        this.tvLabel = tvLabel;
        this.tvPrice = tvPrice;
        this.viewLine = viewLine;
    }
    public abstract void setItemData(@Nullable BobyPackageInfo ItemData);
    @Nullable
    public BobyPackageInfo getItemData() {
        return mItemData;
    }

    @NonNull
    public static ItemTabRechargeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTabRechargeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return ViewDataBinding.<ItemTabRechargeHotBinding>inflateInternal(inflater, R.layout.item_tab_recharge_hot, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTabRechargeHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTabRechargeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and without attaching it, so the caller adds the
        // root view.
        return ViewDataBinding.<ItemTabRechargeHotBinding>inflateInternal(inflater, R.layout.item_tab_recharge_hot, null, false, component);
    }
    public static ItemTabRechargeHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTabRechargeHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_tab_recharge_hot layout, because the cast relies on
        // the binding found for it.
        return (ItemTabRechargeHotBinding)bind(component, view, R.layout.item_tab_recharge_hot);
    }
}
