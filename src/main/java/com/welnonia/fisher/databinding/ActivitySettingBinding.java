/*
 * Holds the settings screen's five views and its setting view model, and builds itself from the
 * activity_setting layout. The inflate and bind overloads all end in ViewDataBinding helpers and
 * pass the default binding component when the caller gives none. The concrete subclass looks the
 * views up by id, passes them to the protected constructor, and stores the model through
 * setViewModel.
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
 * Binding for R.layout.activity_setting, with the viewModel variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * All five view fields are final and are set once in the constructor from the inflated layout.
     */
    @NonNull
    public final android.widget.TextView logoutTv;

    /**
     * Declared as a LinearLayout, so the layout's view with id ly_clear must be one, or the
     * subclass's cast fails.
     */
    @NonNull
    public final android.widget.LinearLayout lyClear;

    @NonNull
    public final android.widget.TextView txtAboutUs;

    @NonNull
    public final android.widget.TextView txtResetPwd;

    /**
     * Comes from lookup slot 3 in the subclass.
     */
    @NonNull
    public final android.widget.TextView txtSize;

    /**
     * Written only through the subclass setter; it stays null until a model is set.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.SettingViewModel mViewModel;

    /**
     * The parameters are in name order, not layout order. The subclass therefore maps slots onto
     * them, for example txtResetPwd from slot 1 and logoutTv from slot 5, and any new view must
     * keep both lists matched.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView logoutTv, android.widget.LinearLayout lyClear, android.widget.TextView txtAboutUs, android.widget.TextView txtResetPwd, android.widget.TextView txtSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutTv = logoutTv;
        this.lyClear = lyClear;
        this.txtAboutUs = txtAboutUs;
        this.txtResetPwd = txtResetPwd;
        this.txtSize = txtSize;
    }

    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.SettingViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.SettingViewModel getViewModel() {
        // Returns the last stored model, or null before the first set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout params, and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout_* attributes are not applied until the view is
        // added to one.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated activity_setting layout; the result is cast from
        // the base class type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
