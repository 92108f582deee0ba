/*
 * Abstract binding for the dialog_forced_max layout that exposes its button row, content text and
 * cancel and OK buttons as final fields, with static factories to inflate the layout or wrap an
 * existing view, each using DataBindingUtil's default component unless one is passed.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class DialogForcedMaxBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonLl;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;
    /**
     * Fields are assigned once here from views the concrete subclass found while mapping.
     */
    protected DialogForcedMaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonLl, TextView contentTv, TextView tvCancel, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLl = buttonLl;
        this.contentTv = contentTv;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }
    @NonNull
    public static DialogForcedMaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only if attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogForcedMaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Shared end point of both inflate paths, fixed to the dialog_forced_max resource.
        return ViewDataBinding.<DialogForcedMaxBinding>inflateInternal(inflater, R.layout.dialog_forced_max, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogForcedMaxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, leaving it to the caller to attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogForcedMaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogForcedMaxBinding>inflateInternal(inflater, R.layout.dialog_forced_max, null, false, bindingComponent);
    }
    @NonNull
    public static DialogForcedMaxBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogForcedMaxBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from dialog_forced_max for this cast to hold.
        return (DialogForcedMaxBinding)bind(bindingComponent, view, R.layout.dialog_forced_max);
    }
}
