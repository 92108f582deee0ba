/*
 * Declares the abstract binding for the item_tab_recharge layout. It holds the BobyPackageInfo
 * item and exposes no view fields. Its static inflate and bind methods return the concrete
 * binding. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take the component directly as an Object.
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

public abstract class ItemTabRechargeBinding extends ViewDataBinding {
    /**
     * A subclass writes this field in setItemData. getItemData returns it as stored, and it is
     * null until an item is set.
     */
    @Bindable
    protected BobyPackageInfo mItemData;

    protected ItemTabRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemData(@Nullable BobyPackageInfo ItemData);
    @Nullable
    public BobyPackageInfo getItemData() {
        return mItemData;
    }

    @NonNull
    public static ItemTabRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTabRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTabRechargeBinding>inflateInternal(inflater, R.layout.item_tab_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTabRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTabRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and without attaching it, so the caller must add
        // the root view itself.
        return ViewDataBinding.<ItemTabRechargeBinding>inflateInternal(inflater, R.layout.item_tab_recharge, null, false, component);
    }
    public static ItemTabRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTabRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_tab_recharge layout, because the cast relies on the
        // binding found for it.
        return (ItemTabRechargeBinding)bind(component, view, R.layout.item_tab_recharge);
    }
}
