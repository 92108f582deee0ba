/*
 * Spaces items in a two-column RecyclerView. Even positions sit on the left with half of dimen_10
 * on their right, and odd positions mirror that, so the gap between columns adds up to the full
 * dimen_10. Every item gets a dimen_8 bottom gap except those in the last row.
 */
package com.welnonia.fisher.ui.fragment

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.R
import com.lib.core.base.BaseAdapter

class TwoColumnSpaceDecorator(context: Context, val adapter: BaseAdapter<*, *>) : RecyclerView.ItemDecoration() {

    val margin = context.resources.getDimensionPixelSize(R.dimen.dimen_10) / 2

    val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        outRect.run {
            if (position % 2 == 0) {
                left = 0
                right = margin
            } else {
                left = margin
                right = 0
            }

            top = 0
            bottom = bottomMargin
            // The row is worked out from the adapter's data size. With 6 items, positions 4 and 5
            // get no bottom gap; with 5 items, only position 4 does.
            val total = adapter.data.size
            when {
                total % 2 == 0 -> {
                    if (position == total - 1 || position == total - 2) {
                        bottom = 0
                    }
                }

                else -> {
                    if (position == total - 1) {
                        bottom = 0
                    }
                }

            }
        }
    }
}
