/*
 * Holds the title text and the RecyclerView of the search_item_layout layout and offers the static
 * inflate and bind factories for it. It declares no bindable variable, so callers use it only to
 * reach these two views and fill them in code.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;

public abstract class SearchItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView searchRv;
    @NonNull
    public final TextView searchTitleTv;
    /**
     * Both views are stored once and never replaced, so the fields stay valid for the life of the
     * binding.
     */
    protected SearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView searchRv, TextView searchTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchRv = searchRv;
        this.searchTitleTv = searchTitleTv;
    }
    @NonNull
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true; otherwise root, if given,
        // only supplies the layout parameters.
        return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the root view itself.
        return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, null, false, component);
    }
    public static SearchItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout.
        return (SearchItemLayoutBinding)bind(component, view, R.layout.search_item_layout);
    }
}
