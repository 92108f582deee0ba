/*
 * Declares the typed binding for the item_home_top_banner layout, which exposes one ImageView and
 * has no variables. Each inflate and bind overload passes R.layout.item_home_top_banner to
 * ViewDataBinding or DataBindingUtil. The overloads without a component use the default component
 * from DataBindingUtil, and the result is a subclass instance that maps the view.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

/**
 * Binding for R.layout.item_home_top_banner.
 */
public abstract class ItemHomeTopBannerBinding extends ViewDataBinding {

    /**
     * Exposed so that code outside the binding can set the banner picture; this class itself never
     * writes it.
     */
    @NonNull
    public final android.widget.ImageView bannerImage;

    protected ItemHomeTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes in the view it mapped; the field is final and is set only here.
        this.bannerImage = bannerImage;
    }

    @NonNull
    public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the views are added to root; with false, root supplies only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTopBannerBinding>inflateInternal(inflater, R.layout.item_home_top_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach, so the caller must add the returned root
        // view.
        return ViewDataBinding.<ItemHomeTopBannerBinding>inflateInternal(inflater, R.layout.item_home_top_banner, null, false, component);
    }

    public static ItemHomeTopBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree that was inflated from item_home_top_banner.
        return (ItemHomeTopBannerBinding)bind(component, view, R.layout.item_home_top_banner);
    }
}
