/*
 * Declares the abstract binding for the item_tab_recharge_reward layout. It holds the
 * BobyPackageInfo item and exposes an icon, a content container and three text views as public
 * fields that the subclass supplies. Its static inflate and bind methods return the concrete
 * binding. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take the component directly.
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

public abstract class ItemTabRechargeRewardBinding extends ViewDataBinding {
    /**
     * This field stays null until setItemData runs in the concrete binding, and getItemData
     * returns it as stored.
     */
    @Bindable
    protected BobyPackageInfo mItemData;

    /**
     * These view fields are final and set only in the constructor.
     */
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBobyContent;
    @NonNull
    public final android.widget.TextView tvBobyPrice;
    @NonNull
    public final android.widget.TextView tvRewardContent;
    @NonNull
    public final android.widget.TextView tvVipCount;

    protected ItemTabRechargeRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIcon
        , androidx.appcompat.widget.LinearLayoutCompat llBobyContent
        , android.widget.TextView tvBobyPrice
        , android.widget.TextView tvRewardContent
        , android.widget.TextView tvVipCount
    ) {
        // The view arguments are stored in the order the subclass passes them, after the local
        // field count reaches ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.llBobyContent = llBobyContent;
        this.tvBobyPrice = tvBobyPrice;
        this.tvRewardContent = tvRewardContent;
        this.tvVipCount = tvVipCount;
    }
    /**
     * setItemData is abstract, so the concrete binding decides how a new item reaches the views.
     */
    public abstract void setItemData(@Nullable BobyPackageInfo ItemData);
    @Nullable
    public BobyPackageInfo getItemData() {
        return mItemData;
    }

    @NonNull
    public static ItemTabRechargeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTabRechargeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return ViewDataBinding.<ItemTabRechargeRewardBinding>inflateInternal(inflater, R.layout.item_tab_recharge_reward, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTabRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTabRechargeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and without attaching it, so the caller adds the
        // root view.
        return ViewDataBinding.<ItemTabRechargeRewardBinding>inflateInternal(inflater, R.layout.item_tab_recharge_reward, null, false, component);
    }
    public static ItemTabRechargeRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTabRechargeRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_tab_recharge_reward layout, because the cast relies
        // on the binding found for it.
        return (ItemTabRechargeRewardBinding)bind(component, view, R.layout.item_tab_recharge_reward);
    }
}
