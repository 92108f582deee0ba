/*
 * Declares the typed binding for the item_home_menu layout: two public ImageViews, a TextView, and
 * a bindable MenuItemInfo variable. Subclasses implement setMenu, and getMenu returns the value
 * last stored in mMenu. Each inflate and bind overload sends R.layout.item_home_menu to
 * ViewDataBinding or DataBindingUtil. The overloads without a component pass the default component
 * from DataBindingUtil.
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
 * Binding for R.layout.item_home_menu, with the menu variable.
 */
public abstract class ItemHomeMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgFlag;

    @NonNull
    public final android.widget.ImageView imgIcon;

    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected com.welnonia.fisher.bean.MenuItemInfo mMenu;

    /**
     * The subclass supplies all three views from its mapped bindings array; they are final and
     * never reassigned.
     */
    protected ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgFlag, android.widget.ImageView imgIcon, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFlag = imgFlag;
        this.imgIcon = imgIcon;
        this.tvName = tvName;
    }

    public abstract void setMenu(@Nullable com.welnonia.fisher.bean.MenuItemInfo menu);

    @Nullable
    public com.welnonia.fisher.bean.MenuItemInfo getMenu() {
        // Returns the stored reference with no copy, and null until setMenu has run.
        return mMenu;
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the views are added to root; with false, root supplies only the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach; the caller adds the returned root.
        return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, null, false, component);
    }

    public static ItemHomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree that was inflated from item_home_menu.
        return (ItemHomeMenuBinding)bind(component, view, R.layout.item_home_menu);
    }
}
