/*
 * Holds the phone login screen's views and its sign-login view model, and builds itself from the
 * activity_sign_login layout. The inflate and bind overloads all end in ViewDataBinding helpers
 * and pass the default binding component when the caller gives none. A concrete subclass supplies
 * the looked-up views to the protected constructor and implements setViewModel to store the model.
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
 * Binding for R.layout.activity_sign_login, with the viewModel variable.
 */
public abstract class ActivitySignLoginBinding extends ViewDataBinding {

    /**
     * A ClearEditText from the app's widget package; set once in the constructor.
     */
    @NonNull
    public final com.welnonia.fisher.weight.ClearEditText edtPassword;

    /**
     * Declared as ClearMobileEditText, so the matching view in the layout must be that type or the
     * subclass's cast fails.
     */
    @NonNull
    public final com.welnonia.fisher.weight.ClearMobileEditText edtTel;

    /**
     * Set once in the constructor; nothing in this class attaches behaviour to it.
     */
    @NonNull
    public final android.widget.ImageView imgPwdEye;

    /**
     * Set once in the constructor from the inflated layout.
     */
    @NonNull
    public final android.widget.TextView txtLogin;

    /**
     * Written only through the subclass's setViewModel; it stays null until a model is set.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.SignLoginViewModel mViewModel;

    /**
     * The local field count is passed on so the base class can size its table of observed fields.
     */
    protected ActivitySignLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welnonia.fisher.weight.ClearEditText edtPassword, com.welnonia.fisher.weight.ClearMobileEditText edtTel, android.widget.ImageView imgPwdEye, android.widget.TextView txtLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPassword = edtPassword;
        this.edtTel = edtTel;
        this.imgPwdEye = imgPwdEye;
        this.txtLogin = txtLogin;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.SignLoginViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.SignLoginViewModel getViewModel() {
        // Returns the last stored model, or null before the first set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySignLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout params, and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivitySignLoginBinding>inflateInternal(inflater, R.layout.activity_sign_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout_* attributes are not applied until the view is
        // added to one.
        return ViewDataBinding.<ActivitySignLoginBinding>inflateInternal(inflater, R.layout.activity_sign_login, null, false, component);
    }

    public static ActivitySignLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated activity_sign_login layout; the result is cast from
        // the base class type.
        return (ActivitySignLoginBinding)bind(component, view, R.layout.activity_sign_login);
    }
}
