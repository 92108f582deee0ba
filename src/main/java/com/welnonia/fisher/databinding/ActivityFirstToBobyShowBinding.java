/*
 * Typed view holder for the activity_first_to_boby_show layout. It exposes a header image, a back
 * image, a TableView, several TextViews and a constraint Group, and holds two bindable variables:
 * a FirstToBobyShowViewModel and an AccountBobyInfo data object. The static factories inflate this
 * layout or bind an existing root, and the overloads without a component forward DataBindingUtil's
 * default component to their deprecated counterparts. Callers set both variables through the
 * abstract setters. The subclass then derives the Group's visibility and the back and recharge
 * click handlers from the view model, and the number text from the data object.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.AccountBobyInfo;
import com.welnonia.fisher.ui.viewmodel.FirstToBobyShowViewModel;
import com.welnonia.fisher.weight.TableView;

public abstract class ActivityFirstToBobyShowBinding extends ViewDataBinding {

    /**
     * Its visibility comes from the view model, so every view the group references is shown or
     * hidden together.
     */
    @NonNull
    public final Group groupBobyInfo;

    @NonNull
    public final ImageView imgNavBack;

    @NonNull
    public final ImageView imgTopBg;

    @NonNull
    public final TableView tableView;

    @NonNull
    public final TextView tvBobyDes;

    @NonNull
    public final TextView tvBobyNum;

    @NonNull
    public final TextView tvBobyPriceRule;

    @NonNull
    public final TextView tvBtnGoRecharge;

    /**
     * Supplies the visibility field and both click commands that the subclass binds.
     */
    @Bindable
    protected FirstToBobyShowViewModel mViewModel;

    /**
     * Supplies the formatted number shown in tvBobyNum; while it is null, that text is set to
     * null.
     */
    @Bindable
    protected AccountBobyInfo mDataInfo;

    protected ActivityFirstToBobyShowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Group groupBobyInfo, ImageView imgNavBack, ImageView imgTopBg,
            TableView tableView, TextView tvBobyDes, TextView tvBobyNum, TextView tvBobyPriceRule,
            TextView tvBtnGoRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBobyInfo = groupBobyInfo;
        this.imgNavBack = imgNavBack;
        this.imgTopBg = imgTopBg;
        this.tableView = tableView;
        this.tvBobyDes = tvBobyDes;
        this.tvBobyNum = tvBobyNum;
        this.tvBobyPriceRule = tvBobyPriceRule;
        this.tvBtnGoRecharge = tvBtnGoRecharge;
    }

    public abstract void setViewModel(@Nullable FirstToBobyShowViewModel viewModel);

    @Nullable
    public FirstToBobyShowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass marks only the data-object bit dirty, so the rebind that follows refreshes the
     * number text alone.
     */
    public abstract void setDataInfo(@Nullable AccountBobyInfo dataInfo);

    @Nullable
    public AccountBobyInfo getDataInfo() {
        return mDataInfo;
    }

    @NonNull
    public static ActivityFirstToBobyShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFirstToBobyShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFirstToBobyShowBinding>inflateInternal(inflater, R.layout.activity_first_to_boby_show, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFirstToBobyShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFirstToBobyShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<ActivityFirstToBobyShowBinding>inflateInternal(inflater, R.layout.activity_first_to_boby_show, null, false, component);
    }

    public static ActivityFirstToBobyShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirstToBobyShowBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityFirstToBobyShowBinding)bind(component, view, R.layout.activity_first_to_boby_show);
    }
}
