/*
 * Abstract binding for the activity_forgot_pwd layout. It exposes six views as public fields: a
 * captcha EditText, a ClearEditText, a ClearMobileEditText, an ImageView and two TextViews. It
 * also holds a bindable ForgotPwdViewModel, which a subclass stores through setViewModel.
 * Instances come from the static inflate overloads, which all resolve to inflateInternal with
 * R.layout.activity_forgot_pwd, or from bind for an existing root. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward it.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.ForgotPwdViewModel;
import com.welnonia.fisher.weight.ClearEditText;
import com.welnonia.fisher.weight.ClearMobileEditText;

public abstract class ActivityForgotPwdBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign it; getViewModel returns null until one
     * has been set.
     */
    @Bindable
    protected ForgotPwdViewModel mViewModel;
    public final EditText edtCaptcha;
    public final ClearEditText edtPassword;
    public final ClearMobileEditText edtTel;
    public final ImageView imgPwdEye;
    public final TextView txtOk;
    public final TextView txtSendCaptcha;

    /**
     * The subclass looks up all six views and passes them in, in this order. Each is stored once
     * in a final field and never reassigned.
     */
    protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtCaptcha, ClearEditText edtPassword, ClearMobileEditText edtTel, ImageView imgPwdEye, TextView txtOk, TextView txtSendCaptcha) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCaptcha = edtCaptcha;
        this.edtPassword = edtPassword;
        this.edtTel = edtTel;
        this.imgPwdEye = imgPwdEye;
        this.txtOk = txtOk;
        this.txtSendCaptcha = txtSendCaptcha;
    }

    public abstract void setViewModel(@Nullable ForgotPwdViewModel viewModel);

    @Nullable
    public ForgotPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; otherwise root is not given
        // the new view.
        return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so the caller decides where the returned root
        // goes.
        return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
    }

    public static ActivityForgotPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result, so the view must be the root of an activity_forgot_pwd
        // layout.
        return (ActivityForgotPwdBinding)bind(component, view, R.layout.activity_forgot_pwd);
    }
}
