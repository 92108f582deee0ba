/*
 * Declares the typed handle for the splash layout: three public final view references, set once by
 * the constructor, and a bindable SplashViewModel slot whose setter a subclass supplies. Each
 * static factory ends in one of two ViewDataBinding calls. inflateInternal builds the views from
 * R.layout.activity_splash, and bind wraps views that were already inflated. The public overloads
 * only add the default binding component before delegating.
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
 * Binding for R.layout.activity_splash, with the viewmodel variable.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgAd;

    @NonNull
    public final android.widget.TextView tvCountDownTimer;

    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * Written only by the subclass setter. getViewmodel reads it back and returns null until a
     * model is set.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.SplashViewModel mViewmodel;

    /**
     * Receives the views the subclass found in the layout and keeps them in fixed fields, so
     * callers reach them without findViewById. _localFieldCount tells the base class how many
     * observable fields the subclass may register.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgAd, android.widget.TextView tvCountDownTimer, android.widget.TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAd = imgAd;
        this.tvCountDownTimer = tvCountDownTimer;
        this.tvVersion = tvVersion;
    }

    public abstract void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.SplashViewModel viewmodel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.SplashViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Swaps in the default component, so call sites that pass none still reach the deprecated
        // overload that does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root comes back detached and the
        // caller must add it to a view hierarchy itself.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
