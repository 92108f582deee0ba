/*
 * Spaces a two-column RecyclerView grid: even positions get half a gap on their right, odd
 * positions get it on their left, and every item except the last two gets a bottom gap. The item
 * count comes from the passed adapter's data list, not from the RecyclerView.
 */
package com.welnonia.fisher.ui.fragment

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.R
import com.lib.core.base.BaseAdapter

class SpaceDecorator(context: Context, val adapter: BaseAdapter<*, *>) :
    RecyclerView.ItemDecoration() {
    /**
     * Each side of a pair gets half the gap, so two neighbours add up to the full gap; if dimen_10
     * is 20px, each side gets 10px. Integer division drops the remainder of an odd size.
     */
    val margin = context.resources.getDimensionPixelSize(R.dimen.dimen_10) / 2
    val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_8)
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildLayoutPosition(view)
        if (position % 2 == 0) { // 左边的item
            outRect.left = 0
            outRect.right = margin
        } else { // 右边的item
            outRect.left = margin
            outRect.right = 0
        }
        outRect.top = 0
        outRect.bottom = bottomMargin
        //最后一个与倒数第二个，没有底部边距
        if (position == adapter.data.size - 1 || position == adapter.data.size - 2) {
            outRect.bottom = 0
        }
    }
}
