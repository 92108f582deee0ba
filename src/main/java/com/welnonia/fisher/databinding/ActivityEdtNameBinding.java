/*
 * Typed view holder for the activity_edt_name layout. It exposes the layout's EditText and a
 * bindable EdtNameViewModel slot, and offers static factories that either inflate that layout or
 * attach to an already inflated view. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated sibling, which does the work through
 * ViewDataBinding, so both paths use the same layout id. The concrete subclass supplies
 * setViewModel.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.EdtNameViewModel;

public abstract class ActivityEdtNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtName;

    /**
     * Kept here so getViewModel works for any subclass; only the subclass's setViewModel writes
     * it.
     */
    @Bindable
    protected EdtNameViewModel mViewModel;

    protected ActivityEdtNameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText edtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtName = edtName;
    }

    public abstract void setViewModel(@Nullable EdtNameViewModel viewModel);

    @Nullable
    public EdtNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEdtNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEdtNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEdtNameBinding>inflateInternal(inflater, R.layout.activity_edt_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEdtNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEdtNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not added to any view group and
        // the caller must attach binding.getRoot() itself.
        return ViewDataBinding.<ActivityEdtNameBinding>inflateInternal(inflater, R.layout.activity_edt_name, null, false, component);
    }

    public static ActivityEdtNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEdtNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the inherited bind helper with this layout id; the cast assumes the view is
        // the root of an activity_edt_name layout.
        return (ActivityEdtNameBinding)bind(component, view, R.layout.activity_edt_name);
    }
}
