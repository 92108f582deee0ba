package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Abstract binding for the generic dialog_layout with a close image, a normal-type button row,
 * content and title texts and negative and positive buttons as final fields. Static inflate
 * overloads create the view tree and bind overloads attach to an existing one, using
 * DataBindingUtil's default component when none is given.
 */
public abstract class DialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout llNormalType;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;
    /**
     * All six views are supplied by the concrete subclass after it maps the layout.
     */
    protected DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgClose, LinearLayout llNormalType, TextView tvContent, TextView tvNegative,
        TextView tvPositive, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.llNormalType = llNormalType;
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; the result is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Both inflate variants reach this call, always for the dialog_layout resource.
        return ViewDataBinding.<DialogLayoutBinding>inflateInternal(inflater, R.layout.dialog_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the caller adds the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogLayoutBinding>inflateInternal(inflater, R.layout.dialog_layout, null, false, bindingComponent);
    }
    @NonNull
    public static DialogLayoutBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Succeeds only for a view inflated from dialog_layout.
        return (DialogLayoutBinding)bind(bindingComponent, view, R.layout.dialog_layout);
    }
}
