/*
 * Exposes the seven id-bearing views of the item_sea_area_manage layout (three images and four
 * texts) together with the SeaAreaListBean they describe. The inflate overloads create the layout
 * with or without a parent and attach flag, and the bind overloads adopt an existing view. The
 * short forms pass DataBindingUtil's default component on. Showing the bean is left to the
 * abstract setInfo.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.SeaAreaListBean;

public abstract class ItemSeaAreaManageBinding extends ViewDataBinding {

    @NonNull
    public final TextView currentLocation;

    @NonNull
    public final ImageView deleteSeaArea;

    @NonNull
    public final ImageView seaAreaDragIv;

    @NonNull
    public final TextView seaAreaName;

    @NonNull
    public final TextView seaAreaName2;

    @NonNull
    public final TextView seaAreaTemp;

    /**
     * This view is located by its id rather than by a binding tag.
     */
    @NonNull
    public final ImageView weatherIcon;

    /**
     * Bean passed to setInfo. It is null until the first call, and getInfo returns it unchanged.
     */
    @Bindable
    protected SeaAreaListBean mInfo;

    /**
     * Parameters arrive in alphabetical order, not in binding-index order. The subclass must pass
     * each view in the matching position, or fields would point at the wrong views.
     */
    protected ItemSeaAreaManageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView currentLocation, ImageView deleteSeaArea,
            ImageView seaAreaDragIv, TextView seaAreaName, TextView seaAreaName2,
            TextView seaAreaTemp, ImageView weatherIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocation = currentLocation;
        this.deleteSeaArea = deleteSeaArea;
        this.seaAreaDragIv = seaAreaDragIv;
        this.seaAreaName = seaAreaName;
        this.seaAreaName2 = seaAreaName2;
        this.seaAreaTemp = seaAreaTemp;
        this.weatherIcon = weatherIcon;
    }

    public abstract void setInfo(@Nullable SeaAreaListBean info);

    @Nullable
    public SeaAreaListBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemSeaAreaManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The root joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeaAreaManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSeaAreaManageBinding>inflateInternal(inflater, R.layout.item_sea_area_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSeaAreaManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeaAreaManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the root is left detached and gets no container layout params.
        return ViewDataBinding.<ItemSeaAreaManageBinding>inflateInternal(inflater, R.layout.item_sea_area_manage, null, false, component);
    }

    @NonNull
    public static ItemSeaAreaManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeaAreaManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view under the item_sea_area_manage layout id and
        // casts it to this type.
        return (ItemSeaAreaManageBinding)bind(component, view, R.layout.item_sea_area_manage);
    }
}
