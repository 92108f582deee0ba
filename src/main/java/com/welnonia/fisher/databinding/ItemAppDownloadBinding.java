/*
 * Typed handle for the item_app_download row: five public view fields filled once by the subclass
 * constructor, plus one bindable AppDownloadInfo variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_app_download. The overloads that take
 * no component pass DataBindingUtil's default component. Row data goes in through setInfo, which
 * the subclass implements so that it also schedules a rebind.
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
import com.welnonia.fisher.bean.AppDownloadInfo;

public abstract class ItemAppDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAppIcon;
    @NonNull
    public final TextView tvAppAction;
    @NonNull
    public final TextView tvAppIntro;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvFlowDes;
    /**
     * Written only by the subclass's setInfo. getInfo returns null until setInfo has been called.
     */
    @Bindable
    protected AppDownloadInfo mInfo;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * arrive already cast from the subclass's bindings array.
     */
    protected ItemAppDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAppIcon, TextView tvAppAction, TextView tvAppIntro, TextView tvAppName, TextView tvFlowDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAppIcon = imgAppIcon;
        this.tvAppAction = tvAppAction;
        this.tvAppIntro = tvAppIntro;
        this.tvAppName = tvAppName;
        this.tvFlowDes = tvFlowDes;
    }

    public abstract void setInfo(@Nullable AppDownloadInfo Info);

    @Nullable
    public AppDownloadInfo getInfo() {
        return mInfo;
    }

    /**
     * With attachToRoot true, the row is added to root. With a non-null root and false, root only
     * supplies the row's layout parameters.
     */
    @NonNull
    public static ItemAppDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAppDownloadBinding>inflateInternal(inflater, R.layout.item_app_download, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so layout attributes that need a parent are not applied until the
     * view is added somewhere.
     */
    @NonNull
    public static ItemAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAppDownloadBinding>inflateInternal(inflater, R.layout.item_app_download, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view must come from item_app_download, because
     * the cast below assumes that layout's binding class.
     */
    public static ItemAppDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAppDownloadBinding)bind(component, view, R.layout.item_app_download);
    }
}
