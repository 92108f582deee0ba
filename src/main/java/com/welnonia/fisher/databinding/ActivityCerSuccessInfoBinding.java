/*
 * Declares the view handles and two bindable variables for the certification-success layout: a
 * UserInfo record and a view model. The setters for both are left abstract for the implementing
 * class. The static inflate and bind methods all end in inflateInternal or the base bind with
 * R.layout.activity_cer_success_info. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class ActivityCerSuccessInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtIdcard;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtOk;
    /**
     * mViewModel and mInfo are protected so the implementing setters can store into them. Both
     * getters return null until the matching setter has run.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.CerSuccessInfoViewModel mViewModel;
    @Nullable
    public com.welnonia.fisher.ui.viewmodel.CerSuccessInfoViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    protected com.welnonia.fisher.bean.UserInfo mInfo;
    @Nullable
    public com.welnonia.fisher.bean.UserInfo getInfo() {
        return mInfo;
    }
    /**
     * _localFieldCount is how many observable fields the subclass watches. The three text views
     * arrive already located by the subclass and are stored as final.
     */
    protected ActivityCerSuccessInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView txtIdcard, @NonNull TextView txtName, @NonNull TextView txtOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtIdcard = txtIdcard;
        this.txtName = txtName;
        this.txtOk = txtOk;
    }
    public abstract void setInfo(@Nullable com.welnonia.fisher.bean.UserInfo Info);
    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.CerSuccessInfoViewModel ViewModel);
    @NonNull
    public static ActivityCerSuccessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCerSuccessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityCerSuccessInfoBinding>inflateInternal(inflater, R.layout.activity_cer_success_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCerSuccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCerSuccessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the returned root detached for the caller to
        // place.
        return ViewDataBinding.<ActivityCerSuccessInfoBinding>inflateInternal(inflater, R.layout.activity_cer_success_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCerSuccessInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCerSuccessInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the base bind returns a general ViewDataBinding for the given
        // layout id.
        return (ActivityCerSuccessInfoBinding)bind(bindingComponent, view, R.layout.activity_cer_success_info);
    }
}
