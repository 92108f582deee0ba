/*
 * Typed view holder for the activity_env layout, exposing its Button and RadioGroup, with static
 * factories that inflate that layout or wrap an existing view. It declares no bindable variable,
 * so there is no setter or getter, and callers read and wire the two views directly. The overloads
 * without a component argument forward DataBindingUtil's default component to their deprecated
 * counterparts, which call into ViewDataBinding with this layout id.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class ActivityEnvBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChange;

    @NonNull
    public final RadioGroup rgEnv;

    protected ActivityEnvBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnChange, RadioGroup rgEnv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.rgEnv = rgEnv;
    }

    @NonNull
    public static ActivityEnvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEnvBinding>inflateInternal(inflater, R.layout.activity_env, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached; the caller adds
        // binding.getRoot() where it is needed.
        return ViewDataBinding.<ActivityEnvBinding>inflateInternal(inflater, R.layout.activity_env, null, false, component);
    }

    public static ActivityEnvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_env layout.
        return (ActivityEnvBinding)bind(component, view, R.layout.activity_env);
    }
}
