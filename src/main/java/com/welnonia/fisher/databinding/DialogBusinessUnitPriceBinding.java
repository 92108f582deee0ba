/*
 * Abstract binding for the dialog_business_unit_price layout that exposes its TableView and close
 * TextView as final fields and offers static factories that either inflate the layout or attach to
 * an existing view.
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
import com.welnonia.fisher.weight.TableView;

public abstract class DialogBusinessUnitPriceBinding extends ViewDataBinding {
    @NonNull
    public final TableView tableView;
    @NonNull
    public final TextView tvClose;
    /**
     * Stores the views that the concrete subclass found while mapping the layout.
     */
    protected DialogBusinessUnitPriceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TableView tableView, TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tableView = tableView;
        this.tvClose = tvClose;
    }
    @NonNull
    public static DialogBusinessUnitPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the parent is used for layout params and the
        // view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBusinessUnitPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The explicit-component overload that both inflate paths reach, always for this one
        // layout resource.
        return ViewDataBinding.<DialogBusinessUnitPriceBinding>inflateInternal(inflater, R.layout.dialog_business_unit_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBusinessUnitPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBusinessUnitPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogBusinessUnitPriceBinding>inflateInternal(inflater, R.layout.dialog_business_unit_price, null, false, bindingComponent);
    }
    @NonNull
    public static DialogBusinessUnitPriceBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBusinessUnitPriceBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast depends on the view having come from dialog_business_unit_price.
        return (DialogBusinessUnitPriceBinding)bind(bindingComponent, view, R.layout.dialog_business_unit_price);
    }
}
