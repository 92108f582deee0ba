/*
 * Declares the typed handle for fragment_my. It has thirteen final view fields, set once by the
 * constructor, and a nullable TabMyViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_my, and bind wraps an already inflated root through ViewDataBinding.bind. The
 * forms without a component pass DataBindingUtil's default component. setViewModel is abstract,
 * and getViewModel only returns what it stored.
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
 * Binding for R.layout.fragment_my, with the viewModel variable.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgHead;

    @NonNull
    public final android.widget.LinearLayout lyVersion;

    /**
     * Typed as a plain View, so callers get no subtype methods without casting it themselves.
     */
    @NonNull
    public final android.view.View myToolBar;

    @NonNull
    public final android.widget.TextView txtAppTrafficTest;

    @NonNull
    public final android.widget.TextView txtMobile;

    @NonNull
    public final android.widget.TextView txtMsgCenter;

    @NonNull
    public final android.widget.TextView txtSetting;

    @NonNull
    public final android.widget.TextView txtUpdate;

    @NonNull
    public final android.widget.TextView txtUseHelper;

    @NonNull
    public final android.widget.TextView txtUserType;

    @NonNull
    public final android.widget.TextView txtVersion;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout useInfo;

    /**
     * Also a plain View.
     */
    @NonNull
    public final android.view.View viewNewMessage;

    /**
     * Null until setViewModel in the subclass stores a value.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.TabMyViewModel mViewModel;

    /**
     * The order of parameters here fixes the order in which a subclass must pass the views. A new
     * field needs a new parameter in this position and a matching cast in the subclass.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgHead, android.widget.LinearLayout lyVersion, android.view.View myToolBar, android.widget.TextView txtAppTrafficTest, android.widget.TextView txtMobile, android.widget.TextView txtMsgCenter, android.widget.TextView txtSetting, android.widget.TextView txtUpdate, android.widget.TextView txtUseHelper, android.widget.TextView txtUserType, android.widget.TextView txtVersion, androidx.constraintlayout.widget.ConstraintLayout useInfo, android.view.View viewNewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.lyVersion = lyVersion;
        this.myToolBar = myToolBar;
        this.txtAppTrafficTest = txtAppTrafficTest;
        this.txtMobile = txtMobile;
        this.txtMsgCenter = txtMsgCenter;
        this.txtSetting = txtSetting;
        this.txtUpdate = txtUpdate;
        this.txtUseHelper = txtUseHelper;
        this.txtUserType = txtUserType;
        this.txtVersion = txtVersion;
        this.useInfo = useInfo;
        this.viewNewMessage = viewNewMessage;
    }

    /**
     * The subclass decides whether storing the view model marks a flag or schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.TabMyViewModel viewModel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.TabMyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated tree joins root only when attachToRoot is true.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached until the caller adds it.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        // Uses the default component for a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a fragment_my root, or the cast of the returned binding throws.
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }
}
