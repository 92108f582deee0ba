/*
 * Declares the typed handle for the change-password layout: three EditText fields and a TextView,
 * exposed as public final references, plus a bindable UpdatePwdViewModel slot. Unlike the other
 * layouts here, its subclass really uses the model. Its setViewModel marks a dirty bit and
 * requests a rebind, and executeBindings copies the model's three observable strings into the
 * boxes and attaches its click command to txtUpdate. Text watchers write edits back to the model.
 * Static factories build or wrap views from R.layout.activity_update_pwd.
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
 * Binding for R.layout.activity_update_pwd, with the viewModel variable.
 */
public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edtAgainPwd;

    @NonNull
    public final android.widget.EditText edtNewPwd;

    @NonNull
    public final android.widget.EditText edtOldPwd;

    @NonNull
    public final android.widget.TextView txtUpdate;

    /**
     * The subclass's inverse listeners read this at the moment of each edit, so replacing it sends
     * later keystrokes to the new model.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.UpdatePwdViewModel mViewModel;

    /**
     * The subclass passes 3 here, one local id per observed password field, and hands the views in
     * from slots 3, 2, 1 and 4.
     */
    protected ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtAgainPwd, android.widget.EditText edtNewPwd, android.widget.EditText edtOldPwd, android.widget.TextView txtUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAgainPwd = edtAgainPwd;
        this.edtNewPwd = edtNewPwd;
        this.edtOldPwd = edtOldPwd;
        this.txtUpdate = txtUpdate;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.UpdatePwdViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.UpdatePwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the inflated root is returned detached.
        return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, null, false, component);
    }

    public static ActivityUpdatePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpdatePwdBinding)bind(component, view, R.layout.activity_update_pwd);
    }
}
