/*
 * Typed view binding for activity_register: the captcha and password ClearEditText fields, the
 * ClearMobileEditText phone field, the password-eye image and two text views are exposed as final
 * fields, next to one bindable RegisterViewModel. Callers obtain it through the static inflate or
 * bind methods. The short overloads fill in DataBindingUtil's default component and delegate to
 * the ones that call ViewDataBinding with R.layout.activity_register. The model field is written
 * only by a subclass's setViewModel and read back by getViewModel.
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
 * Binding for R.layout.activity_register, with the viewModel variable.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final com.welnonia.fisher.weight.ClearEditText editRegisterMobileCaptcha;

    @NonNull
    public final com.welnonia.fisher.weight.ClearEditText edtPassword;

    @NonNull
    public final com.welnonia.fisher.weight.ClearMobileEditText edtTel;

    @NonNull
    public final android.widget.ImageView imgPwdEye;

    @NonNull
    public final android.widget.TextView txtAgreement;

    @NonNull
    public final android.widget.TextView txtRegister;

    /**
     * Null until a subclass's setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.RegisterViewModel mViewModel;

    /**
     * The two ClearEditText arguments share a type, so swapping them would still compile; the
     * subclass must pass the captcha field first and the password field second.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welnonia.fisher.weight.ClearEditText editRegisterMobileCaptcha, com.welnonia.fisher.weight.ClearEditText edtPassword, com.welnonia.fisher.weight.ClearMobileEditText edtTel, android.widget.ImageView imgPwdEye, android.widget.TextView txtAgreement, android.widget.TextView txtRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editRegisterMobileCaptcha = editRegisterMobileCaptcha;
        this.edtPassword = edtPassword;
        this.edtTel = edtTel;
        this.imgPwdEye = imgPwdEye;
        this.txtAgreement = txtAgreement;
        this.txtRegister = txtRegister;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.RegisterViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so every inflate path meets in the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no parent and is not attached
        // anywhere.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library produces for this layout; the view must come from
        // activity_register.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
