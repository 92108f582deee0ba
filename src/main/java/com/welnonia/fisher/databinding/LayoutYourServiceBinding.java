/*
 * Declares the views and the EYourService variable for the layout_your_service layout, along with
 * the static inflate and bind factories that create it. The factories go through
 * ViewDataBinding.inflateInternal or bind with that layout id, which return the concrete subclass;
 * setInfo is left abstract for that subclass.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.enums.EYourService;

public abstract class LayoutYourServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final TextView tvCopyWechat;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPosition;
    /**
     * Set by setInfo and read by getInfo; may be null.
     */
    @Bindable
    protected EYourService mInfo;
    /**
     * The view arguments arrive in the order the subclass casts them from its bindings array, and
     * each is stored as given.
     */
    protected LayoutYourServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAvatar, TextView tvCopyWechat, TextView tvName, TextView tvPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.tvCopyWechat = tvCopyWechat;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }
    public abstract void setInfo(@Nullable EYourService Info);
    @Nullable
    public EYourService getInfo() {
        return mInfo;
    }
    @NonNull
    public static LayoutYourServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument overload it calls is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutYourServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutYourServiceBinding>inflateInternal(inflater, R.layout.layout_your_service, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutYourServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutYourServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<LayoutYourServiceBinding>inflateInternal(inflater, R.layout.layout_your_service, null, false, component);
    }
    public static LayoutYourServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutYourServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or creates the binding for an already inflated view; the cast assumes the view
        // came from this layout.
        return (LayoutYourServiceBinding)bind(component, view, R.layout.layout_your_service);
    }
}
