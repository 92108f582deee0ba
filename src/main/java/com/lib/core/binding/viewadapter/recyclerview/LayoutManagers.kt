package com.lib.core.binding.viewadapter.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

/**
 * Layout managers for binding expressions: each call gives a factory, and the RecyclerView it is
 * bound to supplies the context when the manager is made.
 */
object LayoutManagers {

    interface LayoutManagerFactory {
        fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager
    }

    @JvmStatic
    fun linear(): LayoutManagerFactory = object : LayoutManagerFactory {
        override fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager =
            LinearLayoutManager(recyclerView.context)
    }

    @JvmStatic
    fun grid(spanCount: Int): LayoutManagerFactory = object : LayoutManagerFactory {
        override fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager =
            GridLayoutManager(recyclerView.context, spanCount)
    }
}
