/*
 * Typed handle for the item_bill_list row. It exposes no view fields, only the bindable
 * BillConsumeInfo variable, so callers reach the row's text views only through data binding. The
 * inflate and bind overloads all target R.layout.item_bill_list, and the overloads that take no
 * component pass DataBindingUtil's default one.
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
import com.welnonia.fisher.bean.BillConsumeInfo;

public abstract class ItemBillListBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setInfo. getInfo returns null until that happens.
     */
    @Bindable
    protected BillConsumeInfo mInfo;

    /**
     * Takes no view arguments, because every bound view in this layout is held privately by the
     * subclass.
     */
    protected ItemBillListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(@Nullable BillConsumeInfo Info);

    @Nullable
    public BillConsumeInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBillListBinding>inflateInternal(inflater, R.layout.item_bill_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBillListBinding>inflateInternal(inflater, R.layout.item_bill_list, null, false, component);
    }

    /**
     * The view must be the root of an item_bill_list layout, or the cast in the overload below
     * fails.
     */
    public static ItemBillListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBillListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBillListBinding)bind(component, view, R.layout.item_bill_list);
    }
}
