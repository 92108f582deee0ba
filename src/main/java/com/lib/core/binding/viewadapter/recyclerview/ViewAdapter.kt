/*
 * Binding adapter for layoutManager: the LayoutManagers factory builds the manager from the
 * RecyclerView it is set on.
 */
package com.lib.core.binding.viewadapter.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object ViewAdapter {
    @BindingAdapter("layoutManager")
    @JvmStatic
    fun setLayoutManager(recyclerView: RecyclerView, layoutManagerFactory: LayoutManagers.LayoutManagerFactory) {
        recyclerView.layoutManager = layoutManagerFactory.create(recyclerView)
    }
}
