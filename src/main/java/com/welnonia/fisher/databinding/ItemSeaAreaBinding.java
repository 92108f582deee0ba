/*
 * Holds the single text view of the item_sea_area layout and the SeaAreaItemBean it shows, with
 * static factories that either inflate the layout or wrap an existing view. Calls without a
 * component forward to the component-taking versions using DataBindingUtil's default component.
 * setInfo is abstract; a subclass stores the bean and refreshes the view.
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
import com.welnonia.fisher.bean.SeaAreaItemBean;

public abstract class ItemSeaAreaBinding extends ViewDataBinding {

    @NonNull
    public final TextView seaAreaItemTv;

    /**
     * Bean last passed to setInfo. It is null before then, and getInfo returns it as is.
     */
    @Bindable
    protected SeaAreaItemBean mInfo;

    /**
     * Stores the text view found in the view tree in a final field for direct access.
     */
    protected ItemSeaAreaBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView seaAreaItemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seaAreaItemTv = seaAreaItemTv;
    }

    public abstract void setInfo(@Nullable SeaAreaItemBean info);

    @Nullable
    public SeaAreaItemBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemSeaAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The new root is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeaAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSeaAreaBinding>inflateInternal(inflater, R.layout.item_sea_area, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSeaAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeaAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root stays detached and gets no layout params from a
        // container.
        return ViewDataBinding.<ItemSeaAreaBinding>inflateInternal(inflater, R.layout.item_sea_area, null, false, component);
    }

    @NonNull
    public static ItemSeaAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeaAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an existing view under the item_sea_area layout id and casts it to
        // this type.
        return (ItemSeaAreaBinding)bind(component, view, R.layout.item_sea_area);
    }
}
