/*
 * Holds nine view references for the certification layout and one bindable view model. The views
 * are three image views, three relative layouts, a photo container and layout, and a save text
 * view. A subclass passes the views to the constructor and implements setViewModel. The static
 * inflate and bind overloads all target R.layout.activity_certification; those without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public abstract class ActivityCertificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFm;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ImageView imgZm;
    @NonNull
    public final RelativeLayout lyAddFmpic;
    @NonNull
    public final RelativeLayout lyAddHeadpic;
    @NonNull
    public final RelativeLayout lyAddZmpic;
    @NonNull
    public final RelativeLayout takePhotoContainer;
    @NonNull
    public final LinearLayout takePhotoLayout;
    @NonNull
    public final TextView txtSave;
    /**
     * The view model is protected so the implementing setter can store into it. getViewModel
     * returns null until setViewModel has run.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.CertificationViewModel mViewModel;
    @Nullable
    public com.welnonia.fisher.ui.viewmodel.CertificationViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The subclass must pass the views in this exact parameter order, because every reference is
     * final and assigned once here. _localFieldCount is how many observable fields the subclass
     * watches.
     */
    protected ActivityCertificationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView imgFm, @NonNull ImageView imgHead, @NonNull ImageView imgZm
        , @NonNull RelativeLayout lyAddFmpic, @NonNull RelativeLayout lyAddHeadpic, @NonNull RelativeLayout lyAddZmpic
        , @NonNull RelativeLayout takePhotoContainer, @NonNull LinearLayout takePhotoLayout, @NonNull TextView txtSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFm = imgFm;
        this.imgHead = imgHead;
        this.imgZm = imgZm;
        this.lyAddFmpic = lyAddFmpic;
        this.lyAddHeadpic = lyAddHeadpic;
        this.lyAddZmpic = lyAddZmpic;
        this.takePhotoContainer = takePhotoContainer;
        this.takePhotoLayout = takePhotoLayout;
        this.txtSave = txtSave;
    }
    public abstract void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.CertificationViewModel ViewModel);
    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the returned root detached for the caller to
        // place.
        return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCertificationBinding bind(@NonNull View view) {
        // Uses the default binding component for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the base bind returns a general ViewDataBinding for the given
        // layout id.
        return (ActivityCertificationBinding)bind(bindingComponent, view, R.layout.activity_certification);
    }
}
