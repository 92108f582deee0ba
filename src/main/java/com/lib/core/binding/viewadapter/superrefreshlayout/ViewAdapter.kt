/*
 * Binds the onRefreshCommand and onLoadMoreCommand layout attributes to a SuperRefreshLayout,
 * passing the layout itself to whichever command fires.
 */
package com.lib.core.binding.viewadapter.superrefreshlayout

import androidx.databinding.BindingAdapter
import com.lib.core.binding.command.BindingCommand
import com.lib.core.weight.SuperRefreshLayout
import kotlin.jvm.JvmStatic

object ViewAdapter {

    @BindingAdapter(value = ["onRefreshCommand", "onLoadMoreCommand"], requireAll = false)
    @JvmStatic
    fun onRefreshAndLoadMoreCommand(
        superRefreshLayout: SuperRefreshLayout,
        onRefreshCommand: BindingCommand<SuperRefreshLayout>? = null,
        onLoadMoreCommand: BindingCommand<SuperRefreshLayout>? = null
    ) {
        // Either attribute may be omitted (requireAll = false), but both listeners are still
        // installed, and a missing command makes its gesture do nothing.
        superRefreshLayout.setOnRefreshListener {
            onRefreshCommand?.execute(superRefreshLayout)
        }.setOnLoadMoreListener {
            onLoadMoreCommand?.execute(superRefreshLayout)
        }
    }

}
