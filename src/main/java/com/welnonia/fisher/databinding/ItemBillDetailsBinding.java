/*
 * Typed handle for the item_bill_details row. It exposes one public view field, tvBusinessName,
 * and one bindable BillConsumeInfo variable. The inflate and bind overloads all resolve to
 * R.layout.item_bill_details, and the variants without a component pass DataBindingUtil's default
 * component. Data enters through setInfo, which the subclass implements.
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
import com.welnonia.fisher.bean.BillConsumeInfo;

public abstract class ItemBillDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBusinessName;
    /**
     * Set only through the subclass's setInfo. getInfo returns null before that.
     */
    @Bindable
    protected BillConsumeInfo mInfo;

    /**
     * The other bound views in this layout get no public field; the subclass keeps them as private
     * fields.
     */
    protected ItemBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBusinessName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBusinessName = tvBusinessName;
    }

    public abstract void setInfo(@Nullable BillConsumeInfo Info);

    @Nullable
    public BillConsumeInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBillDetailsBinding>inflateInternal(inflater, R.layout.item_bill_details, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBillDetailsBinding>inflateInternal(inflater, R.layout.item_bill_details, null, false, component);
    }

    /**
     * The view must be the root of an item_bill_details layout for the cast in the overload below
     * to succeed.
     */
    public static ItemBillDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBillDetailsBinding)bind(component, view, R.layout.item_bill_details);
    }
}
