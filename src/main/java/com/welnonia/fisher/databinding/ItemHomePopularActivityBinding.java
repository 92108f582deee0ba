/*
 * Declares the typed binding for the item_home_popular_activity layout: one public ImageView and a
 * bindable HomePopularActivityItemInfo variable. Subclasses implement setInfo, and getInfo returns
 * the value last stored in mInfo. Every inflate and bind overload sends
 * R.layout.item_home_popular_activity to ViewDataBinding or DataBindingUtil. The overloads without
 * a component use the default component from DataBindingUtil.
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
 * Binding for R.layout.item_home_popular_activity, with the info variable.
 */
public abstract class ItemHomePopularActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgPic;

    @Bindable
    protected com.welnonia.fisher.bean.HomePopularActivityItemInfo mInfo;

    protected ItemHomePopularActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgPic) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view comes from the subclass's mapped bindings array and is never reassigned.
        this.imgPic = imgPic;
    }

    public abstract void setInfo(@Nullable com.welnonia.fisher.bean.HomePopularActivityItemInfo info);

    @Nullable
    public com.welnonia.fisher.bean.HomePopularActivityItemInfo getInfo() {
        // Returns the stored reference with no copy, and null until setInfo has run.
        return mInfo;
    }

    @NonNull
    public static ItemHomePopularActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the views are added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomePopularActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomePopularActivityBinding>inflateInternal(inflater, R.layout.item_home_popular_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomePopularActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomePopularActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach; the caller must add the returned root
        // view.
        return ViewDataBinding.<ItemHomePopularActivityBinding>inflateInternal(inflater, R.layout.item_home_popular_activity, null, false, component);
    }

    public static ItemHomePopularActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePopularActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree that was inflated from item_home_popular_activity.
        return (ItemHomePopularActivityBinding)bind(component, view, R.layout.item_home_popular_activity);
    }
}
