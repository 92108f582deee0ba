/*
 * Declares the eleven views and the RewardDetails variable for the list_dialog_item_adapter
 * layout, plus static inflate and bind factories keyed to that layout id. The views are exposed as
 * final public fields set once in the constructor. The value shown lives in mInfo, which a
 * subclass sets through the abstract setInfo and then renders.
 */
package com.welnonia.fisher.databinding;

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

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.RewardDetails;

public abstract class ListDialogItemAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llPriceContainer;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvInvalid;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvToday;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUseBtn;
    @NonNull
    public final View vInvalidLine;
    @NonNull
    public final View vPlaceholder;
    /**
     * The reward being shown; it stays null until setInfo assigns a value.
     */
    @Bindable
    protected RewardDetails mInfo;
    /**
     * The eleven view arguments must come in exactly this order, because the subclass passes them
     * positionally from its bindings array; swapping two views of the same type binds the wrong
     * view.
     */
    protected ListDialogItemAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon, LinearLayout llPriceContainer, TextView tvContent, TextView tvInvalid
        , TextView tvPrice, TextView tvTitle, TextView tvToday, TextView tvUnit
        , TextView tvUseBtn, View vInvalidLine, View vPlaceholder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.llPriceContainer = llPriceContainer;
        this.tvContent = tvContent;
        this.tvInvalid = tvInvalid;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvToday = tvToday;
        this.tvUnit = tvUnit;
        this.tvUseBtn = tvUseBtn;
        this.vInvalidLine = vInvalidLine;
        this.vPlaceholder = vPlaceholder;
    }
    /**
     * Implemented by the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setInfo(@Nullable RewardDetails Info);
    @Nullable
    public RewardDetails getInfo() {
        return mInfo;
    }
    @NonNull
    public static ListDialogItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListDialogItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListDialogItemAdapterBinding>inflateInternal(inflater, R.layout.list_dialog_item_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static ListDialogItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListDialogItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<ListDialogItemAdapterBinding>inflateInternal(inflater, R.layout.list_dialog_item_adapter, null, false, component);
    }
    public static ListDialogItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListDialogItemAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated view; the cast assumes the view
        // came from this layout.
        return (ListDialogItemAdapterBinding)bind(component, view, R.layout.list_dialog_item_adapter);
    }
}
