/*
 * Typed view binding for activity_meal_details: seven LinearLayout rows and the top TextView are
 * exposed as final fields, alongside one bindable MealDetailsModel reference named mViewmodel.
 * Instances come from the static inflate and bind methods, which resolve
 * R.layout.activity_meal_details through ViewDataBinding and cast the result to this type. The
 * overloads without a component supply DataBindingUtil's default one, so both paths end in the
 * same library call. Storing the model is left to the subclass's setViewmodel; getViewmodel only
 * reads the field back.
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
 * Binding for R.layout.activity_meal_details, with the viewmodel variable.
 */
public abstract class ActivityMealDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llAccount;

    @NonNull
    public final android.widget.LinearLayout llConsumeNum;

    @NonNull
    public final android.widget.LinearLayout llExchangeTime;

    @NonNull
    public final android.widget.LinearLayout llExpireTime;

    @NonNull
    public final android.widget.LinearLayout llExplain;

    @NonNull
    public final android.widget.LinearLayout llMealName;

    @NonNull
    public final android.widget.LinearLayout llPaymentAccount;

    @NonNull
    public final android.widget.TextView tvTop;

    /**
     * Null until a subclass's setViewmodel stores a model. The accessors use a lower-case m, so
     * callers write setViewmodel and getViewmodel, not setViewModel.
     */
    @Bindable
    protected com.welnonia.fisher.ui.viewmodel.MealDetailsModel mViewmodel;

    /**
     * Each view is stored in parameter order. Because all seven rows share the LinearLayout type,
     * no cast would catch a swapped argument, so the subclass must pass each row in its matching
     * position.
     */
    protected ActivityMealDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAccount, android.widget.LinearLayout llConsumeNum, android.widget.LinearLayout llExchangeTime, android.widget.LinearLayout llExpireTime, android.widget.LinearLayout llExplain, android.widget.LinearLayout llMealName, android.widget.LinearLayout llPaymentAccount, android.widget.TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAccount = llAccount;
        this.llConsumeNum = llConsumeNum;
        this.llExchangeTime = llExchangeTime;
        this.llExpireTime = llExpireTime;
        this.llExplain = llExplain;
        this.llMealName = llMealName;
        this.llPaymentAccount = llPaymentAccount;
        this.tvTop = tvTop;
    }

    public abstract void setViewmodel(@Nullable com.welnonia.fisher.ui.viewmodel.MealDetailsModel viewmodel);

    @Nullable
    public com.welnonia.fisher.ui.viewmodel.MealDetailsModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMealDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMealDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated tree only takes its layout params from root and is
        // not added to it.
        return ViewDataBinding.<ActivityMealDetailsBinding>inflateInternal(inflater, R.layout.activity_meal_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMealDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's layout params are not resolved against any parent and
        // the tree comes back unattached.
        return ViewDataBinding.<ActivityMealDetailsBinding>inflateInternal(inflater, R.layout.activity_meal_details, null, false, component);
    }

    public static ActivityMealDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMealDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_meal_details layout for the cast to
        // hold.
        return (ActivityMealDetailsBinding)bind(component, view, R.layout.activity_meal_details);
    }
}
