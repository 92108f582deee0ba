/*
 * Declares the typed handle for the login layout: six final view references, filled once by the
 * subclass constructor, and a LoginViewModel slot set through the abstract setViewModel. The
 * static inflate overloads create activity_login, and the bind overloads wrap a view that already
 * holds it. Those without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads.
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
 * Binding for R.layout.activity_login, with the viewModel variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * The password box, taken from binding slot 2; its text is two-way bound to passwordField.
     */
    @NonNull
    public final com.welnonia.fisher.weight.ClearEditText edtPassword;

    /**
     * The phone number box, from slot 1, two-way bound to mobileField.
     */
    @NonNull
    public final com.welnonia.fisher.weight.ClearMobileEditText edtTel;

    @NonNull
    public final android.widget.ImageView imgLogo;

    @NonNull
    public final android.widget.ImageView imgPwdEye;

    /**
     * From slot 6; it has an id but no binding expression.
     */
    @NonNull
    public final android.widget.TextView txtAgreement;

    /**
     * From slot 3; its enabled state follows loginBtnEnable, and it receives the
     * onLoginBtnClickListener command.
     */
    @NonNull
    public final android.widget.TextView txtLogin;

    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.LoginViewModel mViewModel;

    /**
     * The view arguments come in field order, not slot order: password 2, phone 1, logo 4, eye 5,
     * agreement 6, login 3.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welnonia.fisher.weight.ClearEditText edtPassword, com.welnonia.fisher.weight.ClearMobileEditText edtTel, android.widget.ImageView imgLogo, android.widget.ImageView imgPwdEye, android.widget.TextView txtAgreement, android.widget.TextView txtLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPassword = edtPassword;
        this.edtTel = edtTel;
        this.imgLogo = imgLogo;
        this.imgPwdEye = imgPwdEye;
        this.txtAgreement = txtAgreement;
        this.txtLogin = txtLogin;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.LoginViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which leaves the caller to add the root.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an activity_login layout.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
