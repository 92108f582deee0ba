/*
 * Declares the typed binding for the item_home_jcsh layout: one public ImageView and a bindable
 * HomeInfo variable. Subclasses implement setInfo, and getInfo returns whatever was last stored in
 * mInfo. Every inflate and bind overload sends R.layout.item_home_jcsh to ViewDataBinding or
 * DataBindingUtil. The overloads without a component pass the default component from
 * DataBindingUtil.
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
 * Binding for R.layout.item_home_jcsh, with the info variable.
 */
public abstract class ItemHomeJcshBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgPic;

    @Bindable
    protected com.welnonia.fisher.bean.HomeInfo mInfo;

    protected ItemHomeJcshBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPic = imgPic;
    }

    public abstract void setInfo(@Nullable com.welnonia.fisher.bean.HomeInfo info);

    @Nullable
    public com.welnonia.fisher.bean.HomeInfo getInfo() {
        // Returns the stored reference with no copy, and null until setInfo has run.
        return mInfo;
    }

    @NonNull
    public static ItemHomeJcshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; with false, root is used only to
        // work out layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeJcshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeJcshBinding>inflateInternal(inflater, R.layout.item_home_jcsh, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeJcshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeJcshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemHomeJcshBinding>inflateInternal(inflater, R.layout.item_home_jcsh, null, false, component);
    }

    public static ItemHomeJcshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeJcshBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated from this layout; the cast holds only if the
        // view came from item_home_jcsh.
        return (ItemHomeJcshBinding)bind(component, view, R.layout.item_home_jcsh);
    }
}
