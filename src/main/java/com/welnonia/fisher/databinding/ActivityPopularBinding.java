/*
 * Abstract data binding for the activity_popular layout, exposing its single ImageView. Every
 * static factory ends in inflateInternal or bind with R.layout.activity_popular, and the overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class ActivityPopularBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgActivity;

    /**
     * The local field count comes from the concrete subclass and is passed straight to
     * ViewDataBinding.
     */
    protected ActivityPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgActivity = imgActivity;
    }

    @NonNull
    public static ActivityPopularBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPopularBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_popular into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ActivityPopularBinding>inflateInternal(inflater, R.layout.activity_popular, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPopularBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view.
        return ViewDataBinding.<ActivityPopularBinding>inflateInternal(inflater, R.layout.activity_popular, null, false, component);
    }

    public static ActivityPopularBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPopularBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base class creates for an existing view of activity_popular.
        return (ActivityPopularBinding)bind(component, view, R.layout.activity_popular);
    }
}
