/*
 * Holds the views of the authorise screen and its sign view model, and builds itself from the
 * activity_sign layout. Each inflate and bind overload ends in a ViewDataBinding helper and passes
 * the default component when the caller gives none. The subclass looks up the seven views, passes
 * them to the protected constructor, and then drives the avatar, the info row's visibility, the
 * info text and the authorise click from the model.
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

/**
 * Binding for R.layout.activity_sign, with the viewModel variable.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {

    /**
     * Its click is routed by the subclass to the model's onAuthClick.
     */
    @NonNull
    public final android.widget.TextView btnAuth;

    /**
     * Found by id only; nothing in the binding sets its click listener or content.
     */
    @NonNull
    public final android.widget.TextView btnAuthCancel;

    @NonNull
    public final android.widget.ImageView imgAppIcon;

    /**
     * Loaded by the subclass from the model's avatar field on each pass that touches it.
     */
    @NonNull
    public final android.widget.ImageView imgAvatar;

    @NonNull
    public final android.widget.ImageView imgOtherAppIcon;

    /**
     * Its visibility comes from the model's infoVisibilityOF, and it is GONE when there is no
     * model or no value.
     */
    @NonNull
    public final android.widget.LinearLayout llSignInfo;

    /**
     * Its text comes from the model's signInfoOF.
     */
    @NonNull
    public final android.widget.TextView tvSignInfo;

    /**
     * Set through setViewModel, which also marks the model dirty and requests a rebind; it stays
     * null until then.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.SignViewModel mViewModel;

    /**
     * The parameters are in name order. The subclass maps slots onto them, for example btnAuth
     * from slot 4 and llSignInfo from slot 1, so both lists must stay matched.
     */
    protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAuth, android.widget.TextView btnAuthCancel, android.widget.ImageView imgAppIcon, android.widget.ImageView imgAvatar, android.widget.ImageView imgOtherAppIcon, android.widget.LinearLayout llSignInfo, android.widget.TextView tvSignInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuth = btnAuth;
        this.btnAuthCancel = btnAuthCancel;
        this.imgAppIcon = imgAppIcon;
        this.imgAvatar = imgAvatar;
        this.imgOtherAppIcon = imgOtherAppIcon;
        this.llSignInfo = llSignInfo;
        this.tvSignInfo = tvSignInfo;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.SignViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.SignViewModel getViewModel() {
        // Returns the last stored model, or null before the first set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout params, and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout_* attributes are not applied until the view is
        // added to one.
        return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
    }

    public static ActivitySignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated activity_sign layout; the result is cast from the
        // base class type.
        return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
    }
}
